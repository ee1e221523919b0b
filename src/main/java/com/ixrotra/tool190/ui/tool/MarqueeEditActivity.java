/*
 * Collects banner text, size, speed, colors and scroll mode, then launches MarqueeActivity with
 * them as extras. The colors live in fields that the color picker dialog updates, and each seek
 * bar echoes its progress into a label. The bundle keys have to match the names MarqueeActivity
 * reads.
 */
package com.ixrotra.tool190.ui.tool;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.SizeUtils;
import com.tfxzm.wdp.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.ixrotra.tool190.binding.colorpicker.ColorPickerDialog;
import com.ixrotra.tool190.databinding.ActivityMarqueeEditBinding;

public class MarqueeEditActivity extends BaseActivity<ActivityMarqueeEditBinding, BasePresenter> {
    private static final String TAG = MarqueeEditActivity.class.getSimpleName();

    /**
     * Both start at the same opaque ARGB values that MarqueeActivity falls back to.
     */
    private int textColor = 0xFFFFE74A;
    private int bgColor = 0xFFFF7070;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setDataBindingLayout(R.layout.activity_marquee_edit);

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    public void initView() {
        CoreManager.getInstance().attach(this);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();

        } else if (id == R.id.btn_show) {
            String content = binding.etContent.getText().toString();
            // Empty text blocks the launch.
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showShort("请输入弹幕内容");
                return;
            }

            Bundle bundle = new Bundle();
            bundle.putString("content", content);
            // Size progress is doubled and converted from dp to px. For example, progress 15 gives
            // 30 dp, which is 60 px on a density‑2 screen. Speed is passed as raw progress.
            bundle.putInt("textSize", SizeUtils.dp2px(binding.seekBar.getProgress()*2));
            bundle.putInt("speed", binding.seekBarSpeed.getProgress());
            bundle.putInt("textColor", textColor);
            bundle.putInt("bgColor", bgColor);
            // Checked means scroll; unchecked means MarqueeActivity draws static text.
            bundle.putBoolean("isScroll", binding.stScroll.isChecked());
            skipAct(MarqueeActivity.class, bundle);

        } else if (id == R.id.text_color) {
            showColorSelector(1);

        } else if (id == R.id.bg_color) {
            showColorSelector(2);

        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Shows raw progress, not the doubled dp value that is sent to MarqueeActivity.
                binding.tvSize.setText(String.valueOf(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        binding.seekBarSpeed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.tvSpeed.setText(String.valueOf(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }


    private void showColorSelector(int target) {
        // A target of 1 edits the text color, and any other value edits the background. The picker
        // opens on the current color, and because alpha is enabled the chosen color may be
        // translucent. A selection updates both the field used by btn_show and the ring of the
        // matching swatch.
        new ColorPickerDialog.Builder(this)
                .setInitialColor(target == 1?textColor:bgColor)
                .setEnabledAlpha(true)
                .setOkText("确认")
                .setTitle(target == 1?"文字颜色":"背景颜色")
                .setCancelText(" ")
                .setShowIndicator(false)
                .setShowHex(false)
                .setEnabledAlpha(true)
                .build()
                .show(null, new ColorPickerDialog.OnColorSelectedListener() {
                    @Override
                    public void onColorSelected(int selectedColor) {
                        if (target == 1) {
                            textColor = selectedColor;
                            binding.textColor.setRingColor(selectedColor);
                        } else {
                            bgColor = selectedColor;
                            binding.bgColor.setRingColor(selectedColor);
                        }

                    }
                });

    }
}
