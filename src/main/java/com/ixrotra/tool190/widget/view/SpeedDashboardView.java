/*
 * Draws an animated speed gauge for values from 0 to 80, labelled in Mbps. onDraw paints, in
 * order, a faint track arc, a coloured progress arc with a dot at its end, a ring of ticks, the
 * scale numbers and the centred value, all around the centre set in onMeasure. setCurrentValue
 * animates currentValue toward the new value and redraws on each frame. The scale spans 240
 * degrees clockwise from -210 (lower left) to 30 (lower right), so one unit of value is 3 degrees.
 */
package com.ixrotra.tool190.widget.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.text.DecimalFormat;

public class SpeedDashboardView extends View {

    private Paint tickPaint;

    private Paint trackPaint;

    private Paint progressPaint;

    private Paint textPaint;

    private Paint dotPaint;

    private Paint needlePaint;

    /**
     * Value currently drawn; only the animator changes it, and the progress arc and centre text
     * read it.
     */
    private float currentValue = 0f; // 当前值

    private ValueAnimator valueAnimator;

    /**
     * Canvas angles grow clockwise from the positive x axis, so -210 points the same way as 150,
     * below and left of the centre.
     */
    int startAngle;

    //绘制背景的圆弧
    RectF arcRect;
    float tickStartX;
    float tickStartY;
    float tickEndX;
    float tickEndY;

    float labelX;
    float labelY;
    float centerX;
    float centerY;

    DecimalFormat valueFormat;


    public SpeedDashboardView(Context context) {
        this(context, null);
    }

    public SpeedDashboardView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpeedDashboardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }


    private void initPaints() {
        trackPaint = new Paint();
        trackPaint.setAntiAlias(true);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setColor(0x80ffffff);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setStrokeWidth(5);

        tickPaint = new Paint();
        tickPaint.setAntiAlias(true);
        tickPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setColor(0x80ffffff);
        tickPaint.setStrokeCap(Paint.Cap.ROUND);
        tickPaint.setStrokeWidth(5);


        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(0x80ffffff);
        textPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setStrokeWidth(1);
        textPaint.setTextAlign(Paint.Align.CENTER); // 设置文字居中对齐
        // 圆点画笔
        dotPaint = new Paint();
        dotPaint.setAntiAlias(true);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(0xFF0000FF); // 蓝色

        // 指针画笔
        needlePaint = new Paint();
        needlePaint.setAntiAlias(true);
        needlePaint.setColor(0xFF01FFAA);

        //进度弧线
        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.STROKE); // 描边
        progressPaint.setColor(0xFF01FFAA);
        progressPaint.setStrokeCap(Paint.Cap.ROUND); // 圆角端点
        progressPaint.setStrokeWidth(5); // 线宽


        startAngle = -210; // 初始角度（左下方）

        valueFormat =new DecimalFormat("0.0");
    }



    private void drawBackground(Canvas canvas) {
        int arcRadius = 250;

        trackPaint.setColor(0x80ffffff);
        // Rebuilt on every draw from the current centre; drawProgress reuses it, so drawBackground
        // must run before it.
        arcRect = new RectF(
                centerX- arcRadius,
                centerY- arcRadius,
                centerX + arcRadius,
                centerY + arcRadius);
        //绘制背景弧线
        canvas.drawArc(arcRect, 30, -240, false, trackPaint);
    }

    private void drawProgress(Canvas canvas) {
        // 绘制进度弧线
        float sweepAngle = 240;
        // Fraction of full scale; e.g. currentValue 40 gives 0.5, a 120 degree sweep ending at
        // -90, straight up, so the dot lands at (centerX, centerY - 250).
        float progress = currentValue / 80f;

        progressPaint.setStyle(Paint.Style.STROKE);
        canvas.drawArc(arcRect, startAngle, sweepAngle * progress, false, progressPaint);

        // 绘制进度末端圆点
        double angle = Math.toRadians(startAngle + sweepAngle * progress);
        // Must equal the radius used in drawBackground so the dot sits on the arc.
        int arcRadius = 250;
        float dotX = (float) (arcRadius * Math.cos(angle));
        float dotY = (float) (arcRadius * Math.sin(angle));

        // Switched to FILL for the dot; the setStyle call above switches it back to STROKE on the
        // next draw.
        progressPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(centerX + dotX, centerY + dotY, dp2px(5), progressPaint);
    }

    private void drawTicks(Canvas canvas) {
        // 绘制刻度（每3度一个刻度，每5个一个中刻度，每10个一个大刻度）
        int tickRadius = 350;

        int arcRadius = 330;
        canvas.save();

        tickStartX = centerX - tickRadius;
        tickStartY = centerY;
        tickEndX =centerX -arcRadius ;
        tickEndY = centerY;

        // Each tick is drawn as a horizontal line left of the centre and the canvas is rotated
        // instead; the first -30 rotation moves it to 150 degrees, the zero point, and 81 steps of
        // 3 degrees cover the 240 degree scale, one tick per unit.
        canvas.rotate(-30, centerX, centerY);
        for (int i = 0; i <= 80; i++) {
            if (i % 10 == 0) {
                // All ticks start at radius 350; major ticks reach in to radius 300, medium ones
                // to 310 and minor ones to 330.
                canvas.drawLine(tickStartX, tickStartY, tickEndX+30, tickEndY, tickPaint);
            } else if (i % 5 == 0) {

                canvas.drawLine(tickStartX, tickStartY, tickEndX+20, tickEndY, tickPaint);

            }else{
                canvas.drawLine(tickStartX, tickStartY, tickEndX, tickEndY, tickPaint);

            }
            canvas.rotate(3,centerX,centerY);
        }
        // Restores the canvas so the rotation built up in the loop does not affect the labels
        // drawn next.
        canvas.restore();

    }
    private void drawLabels(Canvas canvas) {

        // 绘制中央文字
        textPaint.setTextSize(sp2px(40));
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setStrokeWidth(dp2px(1));
        // The text baseline sits on the centre; e.g. a value of 12 is shown as "12.0".
        canvas.drawText(valueFormat.format(currentValue), centerX, centerY, textPaint);

        //绘制刻度文字
        double angle;
        textPaint.setStrokeWidth(1);
        textPaint.setTextSize(30);
        int textRadius = 380; // 文字半径
        int index =0;
        // Steps one degree at a time and labels every 30 degrees, at -210, -180 and so on up to
        // 30, giving nine labels from 0 to 80 at radius 380, outside the ticks; Java's % yields 0
        // for negative multiples such as -210.
        for (int i = startAngle; i <=30; i++) {
            angle = Math.toRadians(i);
            float x = (float) (textRadius * Math.cos(angle));
            float y = (float) (textRadius * Math.sin(angle));
            if ((i % 30 == 0)) { // 大刻度处绘制文字
                labelX = centerX + x;
                labelY = centerY + y;
                canvas.drawText(String.valueOf(index * 10), labelX,labelY,
                        textPaint);
                index = index+1;
            }

        }
        // 绘制文字
        textPaint.setTextSize(40);
        textPaint.setColor(0x80ffffff);
        textPaint.setStrokeWidth(1);
        canvas.drawText("Mbps", centerX, centerY+100, textPaint);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 绘制背景
        drawBackground(canvas);

        // 绘制进度弧
        drawProgress(canvas);

        // 绘制刻度

        drawTicks(canvas);


        // 绘制文字
        drawLabels(canvas);



    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The centre is half the width and 100 px below half the height, leaving room under the
        // arc for the unit text at centerY + 100; integer division drops an odd half pixel.
        centerX=getMeasuredWidth() / 2;
        centerY=getMeasuredHeight() / 2+100;

    }
    public static int sp2px(float spValue) {
        // Uses the system display metrics, not the view's context; adding 0.5 before the cast
        // rounds positive results to the nearest pixel.
        final float fontScale = Resources.getSystem().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    public static int dp2px(float dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density; // 使用系统密度
        // e.g. 5 dp at density 2.75 gives 13.75 + 0.5, cast to 14.
        return (int) (dpValue * scale + 0.5f);
    }
    // 带动画的更新方法
    public void setCurrentValue(float value) {
        // Only values above 80 are clamped, so the arc never sweeps past the end of the scale.
        if(value>80){
            value=80f;
        }
        // Starts from the value drawn now, so a call during an animation continues from wherever
        // the gauge currently is.
        animateTo(currentValue, value, 1000);
    }

    // 动画方法
    private void animateTo(float from, float to, long duration) {
        valueAnimator = ValueAnimator.ofFloat(from, to);
        valueAnimator.setDuration(duration);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                currentValue = (float) animation.getAnimatedValue();
                // Each frame stores the value and requests a redraw of the whole gauge.
                invalidate();
            }
        });
        valueAnimator.start();
    }

}
