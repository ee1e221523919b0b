package com.ixrotra.tool190.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VTBTimeUtils {
    /** The current local time as "yyyy-MM-dd HH:mm:ss". */
    public static String getCurrentDate() {
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe. HH is
        // the 24-hour clock.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
    }
}
