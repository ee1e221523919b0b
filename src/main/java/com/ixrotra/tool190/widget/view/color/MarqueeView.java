/*
 * A transparent surface view on top of the window that scrolls one line of text sideways on a
 * background thread. Attributes set the size, colors, direction, looping, alignment and speed, and
 * setText measures the text and sets its starting offset. Each pass of the thread moves scrollX by
 * scrollStep, clears the surface, draws the text and sleeps. When the text leaves the area and
 * looping is off, the thread sends message 100 to a handler that stops scrolling and calls the
 * cycle listener. Surface callbacks restart or end the thread, and drawStaticText draws centered
 * text once.
 */
package com.ixrotra.tool190.widget.view.color;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.os.Message;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

import com.ixrotra.tool190.R;

public class MarqueeView extends SurfaceView implements SurfaceHolder.Callback {
    private String text;
    private float textSize = 100;
    private float strokeWidth = 1;
    private int textColor = Color.RED;
    private TextPaint textPaint;
    private int textWidth = 0;
    private int textHeight = 0;
    private int shadowColor = Color.BLACK;
    /**
     * Left x of the drawn text. The scroll thread advances it, and applyText resets it on the
     * caller's thread.
     */
    public int scrollX = 0;
    /**
     * Pixels moved per frame.
     */
    public int scrollStep = 5;
    private int backgroundColor = 0;
    /**
     * 0 scrolls left; any other value scrolls right.
     */
    private int direction;
    /**
     * Divided by the steps per character to give the sleep in ms after each frame, so a larger
     * value scrolls slower.
     */
    private int speed;
    private boolean loop;
    /**
     * 0 starts the text at the left edge; any other value starts it at the padded display width.
     */
    private int alignment;

    private ScrollThread scrollThread;
    private SurfaceHolder holder;
    OnMarqueeListener listener;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarqueeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initFromAttributes(attrs, defStyle);
    }

    private void initFromAttributes(AttributeSet attrs, int defStyle) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.MarqueeView, defStyle, 0);
        textColor = a.getColor(R.styleable.MarqueeView_mvTextTint, Color.RED);
        // The default of 48 is in pixels, because getDimension returns pixels.
        textSize = a.getDimension(R.styleable.MarqueeView_mvTextSize, 48);
        strokeWidth = a.getFloat(R.styleable.MarqueeView_mvTextStroke, 0);
        loop = a.getBoolean(R.styleable.MarqueeView_mvLoop, false);
        alignment = a.getInt(R.styleable.MarqueeView_mvTextAlign, 0);
        direction = a.getInt(R.styleable.MarqueeView_mvDirection, 0);
        speed = a.getInt(R.styleable.MarqueeView_mvSpeed, 20);
        backgroundColor = a.getColor(R.styleable.MarqueeView_mvPanelColor, Color.RED);
        //获取自定义属性和默认值
        a.recycle();

        holder = getHolder();
        holder.addCallback(this);
        textPaint = new TextPaint();
        textPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.LEFT);
        // The surface sits above the window and has an alpha format, so clearing each frame leaves
        // transparent pixels.
        setZOrderOnTop(true);
        getHolder().setFormat(PixelFormat.TRANSPARENT);
        setBackgroundColor(backgroundColor);
    }

    public void startScroll() {
        // A running thread is kept. A stopped or ended thread cannot be restarted, so a new one is created.
        if (scrollThread != null && scrollThread.running && scrollThread.isAlive()) return;
        scrollThread = new ScrollThread(holder);
        scrollThread.start();
    }

    /**
     * Clears running and interrupts the thread so a sleep in progress ends early. scrollOnce
     * catches the interruption, and run then exits because running is false.
     */
    public void stop() {
        if (scrollThread != null) {
            this.scrollThread.running = false;
            this.scrollThread.interrupt();
        }

        scrollThread = null;
    }

    /**
     * The paint is set up only here, so later calls to setTextColor or setTextSize show only after
     * the next setText.
     */
    protected void applyText(String text) {
        this.text = text;
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
        textPaint.setStrokeWidth(strokeWidth);
        textPaint.setFakeBoldText(true);

        textWidth = (int) textPaint.measureText(this.text);
        textHeight = (int) textPaint.getFontMetrics().bottom;

        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);

        // The right-aligned start uses the full display width, not this view's width. For example,
        // 1080 minus 20 px of padding on each side gives scrollX 1040.
        int width = wm.getDefaultDisplay().getWidth();
        //left
        if (alignment == 0) {
            scrollX = 0;
        } else {
            scrollX = width - getPaddingLeft() - getPaddingRight();
        }
        setBackgroundColor(backgroundColor);
    }

    /**
     * Only stores the color; applyText applies it on the next setText.
     */
    public void setBackground(int color) {
        this.backgroundColor = color;
    }


    public interface OnMarqueeListener {
        void onCycleComplete();
    }

    public void setOnMargueeListener(OnMarqueeListener l) {
        listener = l;
    }


    public void setSpeed(int speed) {
        this.speed = speed;
    }

    /**
     * Null or empty text is ignored and the previous text stays.
     */
    public void setText(String text) {
        if (!TextUtils.isEmpty(text)) {
            this.applyText(text);
        }
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }

    public void setTextSize(float size) {
        this.textSize = size;
    }

    /**
     * Built without a looper argument, it binds to the thread that creates the view. Message 100
     * from the scroll thread is handled there, so stop and the listener run on that thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 100) {
                stop();
                if (listener != null) {
                    listener.onCycleComplete();
                }
            }
        }
    };
    public Context context;

    class ScrollThread extends Thread {
        /**
         * Read on every pass of run and cleared from other threads to end the loop.
         */
        public boolean running;
        private SurfaceHolder holder;

        public ScrollThread(SurfaceHolder holder) {
            super();
            this.holder = holder;
            this.running = true;
        }

        /**
         * Draws one frame and sleeps while holding the holder's lock. With empty text it waits one
         * second without drawing.
         */
        public void scrollOnce() {
            try {
                synchronized (holder) {
                    if (TextUtils.isEmpty(text)) {
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        return;
                    }

                    // lockCanvas yields null while no surface exists; the exception that follows
                    // is caught at the end of this method, and the pass draws nothing.
                    Canvas canvas = holder.lockCanvas();
                    int paddingLeft = getPaddingLeft();
                    int paddingRight = getPaddingRight();
                    int drawWidth = getWidth() - paddingLeft - paddingRight;

                    // Centers the baseline vertically: half the height minus the middle of ascent
                    // and descent. Example: height 200, ascent -80 and descent 20 give 100 + 30 =
                    // 130.
                    int yPos = (int) ((canvas.getHeight() / 2) - ((textPaint.descent() + textPaint.ascent()) / 2));

                    // Moving left, the text wraps to drawWidth once its right end passes x 0. With
                    // text 500 px wide, drawWidth 1000 and a step of 5, one crossing takes 300
                    // frames.
                    if (direction == 0) {
                        // moving left
                        if (scrollX <= -textWidth) {
                            // restores
                            if (!loop) {
                                // This pass still wraps and draws; the handler stops the thread
                                // later on its own thread.
                                handler.sendEmptyMessage(100);
                            }
                            scrollX = drawWidth;
                        } else {
                            scrollX -= scrollStep;
                        }
                    } else {
                        // moving right
                        if (scrollX >= drawWidth) {
                            // restores
                            if (!loop) {
                                handler.sendEmptyMessage(100);
                            }

                            scrollX = -textWidth;
                        } else {
                            scrollX += scrollStep;
                        }
                    }

                    // Do the draw
                    canvas.drawColor(0, PorterDuff.Mode.CLEAR);
                    canvas.drawText(text, scrollX, yPos, textPaint);
                    holder.unlockCanvasAndPost(canvas);

                    // sleep time derived from the average character width and the step
                    int textSingle = (textWidth / Math.max(1, text.trim().length()));
                    // Steps per character are the average character width divided by the step. For
                    // example, 500 px over 10 chars is 50 px, and 50 / 5 gives 10 steps, so speed
                    // 20 sleeps 2 ms. A zero quotient sleeps 1 ms. A character narrower than one
                    // step counts as one step, and text of spaces alone as one character, so
                    // neither can divide by zero.
                    int charSteps = Math.max(1, textSingle / scrollStep);
                    Thread.sleep(speed / charSteps == 0 ? 1 : speed / charSteps);


                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Each scrollOnce catches its own exceptions, so one failed frame does not end the loop.
         */
        @Override
        public void run() {
            while (running) {
                scrollOnce();
            }

        }
    }

    /**
     * Restarts only when a thread reference exists, meaning scrolling was started and not stopped.
     * After surfaceDestroyed cleared running, startScroll creates a new thread here.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (scrollThread != null) {
            startScroll();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Later threads use this holder; a thread already created keeps the holder it was given.
        this.holder = holder;
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (scrollThread != null) {
            // The scroll loop ends after the current frame. startScroll then creates a new thread
            // because this one is no longer running.
            scrollThread.running = false;
        }
    }

    /**
     * Draws the text centered once, 500 ms later on the UI thread, using the width measured by the
     * last applyText. It does not stop the scroll thread.
     */
    public void drawStaticText() {


        postDelayed(new Runnable() {
            @Override
            public void run() {
                Canvas canvas = holder.lockCanvas();
                canvas.drawColor(0, PorterDuff.Mode.CLEAR);
                int x = canvas.getWidth() / 2 - textWidth / 2;
                int y = (int) (canvas.getHeight() / 2 - (textPaint.descent() + textPaint.ascent()) / 2);
                canvas.drawText(text, x, y, textPaint);
                holder.unlockCanvasAndPost(canvas);
            }
        }, 500);


    }
}
