/*
 * Builds a vertical picker from a colour wheel and two seek bars running from 0 to 255. It merges
 * them into one colour and forwards it to listeners added through addOnColorChangeListener.
 * getColor takes hue and saturation from the wheel, replaces the value with the brightness bar and
 * the alpha with the alpha bar, so every dispatch from the wheel or either bar recomputes the full
 * colour. With onlyUpdateOnTouchEventUp set, the bars report only when a touch is released, and
 * the wheel receives the same setting.
 */
package com.ixrotra.tool190.widget.view.color;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.Nullable;

/**
 * A ColorWheelView (hue and saturation) above a brightness bar and an alpha bar (0 to 255 each).
 * The colour it reports is the wheel's hue and saturation with the bars' brightness and alpha; a
 * hidden bar keeps the value setInitialColor gave it.
 */
public class ColorPickerView extends LinearLayout {
    private final ColorWheelView colorWheelView;
    private final SeekBar brightnessBar;
    private final SeekBar alphaBar;
    private final ColorBroadcaster colorBroadcaster = new ColorBroadcaster();
    /**
     * Read by both bars' listeners; the wheel gets its own copy through
     * setOnlyUpdateOnTouchEventUp.
     */
    private boolean onlyUpdateOnTouchEventUp;

    public ColorPickerView(Context context) {
        this(context, null);
    }

    public ColorPickerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        colorWheelView = new ColorWheelView(context);
        // A fixed height: the wheel measures itself square from the smaller of the two sizes.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
                (int) (getResources().getDisplayMetrics().density * 240));
        params.gravity = Gravity.CENTER_HORIZONTAL;
        addView(colorWheelView, params);
        brightnessBar = addBar(context);
        alphaBar = addBar(context);
        colorWheelView.addListener(new ColorListener() {
            @Override
            public void onColorChanged(int color, boolean fromUser, boolean fromTouchEventUp) {
                // The wheel's own colour argument is ignored, and getColor is rebuilt so the bars'
                // brightness and alpha are applied to what listeners receive.
                colorBroadcaster.dispatchColor(getColor(), fromUser, fromTouchEventUp);
            }
        });
    }

    private SeekBar addBar(Context context) {
        SeekBar bar = new SeekBar(context);
        bar.setMax(255);
        // Starting at 255 makes a fresh picker fully bright and opaque until setInitialColor runs
        // or the user moves a bar.
        bar.setProgress(255);
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // In touch-up mode, progress changes send nothing, including those made by
                // setInitialColor; onStopTrackingTouch sends the colour instead.
                if (!onlyUpdateOnTouchEventUp) {
                    colorBroadcaster.dispatchColor(getColor(), fromUser, false);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (onlyUpdateOnTouchEventUp) {
                    colorBroadcaster.dispatchColor(getColor(), true, true);
                }
            }
        });
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return bar;
    }

    public void setInitialColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        // Example: a colour whose HSV value is 0.5 puts the bar at 128, because 127.5 rounds up.
        // The bars are set before the wheel, so a dispatch caused by setColor already sees the new
        // brightness and alpha.
        brightnessBar.setProgress(Math.round(hsv[2] * 255));
        alphaBar.setProgress(Color.alpha(color));
        colorWheelView.setColor(color, false);
    }

    public void setEnabledBrightness(boolean enabled) {
        brightnessBar.setVisibility(enabled ? VISIBLE : GONE);
    }

    public void setEnabledAlpha(boolean enabled) {
        alphaBar.setVisibility(enabled ? VISIBLE : GONE);
    }

    public void setOnlyUpdateOnTouchEventUp(boolean onlyUpdateOnTouchEventUp) {
        this.onlyUpdateOnTouchEventUp = onlyUpdateOnTouchEventUp;
        colorWheelView.setOnlyUpdateOnTouchEventUp(onlyUpdateOnTouchEventUp);
    }

    public void addOnColorChangeListener(OnColorChangeListener listener) {
        colorBroadcaster.addListener(listener);
    }

    public int getColor() {
        float[] hsv = new float[3];
        Color.colorToHSV(colorWheelView.getColor(), hsv);
        // Example: a bar at 128 gives a value of 128/255, about 0.502. A GONE bar still
        // contributes its last progress.
        hsv[2] = brightnessBar.getProgress() / 255f;
        return Color.HSVToColor(alphaBar.getProgress(), hsv);
    }
}
