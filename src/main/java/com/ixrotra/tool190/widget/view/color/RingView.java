/*
 * An image view that paints a filled circle over its image in either a fixed background color or
 * the ring color, plus an optional stroked border. setBg switches to the background color;
 * setRingColor and clearColor switch back, and each call redraws. The circle's center and radius
 * come from the width alone, with half the width used for x, y and radius.
 */
package com.ixrotra.tool190.widget.view.color;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.ixrotra.tool190.R;

public class RingView extends AppCompatImageView {

    private int circleWidth;
    private int bgColor;
    private int borderColor;
    private int ringColor;
    /**
     * 1 dp in pixels, computed when the field is initialized.
     */
    private int borderWidth = SizeUtils.dp2px(1);
    private Paint paint;
    private int mViewWidth;
    private int mViewHeight;
    private boolean showBorder;
    private boolean isDrawBg = false;


    public RingView(Context context) {
        this(context, null);
    }

    public RingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Without attrs, ringColor is 0 and no border is drawn.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RingView);
            // Defaults when attributes are present: blue ring, no border, white border color.
            ringColor = a.getColor(R.styleable.RingView_rvRingColor, Color.BLUE);
            showBorder = a.getBoolean(R.styleable.RingView_rvShowBorder, false);
            borderColor = a.getColor(R.styleable.RingView_rvBorderColor, Color.WHITE);
            a.recycle();//销毁
        }
        bgColor = Color.parseColor("#7AEFDF");
        // 8 dp in pixels; it sets the paint's stroke width and the inset of oval.
        circleWidth = dip2px(context, 8);
        paint = new Paint();
    }

    /**
     * Adding 0.5 before truncating rounds positive values to the nearest pixel. For example, 8 dp
     * at density 1.33 gives 10.64 + 0.5, which becomes 11 rather than 10.
     */
    public static int dip2px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;//获取设备密度
        return (int) (dp * scale + 0.5f);//dp转px
    }

    /**
     * Ring color 0 is fully transparent, so the fill vanishes, but the border is still drawn when
     * enabled.
     */
    public void clearColor() {
        isDrawBg = false;
        ringColor = 0;
        invalidate();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int center = getWidth() / 2;
        int halfCircleWidth = circleWidth / 2;
        paint.setStrokeWidth(circleWidth);
        paint.setAntiAlias(true);

        //选择背景时画背景色,否则画ringColor
        if (isDrawBg) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(bgColor);
        } else {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(ringColor);
        }

        RectF oval = new RectF(circleWidth / 2, circleWidth / 2, getWidth() - circleWidth / 2, getHeight() - circleWidth / 2); //用于定义的圆弧的形状和大小的界限
        canvas.drawCircle(center, center, center, paint);

        //画外层border
        if (showBorder) {
            paint.setColor(borderColor);
            paint.setStrokeWidth(borderWidth);
            paint.setStyle(Paint.Style.STROKE);
            // Inset by borderWidth, so the stroke, which is centered on the path, stays inside the
            // view.
            canvas.drawCircle(center, center, center - borderWidth, paint);
        }

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewWidth = w;
        mViewHeight = h;
    }

    public void setBg() {
        isDrawBg = true;
        invalidate();
    }

    public void setRingColor(int color) {
        isDrawBg = false;
        this.ringColor = color;
        invalidate();
    }
}
