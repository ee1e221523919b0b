// Stand-in for the speedlib speed-test library: turns bytes per second into {value, unit}.
package com.tools.speedlib.utils;

import java.util.Locale;

public class ConverterUtil {
    private static final String[] UNITS = {"B/s", "KB/s", "MB/s", "GB/s"};

    /** E.g. 1536 gives {"1.50", "KB/s"}; the value always parses with Float.parseFloat. */
    public static String[] formatSpeed(long bytesPerSecond) {
        double value = Math.max(0, bytesPerSecond);
        int unit = 0;
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        return new String[]{String.format(Locale.US, "%.2f", value), UNITS[unit]};
    }
}
