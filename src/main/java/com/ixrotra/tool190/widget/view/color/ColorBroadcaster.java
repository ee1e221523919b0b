/*
 * Keeps the listeners and the last color it dispatched. dispatchColor stores the color first and
 * then notifies each listener in the order added, so getColor returns the newest color, or 0
 * before any dispatch.
 */
package com.ixrotra.tool190.widget.view.color;

import java.util.ArrayList;
import java.util.List;

/**
 * 颜色广播发送 给监听者
 */
class ColorBroadcaster implements ColorSource {

    private List<ColorListener> listeners;
    private int currentColor;

    public ColorBroadcaster() {
        listeners = new ArrayList<>();

    }

    void dispatchColor(int color, boolean fromUser, boolean fromTouchEventUp) {
        currentColor = color;
        for (ColorListener listener : listeners) {
            listener.onColorChanged(color, fromUser, fromTouchEventUp);
        }

    }

    @Override
    public void addListener(ColorListener listener) {
        if (listener == null) {
            return;
        }
        // Duplicates are not checked, so a listener added twice is called twice for each dispatch.
        listeners.add(listener);
    }

    @Override
    public void removeListener(ColorListener listener) {
        if (listener == null) {
            return;
        }
        listeners.remove(listener);

    }

    @Override
    public int getColor() {
        return currentColor;
    }
}
