/*
 * Shows one text banner full screen, configured by intent extras, either scrolling or drawn as
 * static text. initView passes the extras to marqueeView and then starts the scroll or draws the
 * static text. Two taps less than 500 ms apart close the screen.
 */
package com.ixrotra.tool190.ui.tool;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.tfxzm.wdp.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.ixrotra.tool190.databinding.ActivityMarqueeBinding;

public class MarqueeActivity extends BaseActivity<ActivityMarqueeBinding, BasePresenter> {
    private static final String TAG = MarqueeActivity.class.getSimpleName();

    /**
     * Time of the previous tap in milliseconds. It starts at 0, so the first tap can never close
     * the screen.
     */
    private long clickTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before content is set, which is why this runs before
        // setDataBindingLayout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setDataBindingLayout(R.layout.activity_marquee);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The scroll thread is stopped when the activity is destroyed.
        binding.marqueeView.stop();
    }

    @Override
    public void initView() {
        String content = getIntent().getStringExtra("content");
        // The defaults apply when no extra is present. MarqueeEditActivity supplies every key, and
        // it sends textSize already converted to pixels.
        int textSize = getIntent().getIntExtra("textSize", 20);
        int speed = getIntent().getIntExtra("speed", 50);
        int textColor = getIntent().getIntExtra("textColor", 0xFFFFE74A);
        int bgColor = getIntent().getIntExtra("bgColor", 0xFFFF7070);
        boolean isScroll = getIntent().getBooleanExtra("isScroll", true);

        binding.marqueeView.setSpeed(speed);
        binding.marqueeView.setBackground(bgColor);
        binding.marqueeView.setTextSize(textSize);
        binding.marqueeView.setTextColor(textColor);
        binding.marqueeView.setText(content);
        if (isScroll) {
            binding.marqueeView.startScroll();
        } else {
            binding.marqueeView.drawStaticText();
        }
        ToastUtils.showShort("Tips：双击屏幕可退出弹幕");
    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.marqueeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, taps at 1000 and 1300 ms are 300 ms apart, which is under 500, so
                // the screen closes. Taps at 1000 and 1600 ms only update clickTime.
                if (System.currentTimeMillis() - clickTime < 500) {
                    finish();
                }
                clickTime = System.currentTimeMillis();
            }
        });
    }
}
