/*
 * Stretches a bitmap to fill the view exactly, ignoring its aspect ratio. setImageBitmap only
 * stores the bitmap, sets mLock and requests layout. The next onLayout, once the view has its
 * size, scales a copy by separate width and height factors, hands it to the base class and clears
 * mLock so later layouts don't rescale it.
 */
package com.ixrotra.tool190.widget.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class FullScreenImageView extends AppCompatImageView {
    public static final String TAG = FullScreenImageView.class.getSimpleName();
    private Bitmap mBitmap;
    private boolean mLock;

    public FullScreenImageView(Context context) {
        this(context, null);
    }

    public FullScreenImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FullScreenImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Example: a 540x960 bitmap in a 1080x1920 view gives scaleW = scaleH = 2; in a 1080x1080
        // view it gives 2 and 1.125, squashing the image vertically.
        if (null != mBitmap && mLock) {
            mLock = false;
            int width = getWidth(); // 控件的宽度
            int height = getHeight(); // 控件的高度
            int bitmapWidth = mBitmap.getWidth(); // 取得Bitmap的宽度
            float scaleW = (float) width / bitmapWidth;
            float scaleH = (float) height / mBitmap.getHeight();
            Matrix matrix = new Matrix();
            matrix.postScale(scaleW, scaleH);// 计算宽高缩放率
            super.setImageBitmap(Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(), mBitmap.getHeight(), matrix,true));
        }
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        mLock = true;
        requestLayout();
    }
}
