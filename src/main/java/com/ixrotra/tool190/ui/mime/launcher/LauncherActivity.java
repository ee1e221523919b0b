/*
 * Waits one second on the main thread, then calls skipAct with MainActivity and finishes itself.
 * It drops the pending step if it is destroyed first.
 */
package com.ixrotra.tool190.ui.mime.launcher;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.tfxzm.wdp.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.ixrotra.tool190.databinding.ActivityLauncherBinding;
import com.ixrotra.tool190.ui.mime.main.MainActivity;

/**
 * Start screen: shows the app name for a moment, then hands over to the main screen.
 */
public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, BasePresenter> {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
    }

    @Override
    public void initView() {
        // Calling finish after skipAct takes this screen off the back stack, so Back from the main
        // screen does not return here.
        handler.postDelayed(() -> {
            skipAct(MainActivity.class);
            finish();
        }, 1000);
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View view) {
    }

    @Override
    protected void onDestroy() {
        // Removing the pending runnable stops a screen that is already destroyed from still
        // calling skipAct and finish a second later.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
