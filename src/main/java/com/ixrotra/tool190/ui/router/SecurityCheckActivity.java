/*
 * Drives the check from three places: initView after the location permission prompt, the start
 * button and onRestart. Each of them ends in check, which writes the network name, the verdict and
 * the button label. The button's label and its action both follow the connection state: without
 * Wi-Fi the button opens the system Wi-Fi settings, and returning from there re-runs check through
 * onRestart.
 */
package com.ixrotra.tool190.ui.router;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import com.tfxzm.wdp.R;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.XXPermissionManager;
import com.ixrotra.tool190.databinding.ActivitySecurityCheckBinding;
import com.ixrotra.tool190.ui.tool.ConnectWifiActivity;
import com.ixrotra.tool190.utils.MyWifiUtil;
import com.ixrotra.tool190.utils.NetWorkUtils;
import com.ixrotra.tool190.utils.VTBStringUtils;

import java.util.List;

/**
 * Router check: says whether the connected Wi-Fi network is open or encrypted, from the
 * capabilities of its scan result, read the way ConnectWifiActivity reads them. Without a Wi-Fi
 * connection it asks the user to connect, and the button opens the Wi-Fi settings.
 */
public class SecurityCheckActivity extends WrapperBaseActivity<ActivitySecurityCheckBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_security_check);
        // The layout extends under a transparent status bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    public void initView() {
        binding.include.setTitleStr("路由器检测");
        checkPermissionsAndCheck();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        // The back icon in the included title bar shares this click callback.
        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.tv_start) {
            // Connected, the button repeats the permission request and the check. Otherwise it
            // opens the Wi-Fi settings screen.
            if (NetWorkUtils.isWifiConnected(mContext)) {
                checkPermissionsAndCheck();
            } else {
                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
            }
        }
    }

    @Override
    protected void onRestart() {
        // Here check runs directly, without the permission prompt that initView and the button go
        // through.
        super.onRestart();
        // Back from the Wi-Fi settings: the connection may have changed.
        check();
    }

    /**
     * The network name and scan results need the location permissions.
     */
    private void checkPermissionsAndCheck() {
        // The request covers fine and coarse location. A granted result runs check, and a denied
        // one only shows a toast asking for the permission.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "",
                "当前功能需要使用位置权限,点击确定查看授权详细信息和服务的具体功能用途", true,
                VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean result) {
                        if (result) {
                            check();
                        } else {
                            ToastUtils.showShort("请打开权限");
                        }
                    }
                }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private void check() {
        // Not connected: the three texts switch to the connect prompt and no scan results are
        // read.
        if (!NetWorkUtils.isWifiConnected(mContext)) {
            binding.tvWifi.setText("未连接WiFi");
            binding.tvResult.setText("请先连接WiFi后再检测");
            binding.tvStart.setText("去连接WiFi");
            return;
        }
        binding.tvStart.setText("重新检测");
        // getCurrentWifiSsid returns "" when the name is unknown, and then no scan result is
        // likely to match it.
        String ssid = new MyWifiUtil(mContext).getCurrentWifiSsid();
        // Surrounding quotes are stripped, so "\"Home\"" becomes "Home". The length check keeps a
        // lone quote, for which substring(1, 0) would throw.
        if (ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        binding.tvWifi.setText(ssid);
        WifiManager wifiManager = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        List<ScanResult> scanResults = wifiManager.getScanResults();
        ScanResult current = null;
        if (scanResults != null) {
            for (ScanResult scanResult : scanResults) {
                // The first scan result with this SSID is used, even when several access points
                // share the name.
                if (ssid.equals(scanResult.SSID)) {
                    current = scanResult;
                    break;
                }
            }
        }
        // No matching scan result means no capabilities to judge, so the user is asked to retry
        // later.
        if (current == null) {
            binding.tvResult.setText("未找到当前网络的信息，请稍后重新检测");
            return;
        }
        String capabilities = current.capabilities == null ? "" : current.capabilities.trim();
        // Only the two constants from ConnectWifiActivity count as open. Any other capabilities
        // value is reported as encrypted.
        if (capabilities.equals(ConnectWifiActivity.WIFI_AUTH_OPEN) || capabilities.equals(ConnectWifiActivity.WIFI_AUTH_ROAM)) {
            binding.tvResult.setText("当前网络未加密，任何人都可以连接，存在安全风险");
        } else {
            binding.tvResult.setText("当前网络已加密，较为安全");
        }
    }
}
