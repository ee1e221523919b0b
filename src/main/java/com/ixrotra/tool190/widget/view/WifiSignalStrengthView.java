/*
 * Draws a horizontal bar filled with a left-to-right colour gradient, with a percentage over it,
 * all at fixed pixel positions. setProgress stores a 0 to 100 value and redraws; onDraw fills only
 * that share of the bar with the gradient. setGradientColors swaps the colours by rebuilding the
 * gradient.
 */
package com.ixrotra.tool190.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

public class WifiSignalStrengthView extends View {

    private Paint paint;
    private LinearGradient gradient;
    private RectF rect;
    private float progress = 0; // 当前进度
    private int startColor = Color.parseColor("#fffdfe5e"); // 渐变开始颜色
    private int endColor = Color.parseColor("#ff52f9b7"); // 渐变结束颜色
    private float textSize = 100; // 百分比文字大小
    private float padding = 10.0f; // 内边距
    private float cornerRadius = 10.0f; // 进度条的圆角半径

    public WifiSignalStrengthView(Context context) {
        super(context);
        initPaint();
    }

    public WifiSignalStrengthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        // A 900 px wide, 10 px tall bar; the gradient runs along it from left (100) to right (1000).
        rect = new RectF(100, 300, 1000, 310);

        // 创建渐变
        gradient = new LinearGradient(
                100, 305, 1000, 305, // 起止坐标
                startColor,endColor, Shader.TileMode.CLAMP  // 渐变颜色
        );
    }

    /**
     * Takes colour resource ids, not colour values.
     */
    public void setGradientColors(int startColorRes, int endColorRes) {
        startColor = ContextCompat.getColor(getContext(), startColorRes);
        endColor = ContextCompat.getColor(getContext(), endColorRes);
        // A LinearGradient's colours are fixed when it is built, so new colours need a new shader
        // with the same coordinates.
        gradient = new LinearGradient(100, 305, 1000, 305, startColor, endColor, Shader.TileMode.CLAMP);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 计算进度条的宽度
        float progressWidth = (progress / 100) * (rect.right - rect.left);
        RectF progressRect = new RectF(rect.left, rect.top, rect.left + progressWidth, rect.bottom);

        // 绘制进度条
        paint.setShader(gradient);
        canvas.drawRoundRect(progressRect, cornerRadius, cornerRadius, paint);

        // 绘制百分比文字
        paint.setShader(null);
        paint.setColor(Color.WHITE);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        float y = rect.centerY() + 35; // 计算文字的 y 坐标
        // The cast truncates, so 99.9 shows as "99%"; the text is centred on the full bar at x
        // 550, with its baseline 35 px below the bar's middle.
        canvas.drawText((int) progress + "%", rect.centerX(), y, paint);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate(); // 重新绘制 View
    }
}
