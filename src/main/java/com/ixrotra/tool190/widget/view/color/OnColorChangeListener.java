package com.ixrotra.tool190.widget.view.color;

/**
 * The name ColorPickerView gives its listeners: the same callback as {@link ColorListener}, where
 * the parameters are described, so a picker listener can also listen to a ColorWheelView.
 */
public interface OnColorChangeListener extends ColorListener {
}
