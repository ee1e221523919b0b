/*
 * Contract for a color provider: listener registration plus reading the color.
 */
package com.ixrotra.tool190.widget.view.color;

/**
 * 颜色源 颜色选择 颜色改变
 */
public interface ColorSource {
    void addListener(ColorListener listener);

    void removeListener(ColorListener listener);

    int getColor();
}
