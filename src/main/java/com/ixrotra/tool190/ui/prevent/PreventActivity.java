/*
 * Lists the devices on the local network with a running count and shows the current Wi‑Fi name.
 * initView() sets up the list and a loading dialog and starts a scan at once. start() clears the
 * list, shows the dialog and asks DeviceScanner to scan. Each found device is added on the UI
 * thread and the count is updated. When the scan finishes, the dialog closes and the count is set
 * from the scanner's final list.
 */
package com.ixrotra.tool190.ui.prevent;

import lan.scanner.core.DeviceScanner;
import lan.scanner.core.bean.DeviceInfo;

import android.Manifest;
import android.graphics.Color;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ThreadUtils;
import com.tfxzm.wdp.R;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.ixrotra.tool190.adapter.DeviceAdapter;
import com.ixrotra.tool190.databinding.ActivityPreventBinding;
import com.ixrotra.tool190.utils.MyWifiUtil;
import com.ixrotra.tool190.utils.VTBStringUtils;
import com.ixrotra.tool190.widget.view.dialog.LoadingDialog;

import java.util.ArrayList;

public class PreventActivity extends WrapperBaseActivity<ActivityPreventBinding, BasePresenter> {
    /**
     * Created in initView() with no data and reused by every scan.
     */
    private DeviceAdapter adapter;

    /**
     * One dialog instance, shown when each scan starts and dismissed when that scan finishes.
     */
    private LoadingDialog dialog;

    /**
     * 申请权限
     */
    private void checkPermissionsAndDisplayWifi() {
        // Only a grant of location permission re-reads the Wi‑Fi name; a refusal shows a toast.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "", "当前功能需要使用位置权限,点击确定查看授权详细信息和服务的具体功能用途", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean success) {
                if (success) {
                    setWifiState();
                } else {
                    ToastUtils.showShort("请打开权限");
                }
            }
        }, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private void setWifiState() {
        WifiManager mWifiManager = (WifiManager) mContext.getApplicationContext().getSystemService(WIFI_SERVICE);
        if (null != mWifiManager) {
            MyWifiUtil wifiUtils = new MyWifiUtil(mContext);
            WifiInfo currentWifInfo = wifiUtils.getCurrentWifiInfo();

            String wifiName = MyWifiUtil.getWifiName(currentWifInfo);
            if (wifiName != null) {
                // Strips one outer pair of double quotes, while initView() removes every quote in
                // the name.
                if (wifiName.startsWith("\"") && wifiName.endsWith("\"")) {
                    String trimmedSSID = wifiName.substring(1, wifiName.length() - 1);
                    binding.tvWifi.setText(trimmedSSID);
                } else {
                    binding.tvWifi.setText(wifiName);
                }
            }
        }
    }

    private void start() {
        // Cleared first, so a repeated scan does not add to the previous list.
        adapter.clearItems();
        dialog.setMessage("正在查询");
        dialog.show(getFragmentManager(), "  ");
        DeviceScanner.getInstance().scan(new DeviceScanner.ScanCallback() {
            @Override
            public void onDeviceFound(DeviceInfo device) {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The count follows the adapter, so it goes up by one for each
                                // device found.
                                adapter.addItem(device);
                                updateDeviceCount(adapter.getItemCount());
                            }
                        });
                    }
                });
            }

            @Override
            public void onScanFinished(ArrayList<DeviceInfo> devices) {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The scan can end after the screen has saved its state, so state loss is allowed.
                        dialog.dismissAllowingStateLoss();
                        binding.tvStart.setText("重新查询");
                        // The final count comes from the scanner's own list, not from the adapter.
                        updateDeviceCount(devices.size());
                    }
                });
            }
        });
    }

    private void updateDeviceCount(int count) {
        // For a count of 3, the label reads 当前连接设备:3台.
        binding.connectNumber.setText("当前连接设备:" + count + "台");
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        binding.include.setTitleStr("在线设备");
        MyWifiUtil wifiUtils = new MyWifiUtil(mContext);
        String currentWifiSsid = wifiUtils.getCurrentWifiSsid();
        // Every double quote is removed, and the SSID is used without a null check.
        binding.tvWifi.setText(currentWifiSsid.replaceAll("\"", ""));
        adapter = new DeviceAdapter(mContext, null, R.layout.item_prevent_list);
        binding.ryDevice.setAdapter(adapter);
        binding.ryDevice.setLayoutManager(new LinearLayoutManager(mContext));
        binding.ryDevice.addItemDecoration(new ItemDecorationPading(16));
        dialog = new LoadingDialog();
        // The dialog is created before start(), because start() shows it.
        start();

        AdManager.getInstance().showActivityAd(this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.tv_wifi:
                MyWifiUtil.openWifi(mContext);
                checkPermissionsAndDisplayWifi();
                break;
            case R.id.tv_start:
                // Each tap clears the list and shows the dialog again before a new scan.
                start();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is bound right after super.onCreate and before the window flags are set.
        setDataBindingLayout(R.layout.activity_prevent);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE); // 布局延伸到状态栏下
        getWindow().setStatusBarColor(Color.TRANSPARENT); // 设置状态栏背景色为透明
    }

}
