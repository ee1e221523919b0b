/*
 * Lets a row slide its top child to the left by dragging, uncovering the first child underneath.
 * onInterceptTouchEvent watches each gesture from its down event and claims it once the horizontal
 * travel passes the touch slop and beats the vertical travel. onTouchEvent then moves the top
 * child by the finger's offset, clamped between zero and minus the first child's width, and on
 * release either opens the row or slides it back to zero. downX and startTranslation are recorded
 * on the down event in onInterceptTouchEvent and read later by onTouchEvent.
 */
package com.ixrotra.tool190.widget.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Row that slides its surface (the last child) to the left to show the bottom view (the first
 * child, laid out at the end) under it. Dragged past half the bottom width it stays open.
 */
public class SwipeLayout extends FrameLayout {
    /**
     * Minimum finger travel, in pixels for this display, before a move counts as a drag.
     */
    private final int touchSlop;
    private float downX;
    private float downY;
    private float startTranslation;
    private boolean dragging;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private View surface() {
        // With fewer than two children there is no bottom view, so the other methods treat the row
        // as not swipeable and openDistance is 0.
        return getChildCount() < 2 ? null : getChildAt(getChildCount() - 1);
    }

    private int openDistance() {
        return getChildCount() < 2 ? 0 : getChildAt(0).getWidth();
    }

    public boolean isOpen() {
        View s = surface();
        return s != null && s.getTranslationX() != 0;
    }

    public void open() {
        View s = surface();
        if (s != null) {
            s.animate().translationX(-openDistance()).setDuration(150).start();
        }
    }

    public void close() {
        View s = surface();
        if (s != null) {
            s.animate().cancel();
            s.setTranslationX(0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View s = surface();
        if (s == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                startTranslation = s.getTranslationX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                // Example: with a slop of 8, moving 20 right and 5 down starts a drag, while 20
                // right and 25 down does not, leaving the vertical gesture to the parent.
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    // Keeps the scrolling parent from taking over the rest of this gesture.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View s = surface();
        if (s == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                // The offset is measured from the translation at the down event, so dragging an
                // open row to the right closes it; example: bottom width 200, start -200, finger
                // 50 right gives -150.
                float t = startTranslation + ev.getX() - downX;
                s.setTranslationX(Math.max(-openDistance(), Math.min(0, t)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // Example: with a bottom width of 200, a release at -120 opens the row (120 >
                // 100), while a release at -80 slides it back to 0.
                if (-s.getTranslationX() > openDistance() / 2f) {
                    open();
                } else {
                    s.animate().translationX(0).setDuration(150).start();
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
