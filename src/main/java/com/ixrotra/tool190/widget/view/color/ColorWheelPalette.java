package com.ixrotra.tool190.widget.view.color;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.view.View;

/**
 * The disc ColorWheelView picks from, inside the padding: hue around the center, read the way
 * ColorWheelView.colorAt reads it (red at the right, 90 straight above), and saturation from white
 * at the center to full at the rim.
 */
public class ColorWheelPalette extends View {
    private final Paint huePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint saturationPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float radius;
    private float centerX;
    private float centerY;

    public ColorWheelPalette(Context context) {
        super(context);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        int innerWidth = w - getPaddingLeft() - getPaddingRight();
        int innerHeight = h - getPaddingTop() - getPaddingBottom();
        // The disc fits the smaller inner side. With no room it is not drawn.
        float r = Math.min(innerWidth, innerHeight) * 0.5f;
        if (r <= 0) {
            radius = 0;
            return;
        }
        radius = r;
        centerX = getPaddingLeft() + innerWidth * 0.5f;
        centerY = getPaddingTop() + innerHeight * 0.5f;
        // A sweep runs clockwise on screen from the right, so the hues go down from 360 (red).
        int[] colors = new int[13];
        float[] hsv = {0, 1, 1};
        for (int i = 0; i < colors.length; i++) {
            // Thirteen stops, with i = 12 giving 360 % 360 = 0, so the sweep ends on red where it
            // began. i = 3 gives 270, which falls straight below the center.
            hsv[0] = (360 - i * 30) % 360;
            colors[i] = Color.HSVToColor(hsv);
        }
        huePaint.setShader(new SweepGradient(centerX, centerY, colors, null));
        // White at the center fading to transparent at the rim, drawn over the hues to give
        // saturation.
        saturationPaint.setShader(new RadialGradient(centerX, centerY, radius,
                Color.WHITE, 0x00FFFFFF, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (radius <= 0) {
            return;
        }
        // Hue first, then the saturation layer on top. The order matters because the white layer
        // covers the hues.
        canvas.drawCircle(centerX, centerY, radius, huePaint);
        canvas.drawCircle(centerX, centerY, radius, saturationPaint);
    }
}
