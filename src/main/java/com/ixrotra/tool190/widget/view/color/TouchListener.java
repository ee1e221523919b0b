/*
 * Receives a touch event to act on; TouchThrottle forwards events here.
 */
package com.ixrotra.tool190.widget.view.color;

import android.view.MotionEvent;

/**
 * 用于查看触摸活动
 */
public interface TouchListener {
    void update(MotionEvent event);
}
