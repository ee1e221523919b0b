/*
 * Shows the name of the connected Wi-Fi network and a measured signal strength. `initView` creates
 * the loading dialog and fills in the network name, and `onClickCallback` routes each tap. Tapping
 * the name, or the start button, first asks for location permission. On grant, the name is
 * refreshed, and the start button also runs the detection. Detection reads the RSSI once, waits
 * two seconds on a background thread, then shows its absolute value on the main thread and
 * dismisses the dialog. The dialog field is shared by these steps, so `initView` must run before
 * any click.
 */
package com.ixrotra.tool190.ui.tool;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ThreadUtils;
import com.tfxzm.wdp.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbLogUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.ixrotra.tool190.databinding.ActivityWifiDetectionBinding;
import com.ixrotra.tool190.utils.MyWifiUtil;
import com.ixrotra.tool190.utils.NetWorkUtils;
import com.ixrotra.tool190.utils.VTBStringUtils;
import com.ixrotra.tool190.widget.view.dialog.LoadingDialog;

public class WifiDetectionActivity extends WrapperBaseActivity<ActivityWifiDetectionBinding, BasePresenter> {

    private static final String TAG = "WifiDetectionActivity";

    private String address = "https://www.baidu.com/";
    /**
     * Created in `initView`, shown just before detection starts, and dismissed on both the
     * not-connected path and the success path of `startSignalStrengthDetection`.
     */
    private LoadingDialog dialog;


    /**
     * Asks for fine and coarse location with an explanation popup, then only refreshes the
     * displayed network name; a denial just shows a toast.
     */
    private void checkPermissionsAndFillWifiInfo() {
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(
                this, true, true, "",
                "当前功能需要使用位置权限,点击确定查看授权详细信息和服务的具体功能用途", true,
                VTBStringUtils.getPersmissionsPrompt(mContext),
                new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean result) {
                        if (result) {
                            setWifiState();
                        } else {
                            ToastUtils.showShort("请打开权限");
                        }
                    }
                },
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");

    }

    /**
     * Same permission prompt, but a grant also shows the loading dialog before starting detection,
     * because every exit of the detection dismisses it.
     */
    private void checkPermissionsAndStartDetection() {
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(
                this, true, true, "",
                "当前功能需要使用位置权限,点击确定查看授权详细信息和服务的具体功能用途", true,
                VTBStringUtils.getPersmissionsPrompt(mContext),
                new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean result) {
                        if (result) {
                            setWifiState();
                            dialog.setMessage("正在查询");
                            dialog.showDialog(getFragmentManager(),"  ");
                            startSignalStrengthDetection();
                        } else {
                            ToastUtils.showShort("请打开权限");
                        }
                    }
                },
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");

    }

    /**
     * Reads the current network name through `MyWifiUtil`; when the name is null, the text view
     * keeps its previous content.
     */
    private void setWifiState() {
        WifiManager wifiManager = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager != null) {
            @SuppressLint("MissingPermission") String wifiName = MyWifiUtil.getWifiName(new MyWifiUtil(mContext).getCurrentWifiInfo());
            if (wifiName!=null) {
                // Strips one pair of surrounding double quotes, so a name stored as "Home" (quotes
                // included) is shown as Home; a name without quotes at both ends is kept
                // unchanged.
                if (wifiName.startsWith("\"") && wifiName.endsWith("\"")) {
                    wifiName = wifiName.substring(1, wifiName.length() - 1);
                }
                binding.tvWifi.setText(wifiName);
            }
        }


    }

    private void startSignalStrengthDetection() {
        // 读取当前信号强度，延时2秒后显示结果

        Context context = getApplicationContext();

        // Without a Wi-Fi connection there is nothing to measure, so the dialog opened by the
        // caller is closed and the user is told to connect.
        if (!NetWorkUtils.isWifiConnected(context)){
            dialog.dismissAllowingStateLoss();
            ToastUtils.showLong("请连接WiFi");
            return;
        }
        WifiInfo wifiInfo = new MyWifiUtil(mContext).getCurrentWifiInfo();
        // The RSSI is taken here, before the delay, so the value shown later is the one from the
        // moment of the tap.
        int rssi = wifiInfo.getRssi();

        VtbLogUtil.e("===============","rssi: "+rssi+"  "+"ssid: "+new MyWifiUtil(mContext).getCurrentWifiSsid());

        // `ThreadUtils.executeBySingle` runs `doInBackground` on a single background thread and
        // delivers `onSuccess` on the main thread, so the views are only touched there.
        ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<Void>() {
            @Override
            public Void doInBackground() throws Throwable {

                // Pure delay of two seconds to let the dialog show; no measurement happens in it.
                Thread.sleep(2 * 1000);

                return null;
            }

            @Override
            public void onSuccess(Void result) {
                binding.wifiView.setGradientColors(R.color.colorStart,R.color.colorEnd);
                // RSSI is negative dBm, so the absolute value is displayed: for example, -65
                // becomes 65, and a stronger signal gives a smaller number.
                binding.wifiView.setProgress(Math.abs(rssi));
                binding.tvNum.setText(""+Math.abs(rssi));
                dialog.dismissAllowingStateLoss();
                ToastUtils.showShort("检测完成，点击重新检测");
                // Relabels the start button; tapping it again repeats the whole permission and
                // detection flow with a fresh reading.
                binding.tvStart.setText("重新检测");
            }
        });

    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // The dialog must exist before any tap reaches `checkPermissionsAndStartDetection`, which
        // calls methods on it.
        dialog = new LoadingDialog();
        binding.include.setTitleStr("信号检测");
        // The name is filled once at start without a permission prompt; tapping the name retries
        // after asking for permission.
        setWifiState();
        CoreManager.getInstance().register(this);
    }

    @Override
    public void onClickCallback(View v) {
        // Other view ids fall through the switch and do nothing.
        switch (v.getId()){
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.tv_start:
                checkPermissionsAndStartDetection();
                break;
            case R.id.tv_wifi:
                checkPermissionsAndFillWifiInfo();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_wifi_detection);

        //内容延伸到透明状态栏下方
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        getWindow().getDecorView().setSystemUiVisibility(option);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }
}
