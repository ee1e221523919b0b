// Stand-in for the speedlib speed-test library: callback for download/upload speeds in bytes per second.
package com.tools.speedlib.listener;

public interface SpeedListener {
    void speeding(long downloadSpeedByte, long uploadSpeedByte);

    void finishSpeed(long downloadSpeedByte, long uploadSpeedByte);
}
