/*
 * Keeps the screen on and full-screen while showing the time and date. A Runnable on a main-thread
 * Handler redraws both and reschedules itself, so the refresh runs only between onResume and
 * onPause.
 */
package com.ixrotra.tool190.ui.tool;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import com.tfxzm.wdp.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.ixrotra.tool190.databinding.ActivityClockBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Full-screen clock (the manifest holds it in landscape): the current time, refreshed every second
 * while the screen is shown, above today's date.
 */
public class ClockActivity extends BaseActivity<ActivityClockBinding, BasePresenter> {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Both texts are formatted from the same Date, so the time and date never disagree at
            // midnight.
            Date now = new Date();
            binding.tvTime.setText(new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(now));
            // EEEE gives the full weekday name in the device's default language.
            binding.tvDate.setText(new SimpleDateFormat("yyyy-MM-dd EEEE", Locale.getDefault()).format(now));
            // The next run falls just after the next whole second.
            handler.postDelayed(this, 1000 - now.getTime() % 1000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setDataBindingLayout(R.layout.activity_clock);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running the tick directly draws at once and starts the chain of delayed posts.
        tick.run();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Removing the pending tick ends the chain, so no redraws happen while the screen is not
        // in the foreground.
        handler.removeCallbacks(tick);
    }

    @Override
    public void initView() {
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View v) {
    }
}
