/*
 * Forwards touch events to one listener at most once per 16 ms and drops any event that arrives
 * within that interval of the last one forwarded.
 */
package com.ixrotra.tool190.widget.view.color;

import android.view.MotionEvent;

class TouchThrottle {

    private long lastTimeMs;
    private TouchListener listener;
    private int intervalMs = 16;

    TouchThrottle(TouchListener listener) {
        this(16, listener);
    }

    private TouchThrottle(int intervalMs, TouchListener listener) {
        lastTimeMs = 0;
        this.intervalMs = intervalMs;
        this.listener = listener;
    }

    void dispatch(MotionEvent event) {
        if (listener == null) {
            return;
        }
        long cur = System.currentTimeMillis();
        // Uses wall-clock time. An event exactly 16 ms after the last forwarded one is also
        // dropped.
        if (cur - lastTimeMs <= intervalMs) {
            return;
        }
        lastTimeMs = cur;
        listener.update(event);
    }
}
