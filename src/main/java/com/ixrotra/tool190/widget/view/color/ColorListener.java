package com.ixrotra.tool190.widget.view.color;

/**
 * 自定义颜色选择器的监听器
 */
public interface ColorListener {

    /**
     * 颜色选择后回调方法
     *
     * @param color    当前选择的颜色
     * @param fromUser 是否是用户从colorPicker上进行选择的,
     *                 false是setColor()的编程调用
     * @param fromTouchEventUp  isFromUser为true时, 缺省是false,一旦设置为true则表示只在
     *                          touch 的 up事件里才回调,只有在那一刻才会为true
     */
    void onColorChanged(int color, boolean fromUser, boolean fromTouchEventUp);
}
