/*
 * Controls a floating crosshair overlay and a companion floating menu. The crosshair settings
 * (icon type, size, alpha, x, y) live in SPUtils under "key_floating_btn_*" keys. initConfig
 * writes the defaults, initSeekbar loads them into four seek bars, and a shared listener pushes
 * each bar change live to the EasyFloat window tagged "LITTLE_FLOAT_WINDOW". Dragging the overlay
 * and tapping the menu's buttons move those same bars, so their changes flow through that
 * listener. Toggling either overlay goes through CoreManager.requestAction, and setFloatingStatus
 * relabels the two buttons after each state change.
 */
package com.ixrotra.tool190.ui.mime.main.fra;

import app.floatwindow.LittleFloatWindow;

import kotlin.Pair;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.lzf.easyfloat.EasyFloat;
import com.lzf.easyfloat.data.FloatConfig;
import com.tfxzm.wdp.R;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.StatusBarUtil;
import com.viterbi.common.utils.VtbLogUtil;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.ixrotra.tool190.callback.FloatEventListener;
import com.ixrotra.tool190.callback.FloatMenu;
import com.ixrotra.tool190.callback.ResultCallback;
import com.ixrotra.tool190.adapter.IconsAdapter;
import com.ixrotra.tool190.common.IconHelper;
import com.ixrotra.tool190.databinding.FraMain01Binding;
import com.ixrotra.tool190.databinding.LayoutItemIconBinding;
import com.ixrotra.tool190.model.IconItem;

import java.util.List;

public class OneMainFragment extends BaseFragment<FraMain01Binding, BasePresenter> {
    /**
     * Log tag for the position lines written by the drag callbacks.
     */
    private static final String TAG = "OneMainFragment";
    private LayoutItemIconBinding itemBinding;
    /**
     * Replaced each time the icon dialog opens; saveIconSelection reads its selected index, so it
     * must belong to the dialog that is open.
     */
    private IconsAdapter iconAdapter;

    public static OneMainFragment newInstance() {
        OneMainFragment fragment = new OneMainFragment();
        return fragment;
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.seekbar01.setOnSeekBarChangeListener(seekBarChangeListener);
        binding.seekbar02.setOnSeekBarChangeListener(seekBarChangeListener);
        binding.seekbar03.setOnSeekBarChangeListener(seekBarChangeListener);
        binding.seekbar04.setOnSeekBarChangeListener(seekBarChangeListener);
    }

    @Override
    public void initView() {
        // getInt returns 0 when no size has been saved, so the defaults are written on first
        // launch. A size dragged to 0 on seekbar_03 and saved also triggers this reset.
        if (SPUtils.getInstance().getInt("key_floating_btn_size", 0) == 0) {
            initConfig();
        }

        // Runs after initConfig so the bar limits and positions come from values already stored.
        initSeekbar();

        com.viterbi.basecore.CoreManager.getInstance().loadIntoContainer(getActivity(), binding.container5);

    }

    @Override
    public void onClickCallback(View view) {
        int i = view.getId();
        if (i == R.id.tv_switch) {
            // changeFloatingWindow runs only when CoreManager calls onProceed; if it never does,
            // nothing is toggled.
            com.viterbi.basecore.CoreManager.getInstance().requestAction(getActivity(), new com.viterbi.basecore.CoreManager.ActionCallback() {
                @Override
                public void onProceed() {
                    changeFloatingWindow();
                }
            });
        }else if (i == R.id.tv_reset) {
            restoreToOriginal();
        } else if (i == R.id.tv_open_menu) {
            com.viterbi.basecore.CoreManager.getInstance().requestAction(getActivity(), new com.viterbi.basecore.CoreManager.ActionCallback() {
                @Override
                public void onProceed() {
                    changeMenuWindow();
                }
            });
        } else if (i == R.id.tv_switch_change) {
            // The picker lists IconHelper's icons; the confirmed choice is stored as
            // key_floating_btn_type.
            showIconDialog(IconHelper.INSTANCE.getIconList());

        }

    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_01;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Relabels the buttons from the overlays' current state each time the page returns.
        setFloatingStatus();
        com.viterbi.basecore.CoreManager.getInstance().onPageResume(getActivity(), com.viterbi.basecore.PageType.HOME_PAGE);
    }

    /**
     * 动态修改悬浮窗
     */
    private final SeekBar.OnSeekBarChangeListener seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            switch (seekBar.getId()) {
                // In updateFloat, -1 leaves that coordinate or dimension unchanged. The progress
                // here is the x position in pixels, bounded by seekbar01's max (screen width minus
                // size). These updates are live only, and they also fire for setProgress calls
                // made from code.
                case R.id.seekbar_01:
                    //1 修改准星位置x
                    EasyFloat.updateFloat("LITTLE_FLOAT_WINDOW", progress, -1, -1, -1);
                    break;
                case R.id.seekbar_02:
                    EasyFloat.updateFloat("LITTLE_FLOAT_WINDOW", -1, progress, -1, -1);
                    //2 修改准星位置y
                    break;
                // The same progress is passed as width and height, so the crosshair stays square.
                case R.id.seekbar_03:
                    //3 修改准星大小
                    EasyFloat.updateFloat("LITTLE_FLOAT_WINDOW", -1, -1, progress, progress);
                    break;
                // Alpha progress 0–100 is scaled to 0–1 for the overlay; for example, 60 becomes
                // 0.6f.
                case R.id.seekbar_04:
                    //4 修改准星透明度
                    EasyFloat.updateFloat("LITTLE_FLOAT_WINDOW", -1, -1, -1, -1, progress / 100f);
                    break;
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Values are saved only when a touch drag on a bar ends. Positions set through
            // setProgress by overlay drags or menu buttons do not reach this method, so they are
            // not saved.
            if (seekBar.getId() == R.id.seekbar_01) {
                SPUtils.getInstance().put("key_floating_btn_location_x", seekBar.getProgress());
            } else if (seekBar.getId() == R.id.seekbar_02) {
                SPUtils.getInstance().put("key_floating_btn_location_y", seekBar.getProgress());
            } else if (seekBar.getId() == R.id.seekbar_03) {
                SPUtils.getInstance().put("key_floating_btn_size", seekBar.getProgress());
                // After a size change, the x range shrinks so the crosshair stays on screen. For
                // example, width 1080 and size 150 give a max of 930, and a higher progress is
                // clamped to it.
                binding.seekbar01.setMax(ScreenUtils.getScreenWidth() - SPUtils.getInstance().getInt("key_floating_btn_size"));
                // The y range also subtracts the status bar height from the screen height.
                binding.seekbar02.setMax(ScreenUtils.getScreenHeight() - SPUtils.getInstance().getInt("key_floating_btn_size") - StatusBarUtil.getStatusBarHeight(mContext));
            } else if (seekBar.getId() == R.id.seekbar_04) {
                SPUtils.getInstance().put("key_floating_btn_alpha", seekBar.getProgress());
            }
        }
    };

    /**
     * 还原默认配置
     */
    private void restoreToOriginal() {
        // Overwrites all five stored keys with defaults, then reloads the bars, the preview icon
        // and the overlay from them.
        initConfig();

        initSeekbar();

        // After initConfig the type is 1, so the preview shows the default icon.
        binding.ivZx.setImageResource(IconHelper.INSTANCE.getIconRes(SPUtils.getInstance().getInt("key_floating_btn_type")));
        LittleFloatWindow.INSTANCE.refreshButton();
        //1 修改位置
        updateFloatingWindowPosition();
    }

    /**
     * Applies every stored value in one call. Alpha is kept as 0–100 and divided by 100 here.
     */
    private void updateFloatingWindowPosition() {
        //1 修改位置
        EasyFloat.updateFloat("LITTLE_FLOAT_WINDOW",
                SPUtils.getInstance().getInt("key_floating_btn_location_x"),
                SPUtils.getInstance().getInt("key_floating_btn_location_y"),
                SPUtils.getInstance().getInt("key_floating_btn_size"),
                SPUtils.getInstance().getInt("key_floating_btn_size"),
                SPUtils.getInstance().getInt("key_floating_btn_alpha") / 100f);

    }

    /**
     * Each max is set before its progress, so the progress is not clamped against an older,
     * smaller range. Setting progress fires onProgressChanged, which updates an open overlay.
     */
    private void initSeekbar() {
        binding.seekbar01.setMax(ScreenUtils.getScreenWidth() - SPUtils.getInstance().getInt("key_floating_btn_size"));
        binding.seekbar01.setProgress(SPUtils.getInstance().getInt("key_floating_btn_location_x"));
        binding.seekbar02.setMax(ScreenUtils.getScreenHeight() - SPUtils.getInstance().getInt("key_floating_btn_size") - StatusBarUtil.getStatusBarHeight(mContext));
        binding.seekbar02.setProgress(SPUtils.getInstance().getInt("key_floating_btn_location_y"));
        // The size bar spans 0 to 100dp in pixels; the default of 50dp falls in the middle.
        binding.seekbar03.setMax(SizeUtils.dp2px(100));
        binding.seekbar03.setProgress(SPUtils.getInstance().getInt("key_floating_btn_size"));
        binding.seekbar04.setMax(100);
        binding.seekbar04.setProgress(SPUtils.getInstance().getInt("key_floating_btn_alpha"));
    }

    /**
     * Defaults in pixels: on a 1080×2340 screen the position becomes (540, 1170), and at density 3
     * the size becomes 150.
     */
    private void initConfig() {
        //1. 默认设置准星图标
        SPUtils.getInstance().put("key_floating_btn_type", 1);
        //2. 默认准星大小
        SPUtils.getInstance().put("key_floating_btn_size", SizeUtils.dp2px(50));
        //3. 默认准星透明度
        SPUtils.getInstance().put("key_floating_btn_alpha", 100);
        // 4. 默认准星位置
        SPUtils.getInstance().put("key_floating_btn_location_x", ScreenUtils.getScreenWidth() / 2);
        // These are the x and y that updateFloat receives as the overlay's location.
        SPUtils.getInstance().put("key_floating_btn_location_y", ScreenUtils.getScreenHeight() / 2);
    }


    /**
     * isShowing is read before toggling and decides between hide and show.
     */
    private void changeFloatingWindow() {
        boolean isShowing = LittleFloatWindow.INSTANCE.isShowing();
        if (isShowing) {
            LittleFloatWindow.INSTANCE.hideFloat();
        } else {
            showFloatingWindow();
        }
        // The saved flag is the requested state, taken from the pre-toggle value, not from whether
        // creation succeeded.
        boolean isSwitch = !isShowing;
        SPUtils.getInstance().put("key_floating_window", isSwitch);
        setFloatingStatus();
    }

    /**
     * The menu toggle saves no flag; its state is read live from FloatMenu.
     */
    private void changeMenuWindow() {
        FloatMenu mFloatMenu = FloatMenu.INSTANCE;
        if (mFloatMenu.isShowing()) {
            mFloatMenu.hideWindow();
        } else {
            showMenuFloatingWindow();
        }
        setFloatingStatus();
    }

    /**
     * 显示悬浮窗
     */
    private void showFloatingWindow() {
        // Each listener callback relabels the buttons, and the drag callbacks mirror the overlay
        // position into the x and y bars.
        LittleFloatWindow.INSTANCE.showLittleWindow(mContext, new FloatEventListener() {
            @Override
            public void createdResult(boolean isCreated, @Nullable String msg, @Nullable View view) {
                super.createdResult(isCreated, msg, view);
                setFloatingStatus();
                // Once created, the overlay gets the stored size and alpha; -1 keeps the position
                // it was created with.
                EasyFloat.updateFloat("LITTLE_FLOAT_WINDOW", -1, -1,
                        SPUtils.getInstance().getInt("key_floating_btn_size"),
                        SPUtils.getInstance().getInt("key_floating_btn_size"),
                        SPUtils.getInstance().getInt("key_floating_btn_alpha") / 100f);
            }

            @Override
            public void drag(@NonNull View view, @NonNull MotionEvent event) {
                super.drag(view, event);

                // Copying the position into the bars fires onProgressChanged, which sends the same
                // coordinates back to the overlay. The new position is not saved.
                FloatConfig mFloatConfig = EasyFloat.Companion.getConfig("LITTLE_FLOAT_WINDOW");
                if (mFloatConfig != null) {
                    Pair<Integer, Integer> mPair = mFloatConfig.getLocationInScreen();
                    //获取位置
                    binding.seekbar01.setProgress(mPair.getFirst());
                    binding.seekbar02.setProgress(mPair.getSecond());
                    VtbLogUtil.d(TAG, "drag: " + mPair.getFirst() + " , " + mPair.getSecond());
                }
            }

            @Override
            public void dragEnd(@NonNull View view) {
                super.dragEnd(view);
                // Repeats the mirroring once the drag stops, so the bars end at the final
                // position.
                FloatConfig mFloatConfig = EasyFloat.Companion.getConfig("LITTLE_FLOAT_WINDOW");
                if (mFloatConfig != null) {
                    Pair<Integer, Integer> mPair = mFloatConfig.getLocationInScreen();
                    //获取位置
                    binding.seekbar01.setProgress(mPair.getFirst());
                    binding.seekbar02.setProgress(mPair.getSecond());
                    VtbLogUtil.d(TAG, "drag: " + mPair.getFirst() + " , " + mPair.getSecond());
                }
            }

            @Override
            public void hide(@NonNull View view) {
                super.hide(view);
                setFloatingStatus();
            }

            @Override
            public void dismiss() {
                super.dismiss();
                setFloatingStatus();
            }

            @Override
            public void show(@NonNull View view) {
                super.show(view);
                setFloatingStatus();
            }
        }, null);
    }

    /**
     * 显示悬浮菜单
     */
    private void showMenuFloatingWindow() {
        // The ResultCallback turns menu actions into bar changes, so the overlay moves through the
        // bar listener.
        FloatMenu.INSTANCE.open(mContext, new FloatEventListener() {
            @Override
            public void createdResult(boolean isCreated, @Nullable String msg, @Nullable View view) {
                super.createdResult(isCreated, msg, view);
                setFloatingStatus();
            }

            @Override
            public void hide(@NonNull View view) {
                super.hide(view);
                setFloatingStatus();
            }

            @Override
            public void dismiss() {
                super.dismiss();
                setFloatingStatus();
            }

            @Override
            public void show(@NonNull View view) {
                super.show(view);
                setFloatingStatus();
            }
        }, new ResultCallback() {
            @Override
            public void onResult(String action) {
                // Each step is 10 progress units, so "top" lowers y by 10 pixels and "bottom"
                // raises it. SeekBar clamps at 0 and at max. These moves update the overlay but
                // are not saved.
                if (TextUtils.equals("top", action)) {
                    binding.seekbar02.setProgress(binding.seekbar02.getProgress() - 10);
                } else if (TextUtils.equals("left", action)) {
                    binding.seekbar01.setProgress(binding.seekbar01.getProgress() - 10);
                } else if (TextUtils.equals("right", action)) {
                    binding.seekbar01.setProgress(binding.seekbar01.getProgress() + 10);
                } else if (TextUtils.equals("bottom", action)) {
                    binding.seekbar02.setProgress(binding.seekbar02.getProgress() + 10);
                } else if (TextUtils.equals("zoomIn", action)) {
                    // Zooming changes only the size; the x and y ranges are recomputed only in
                    // onStopTrackingTouch.
                    binding.seekbar03.setProgress(binding.seekbar03.getProgress() + 10);
                } else if (TextUtils.equals("zoomOut", action)) {
                    binding.seekbar03.setProgress(binding.seekbar03.getProgress() - 10);
                } else if (TextUtils.equals("restore", action)) {
                    // "restore" resets and saves every default, the same as the reset button.
                    restoreToOriginal();
                }
            }
        });
    }


    /**
     * The labels come from each overlay's live isShowing, not from the saved key_floating_window
     * flag.
     */
    private void setFloatingStatus() {
        boolean isShowing = LittleFloatWindow.INSTANCE.isShowing();
        if (isShowing) {
            binding.tvSwitch.setText("关闭准星");
        } else {
            binding.tvSwitch.setText("开启准星");
        }

        if (FloatMenu.INSTANCE.isShowing()) {
            binding.tvOpenMenu.setText("关闭悬浮菜单");
        } else {
            binding.tvOpenMenu.setText("打开悬浮菜单");
        }

    }

    /**
     * Bottom gravity and a transparent window background let the inflated layout's own shape show
     * at the screen bottom.
     */
    private AlertDialog createBottomDialog(View view) {
        AlertDialog dialog = new AlertDialog.Builder(mContext)
                .setView(view)
                .create();

        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        return dialog;
    }
    private void setupIconRecyclerView(RecyclerView recyclerView, List<IconItem> listData) {
        // Icons sit in a four-column grid with 10 units of item padding.
        GridLayoutManager manager = new GridLayoutManager(mContext, 4);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new ItemDecorationPading(10));

        iconAdapter = new IconsAdapter(mContext, listData, R.layout.item_icon);
        recyclerView.setAdapter(iconAdapter);

        iconAdapter.setOnItemClickLitener((v, position, item) ->
                handleIconSelection(v, position, item));
    }

    private void handleIconSelection(View v, int position, Object item) {
        // Rebinding all items applies the new selected index, so the earlier selection is redrawn
        // too.
        iconAdapter.setSelectedIndex(position);
        iconAdapter.notifyDataSetChanged();
    }

    private void setupDialogActions(LayoutItemIconBinding binding, AlertDialog dialog) {
        binding.tvCancel.setOnClickListener(v -> dialog.dismiss());
        // Cancel closes without saving; confirm saves, refreshes and then closes.
        binding.tvRight.setOnClickListener(v -> onConfirmClicked(dialog, v));
    }

    private void saveIconSelection() {
        // The adapter index starts at 0 but the stored type starts at 1, so position 0 saves type
        // 1, matching initConfig's default.
        SPUtils.getInstance().put("key_floating_btn_type", iconAdapter.getSelectedIndex()+1);
    }

    private void updateCrosshairDisplay() {
        // The overlay is refreshed first, then the page preview is set from the stored type.
        LittleFloatWindow.INSTANCE.refreshButton();
        int iconRes = IconHelper.INSTANCE.getIconRes(SPUtils.getInstance().getInt("key_floating_btn_type"));
        binding.ivZx.setImageResource(iconRes);
    }


    private void onConfirmClicked(AlertDialog dialog, View v) {
        // Saving comes first because updateCrosshairDisplay reads the type back from SPUtils.
        saveIconSelection();
        updateCrosshairDisplay();
        dialog.dismiss();
    }



    private void showIconDialog(List<IconItem> listData) {
        // 使用 ViewBinding 初始化视图
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // A new binding, dialog and adapter are built on every open, so no selection carries over
        // between openings.
        LayoutItemIconBinding itemBinding = LayoutItemIconBinding.inflate(inflater);

        // 创建底部 Dialog
        AlertDialog dialog = createBottomDialog(itemBinding.getRoot());

        // 设置 RecyclerView 和适配器
        setupIconRecyclerView(itemBinding.rvListIcon, listData);

        // 设置按钮点击事件
        setupDialogActions(itemBinding, dialog);

        // 显示对话框
        dialog.show();
    }




}
