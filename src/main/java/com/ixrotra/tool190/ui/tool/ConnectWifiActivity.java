/*
 * Lists nearby Wi‑Fi networks and connects to the one the user taps, showing the current network's
 * name in the tvWifi label. A receiver registered in onCreate fills the adapter from scan results,
 * skipping the network whose SSID equals the label and any with an empty SSID, and refreshes the
 * label when Wi‑Fi reports a connected state. Tapping an open or "[ESS]"-only network connects
 * with an empty password; any other network opens a password popup whose input is checked before
 * connecting through WifiUtils. Scans and label reads run only while both location permissions are
 * granted and Wi‑Fi is enabled, so tapping the label first calls MyWifiUtil.openWifi and then
 * requests those permissions.
 */
package com.ixrotra.tool190.ui.tool;

import android.Manifest;
import android.app.AppOpsManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.net.Uri;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSpecifier;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.tfxzm.wdp.R;
import com.thanosfisherman.wifiutils.WifiUtils;
import com.thanosfisherman.wifiutils.wifiConnect.ConnectionErrorCode;
import com.thanosfisherman.wifiutils.wifiConnect.ConnectionSuccessListener;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.ixrotra.tool190.adapter.WifiAdapter;
import com.ixrotra.tool190.databinding.ActivityConnectWifiBinding;
import com.ixrotra.tool190.databinding.PopInputPasswordBinding;
import com.ixrotra.tool190.utils.MyWifiUtil;
import com.ixrotra.tool190.utils.VTBStringUtils;
import com.ixrotra.tool190.widget.view.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class ConnectWifiActivity extends BaseActivity<ActivityConnectWifiBinding, BasePresenter> {

    /**
     * Compared with a scan result's trimmed capabilities: an empty string or exactly "[ESS]" is
     * treated as passwordless. For example, "[WPA2-PSK-CCMP][ESS]" matches neither, so the
     * password popup opens.
     */
    public static final String WIFI_AUTH_OPEN = "";
    public static final String WIFI_AUTH_ROAM = "[ESS]";
    /**
     * Created in initView; bindEvent and the receiver call it, so initView has to run before
     * either of them.
     */
    private WifiAdapter adapter;
    /**
     * Set in initView; the receiver and hasPermission dereference it, so they rely on initView
     * having already run.
     */
    private WifiManager wifiManager;

    /**
     * One loading dialog is shared by the scan wait and the connection wait; every scan-results
     * broadcast dismisses it.
     */
    private LoadingDialog dialog;
    /**
     * Both fields are replaced on each showPop call, and the popup's listeners read them when
     * clicked, so they act on the newest popup.
     */
    private PopInputPasswordBinding popInputbinding;
    private PopupWindow popupWindow;

    /**
     * Filled by connectWifiQ, which registers this callback for its network request.
     */
    private ConnectivityManager.NetworkCallback callback;

    private ConnectivityManager cm;
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        // Branches on the broadcast action: scan results rebuild the list, and a connected network
        // state refreshes the label.
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)) {
                // The dialog is closed before reading results, so it also closes when
                // getScanResults returns null.
                if (dialog != null) {
                    dialog.dismissDialog();
                }
                List<ScanResult> scanResults = wifiManager.getScanResults();
                if (scanResults != null) {
                    List<ScanResult> list = new ArrayList<>();
                    //判断是否是连接的wifi 不添加
                    for (ScanResult scanResult : scanResults) {
                        // The connected network is recognised only by matching its SSID text
                        // against the label, which is why setNowWifi strips the quotes. Every
                        // access point that shares that SSID is dropped; for example, a label of
                        // "Home" removes every "Home" result.
                        if (scanResult.SSID.equals(binding.tvWifi.getText().toString())) {
                            //不添加
                        } else if (StringUtils.isEmpty(scanResult.SSID)) {
                            // 排除忽略SSID为空的热点
                        } else {
                            list.add(scanResult);
                        }
                    }
                    adapter.addAllAndClear(list);
                }
            } else if (intent.getAction() == WifiManager.NETWORK_STATE_CHANGED_ACTION) {
                // Reads the legacy NetworkInfo extra. Only the CONNECTED state triggers a refresh,
                // and only while hasPermission holds, because setNowWifi reads the current Wi‑Fi
                // info.
                Parcelable state = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                if (state != null) {
                    boolean connected = ((NetworkInfo) state).getState() == NetworkInfo.State.CONNECTED;
                    if (connected) {
                        if (hasPermission()) {
                            setNowWifi();
                        }
                    }
                }

            }


        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_connect_wifi);

        // Lets content draw behind a transparent status bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // 创建过滤器
        IntentFilter mFilter = new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        // Both actions go to the same receiver, which tells them apart by getAction.
        mFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        // 将其注册
        mContext.registerReceiver(mReceiver, mFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so the receiver does not outlive the activity.
        mContext.unregisterReceiver(mReceiver);
    }


    @Override
    public void initView() {
        binding.include.setTitleStr("wifi列表");

        // Starts without items; the list is filled only by scan-results broadcasts.
        adapter = new WifiAdapter(mContext, null, R.layout.item_wifi);
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recycler.addItemDecoration(new ItemDecorationPading(15));
        binding.recycler.setAdapter(adapter);
        // Taken from the application context, so the service is not tied to this activity's
        // context.
        wifiManager = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        dialog = new LoadingDialog();

        // First scan attempt. Without permission or with Wi‑Fi off it does nothing, and the list
        // stays empty until the user taps the label.
        setWifiState();

        CoreManager.getInstance().attach(this);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<ScanResult>() {
            @Override
            public void onItemClick(View view, int position, ScanResult itemData) {
                // Trimming removes surrounding whitespace, so a capabilities string made only of
                // blanks counts as open.
                String capabilities = itemData.capabilities.trim();
                if (capabilities != null && (capabilities.equals(WIFI_AUTH_OPEN) || capabilities.equals(WIFI_AUTH_ROAM))) {
                //无密码
                    connectWifi(itemData, "");
                }else {
                //有密码 弹窗输入密码
                    showPop(itemData);

                }
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        // The back icon closes the screen. Tapping the label starts the Wi‑Fi and permission flow.
        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.tv_wifi) {
            MyWifiUtil.openWifi(mContext);
            XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "",
                    "当前功能需要使用位置权限,点击确定查看授权详细信息和服务的具体功能用途", true,
                    VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                        @Override
                        public void requestResult(boolean isAllow) {
                            // A denial only shows a toast, and the list stays as it was.
                            if (!isAllow) {
                                ToastUtils.showShort("请开启位置权限");
                                return;
                            }
                            // After a grant the scan is retried, but it still runs only if Wi‑Fi
                            // is enabled.
                            setWifiState();
                        }
                    }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);

        }

    }

    /**
     * The loading dialog is shown only when startScan returns true. When the system refuses the
     * scan, for example after frequent requests, only a toast appears, because no broadcast would
     * come to close the dialog. The label is then refreshed from the current connection even if no
     * broadcast arrives.
     */
    private void setWifiState() {
        if (hasPermission()) {
            if (wifiManager.startScan()) {
                dialog.showDialog(mContext.getFragmentManager(), "");
            } else {
                ToastUtils.showShort("操作频繁，请稍后重试");
            }
            /* 扫描WiFi */
            wifiManager.startScan();
            setNowWifi();
        }
    }

    /**********弹窗START**********/
    private void showPop(ScanResult itemData) {
        // Inflates a new full-screen, focusable popup on every call, so the password field can
        // take keyboard input. Clicking OK connects only when the input passes all checks;
        // otherwise the popup stays open for correction.
        Log.e("------------ssid", itemData.SSID);
        popInputbinding = PopInputPasswordBinding.inflate(getLayoutInflater());
        popupWindow = new PopupWindow(popInputbinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popInputbinding.etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        popInputbinding.no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        popInputbinding.ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pwd = popInputbinding.etPwd.getText().toString();
                // The length checks run first so each limit gets its own message, even though
                // isValidWifiPassword enforces the same 8–63 range. For example, 7 characters
                // gives the too-short toast, 64 gives the too-long toast, and 10 characters that
                // include a tab or a non‑ASCII letter fail the pattern check.
                if (pwd.length() < 8) {
                    ToastUtils.showShort("密码不能少于8位");
                    return;
                }
                if (pwd.length() > 63) {
                    ToastUtils.showShort("密码不能超过63位");
                    return;
                }
                if (!isValidWifiPassword(pwd)) {
                    ToastUtils.showShort("只能包含字母、数字和标点符号");
                    return;
                }
                // 连接wifi
                connectWifi(itemData, pwd);
                // connectWifi has already shown its loading dialog by the time the popup closes.
                popupWindow.dismiss();
            }
        });
        popInputbinding.wifiSsid.setText(itemData.SSID);
        popInputbinding.etPwd.setText("");
        popupWindow.showAtLocation(mContext.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }
    /**********弹窗END**********/


    /******************************连接wifi逻辑******************************/
    private boolean isValidWifiPassword(String pwd) {
        //密码只能字母 ，数字，标点符号；
        String str = "^[\\x20-\\x7E]{8,63}$";
        // matches() needs the whole string to fit the pattern: 8 to 63 characters, each in
        // printable ASCII from space (0x20) to '~' (0x7E), which is the WPA passphrase range.
        return pwd.matches(str);
    }

    /**
     * Shows the loading dialog, then lets WifiUtils try for up to 20000 ms (20 s). On success the
     * joined network leaves the list, and its SSID goes into the label, so later scans filter it
     * out. Every error code gets the same timeout toast, and the label is re-read from the live
     * connection on the UI thread; the code itself is only logged.
     */
    private void connectWifi(ScanResult scanResult, String pwd) {
        dialog.setLoadingText("正在连接...");
        dialog.showDialog(mContext.getFragmentManager(), "11");
        WifiUtils.withContext(mContext).connectWith(scanResult.SSID, pwd).setTimeout(20000).onConnectionResult(new ConnectionSuccessListener() {
            @Override
            public void success() {
                dialog.dismissDialog();
                adapter.removeItem(scanResult);
                binding.tvWifi.setText(scanResult.SSID);
            }

            @Override
            public void failed(@NonNull ConnectionErrorCode errorCode) {
                dialog.dismissDialog();
                ThreadUtils.runOnUiThread(() -> {
                    setNowWifi();
                    ToastUtils.showShort("连接超时,请重新连接");
                });
                Log.d("------------", errorCode.toString());
            }
        }).start();
    }

    /**
     * Requests a WPA2 network by SSID and passphrase through WifiNetworkSpecifier, which needs API
     * 29. Removing NET_CAPABILITY_INTERNET lets a network without internet access satisfy the
     * request. The callbacks move UI work onto the UI thread with runOnUiThread.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    private void connectWifiQ(String ssid, String pwd) {//android q之后wifi连接方式
        WifiNetworkSpecifier wifiNetworkSpecifier = new WifiNetworkSpecifier.Builder()
                .setSsid(ssid)
                .setWpa2Passphrase(pwd)
                .build();

        NetworkRequest networkRequest = new NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .setNetworkSpecifier(wifiNetworkSpecifier)
                .build();
        cm = (ConnectivityManager) VTBApplication.getInstance().getBaseContext().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            callback = new ConnectivityManager.NetworkCallback() {

                @Override
                public void onAvailable(@NonNull Network network) {
                    ThreadUtils.runOnUiThread(() -> {
                        binding.tvWifi.setText(ssid);
                    });
                    super.onAvailable(network);
                }

                @Override
                public void onUnavailable() {
                    ThreadUtils.runOnUiThread(() -> {
                        ToastUtils.showShort("取消连接");
                    });
                    super.onUnavailable();
                }
            };
            cm.requestNetwork(networkRequest, callback);
        }

    }
    /******************************end connect wifi******************************/

    @Override
    public void onResume() {
        super.onResume();
    }


    /****权限相关逻辑******/
    // 是否有权限
    private boolean hasPermission() {
        // Needs both location permissions and Wi‑Fi enabled. Android requires location permission
        // to read scan results and the current SSID, and a false result here also covers Wi‑Fi
        // being off.
        return ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && wifiManager.isWifiEnabled()
                ;
    }

    /**
     * Below API 23 it returns true without any check. Otherwise any app-op mode other than
     * MODE_ALLOWED, including MODE_DEFAULT, opens the settings screen and returns false, so the
     * caller has to check again after the user comes back.
     */
    private boolean hasPermissionToReadNetworkStats() {//获取流量权限判断
        if (Build.VERSION.SDK_INT < 23) {
            Log.i("流量-", "==当前版本小于23==");
            return true;
        }
        AppOpsManager appOps = (AppOpsManager) mContext.getSystemService(Context.APP_OPS_SERVICE);
        int mode = appOps.checkOpNoThrow("android:get_usage_stats", android.os.Process.myUid(), mContext.getPackageName());
        if (mode == AppOpsManager.MODE_ALLOWED) {
        } else {
            requestReadNetworkStats();
            return false;
        }
        return true;
    }

    private void requestReadNetworkStats() {//获取流量权限请求
        // From Android Q on, a package: URI naming this app is attached. Earlier versions get the
        // plain usage-access settings screen.
        Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            intent.setData(Uri.parse("package:" + mContext.getPackageName()));
        }
        mContext.startActivity(intent);
    }

    /**
     * Reads the current network through MyWifiUtil. An empty name leaves both the label and
     * tvStatus untouched, and tvStatus is never hidden again here.
     */
    private void setNowWifi() {
        MyWifiUtil myWifiUtil = new MyWifiUtil(mContext);
        WifiInfo wifiInfo = myWifiUtil.getCurrentWifiInfo();
        String nowWifiName = MyWifiUtil.getWifiName(wifiInfo);
        if (!StringUtils.isEmpty(nowWifiName)) {
            // The label is compared with scan result SSIDs, which carry no quotes.
            if (nowWifiName.length() > 1 && nowWifiName.startsWith("\"") && nowWifiName.endsWith("\"")) {
                nowWifiName = nowWifiName.substring(1, nowWifiName.length() - 1);
            }
            binding.tvWifi.setText(nowWifiName);
            binding.tvStatus.setVisibility(View.VISIBLE);
        }

    }
}
