/*
 * A square color wheel made of a palette view with a selector view on top. A point's angle around
 * the center sets the hue and its distance sets the saturation, with value fixed at 1. Down and
 * move events go through the throttle before update, but up events call update directly, so the
 * release point is always handled. setColor reverses the mapping to place the selector. Colors
 * reach listeners through the broadcaster, whose stored color is what getColor returns.
 */
package com.ixrotra.tool190.widget.view.color;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

public class ColorWheelView extends FrameLayout implements ColorSource, TouchListener {

    private ColorWheelSelector selector;

    // UI
    private float centerY;
    private float centerX;
    private float radius;

    // 颜色
    private ColorBroadcaster colorBroadcaster;

    /**
     * 是否在touchUp时才更新广播,默认是否
     */
    private boolean onlyUpdateOnTouchEventUp;

    private float selectorRadius = 27;
    private PointF selectorPosition = new PointF();

    /**
     * Color applied once the size is known: onSizeChanged passes it to setColor, which places the
     * selector after center and radius have been computed.
     */
    private int currentColor = 0xffff00ff;

    private TouchThrottle touchThrottle;

    public ColorWheelView(Context context) {
        this(context, null);
    }

    public ColorWheelView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorWheelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        colorBroadcaster = new ColorBroadcaster();
        touchThrottle = new TouchThrottle(this);
        // 9 dp in pixels. It is also the palette padding and is taken off the wheel radius, so the
        // selector circle stays inside the view even at the rim.
        selectorRadius = getResources().getDisplayMetrics().density * 9;

        // 调色色盘
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        View colorPalette = new ColorWheelPalette(context);
        int padding = (int) selectorRadius;
        colorPalette.setPadding(padding, padding, padding, padding);
        addView(colorPalette, params);

        params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        selector = new ColorWheelSelector(context);
        selector.setSelectorRadiusPx(selectorRadius);
        addView(selector, params);

    }

    /**
     * Hue is atan2 with dx negated, plus 180, giving angles that grow counterclockwise on screen.
     * For example, a point straight above the center gives atan2(negative, -0) = -90, so the hue
     * is 90. Straight left gives 0 + 180 = 180. Saturation is distance over radius, clamped to
     * 0..1.
     */
    private int colorAt(float x, float y) {
        float dx = x - centerX;
        float dy = y - centerY;
        double r = Math.sqrt((dx * dx) + (dy * dy));
        float[] hsv = new float[]{0, 0, 1};
        hsv[0] = (float) (Math.atan2(dy, -dx) / Math.PI * 180f) + 180;
        hsv[1] = Math.max(0f, Math.min(1f, (float) (r / radius)));
        return Color.HSVToColor(hsv);
    }

    /**
     * A point outside the wheel is pulled back along the same ray onto the rim. For example, with
     * radius 100, a touch 200 px right of the center puts the selector 100 px right.
     */
    private void moveSelector(float x, float y) {
        float dx = x - centerX;
        float dy = y - centerY;
        double r = Math.sqrt((dx * dx) + (dy * dy));
        if (r > radius) {
            dx *= (radius / r);
            dy *= (radius / r);
        }
        selectorPosition.x = dx + centerX;
        selectorPosition.y = dy + centerY;
        selector.setCurrentPoint(selectorPosition);
    }

    @Override
    public void addListener(ColorListener listener) {
        colorBroadcaster.addListener(listener);
    }

    @Override
    public void removeListener(ColorListener listener) {
        colorBroadcaster.removeListener(listener);
    }

    /**
     * Places the selector at angle hue and distance radius times saturation. Value is dropped, so
     * a dark color lands on the same spot as its bright form. Before the first size change, radius
     * and center are 0, so the selector sits at the origin until onSizeChanged calls this again.
     * In up-only mode nothing is dispatched, so getColor keeps the older color.
     */
    public void setColor(int color, boolean fromUi) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);

        float r = radius * hsv[1];
        double angle = (float) (hsv[0] / 180f * Math.PI);
        float x = (float) (r * Math.cos(angle) + centerX);
        // Y is negated because screen y grows downward, which matches the angle convention in
        // colorAt.
        float y = (float) (-r * Math.sin(angle) + centerY);
        moveSelector(x, y);
        currentColor = color;
        if (!onlyUpdateOnTouchEventUp) {
            colorBroadcaster.dispatchColor(color, false, fromUi);
        }
    }

    @Override
    public int getColor() {
        return colorBroadcaster.getColor();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both sides get the smaller offered size; the incoming spec modes are ignored.
        int size = Math.min(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        // 确保控件测量都为正方形
        super.onMeasure(
                MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        int innerWidth = w - getPaddingLeft() - getPaddingRight();
        int innerHeight = h - getPaddingTop() - getPaddingBottom();
        // Example: a 300 px square with no padding and a 27 px selector radius gives a wheel
        // radius of 123.
        radius = Math.min(innerWidth, innerHeight) * 0.5f - selectorRadius;

        // When the view is too small for the selector, the old center and radius are kept and
        // setColor is skipped.
        if (radius < 0) {
            return;
        }
        // The center is measured in inner coordinates; left and top padding are not added.
        centerX = innerWidth * 0.5f;
        centerY = innerHeight * 0.5f;

        setColor(currentColor, false);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true for down keeps the rest of the gesture coming to this view.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                touchThrottle.dispatch(event);
                return true;
            case MotionEvent.ACTION_UP:
                update(event);
                return true;

            default:
                return super.onTouchEvent(event);
        }
    }

    public void setOnlyUpdateOnTouchEventUp(boolean onlyUpdateOnTouchEventUp) {
        this.onlyUpdateOnTouchEventUp = onlyUpdateOnTouchEventUp;
    }

    /**
     * Sets currentColor even when nothing is dispatched, so a later resize restores it. In up-only
     * mode, moves only drag the selector, and the release dispatches with fromTouchEventUp true.
     */
    @Override
    public void update(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        boolean fromTouchEventUp = event.getActionMasked() == MotionEvent.ACTION_UP;
        currentColor = colorAt(x, y);

        if (!onlyUpdateOnTouchEventUp || fromTouchEventUp) { // either not limit, or from touch event up
            colorBroadcaster.dispatchColor(currentColor, true, fromTouchEventUp);
        }
        moveSelector(x, y);
    }
}
