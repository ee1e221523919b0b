package com.ixrotra.tool190.widget.view.color;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.View;

/**
 * The ring ColorWheelView draws over its palette around the picked point.
 */
public class ColorWheelSelector extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final PointF currentPoint = new PointF();
    /**
     * Pixels, not dp, until setSelectorRadiusPx sets it.
     */
    private float selectorRadiusPx = 27;

    public ColorWheelSelector(Context context) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.BLACK);
        // The stroke is 2 dp. For example, at density 2 it is 4 px, drawn at radius 25 so the
        // outer edge lies at 27.
        paint.setStrokeWidth(getResources().getDisplayMetrics().density * 2);
    }

    public void setSelectorRadiusPx(float selectorRadiusPx) {
        this.selectorRadiusPx = selectorRadiusPx;
        invalidate();
    }

    public void setCurrentPoint(PointF point) {
        // The point's values are copied, so the caller may reuse its PointF.
        currentPoint.set(point);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke stays inside the selector radius, which the palette's padding keeps in view.
        canvas.drawCircle(currentPoint.x, currentPoint.y, selectorRadiusPx - paint.getStrokeWidth() / 2, paint);
    }
}
