package com.ixrotra.tool190.utils;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;

/**
 * Reads the connected Wi-Fi network and turns Wi-Fi on.
 */
public class MyWifiUtil {
    private final WifiManager wifiManager;

    public MyWifiUtil(Context context) {
        // Taken from the application context, so the manager does not keep an activity alive.
        wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    /** The connected network's info, or null without a WifiManager. */
    public WifiInfo getCurrentWifiInfo() {
        return wifiManager == null ? null : wifiManager.getConnectionInfo();
    }

    /** The SSID as the platform reports it (often in quotes), or "" when unknown. */
    public String getCurrentWifiSsid() {
        String name = getWifiName(getCurrentWifiInfo());
        return name == null ? "" : name;
    }

    /** The SSID of info, or null when info is null or the SSID is hidden from the app. */
    public static String getWifiName(WifiInfo info) {
        if (info == null) {
            return null;
        }
        String ssid = info.getSSID();
        // UNKNOWN_SSID is what the platform reports when the app may not see the network name.
        if (ssid == null || ssid.isEmpty() || WifiManager.UNKNOWN_SSID.equals(ssid)) {
            return null;
        }
        return ssid;
    }

    /**
     * Turns Wi-Fi on. Where apps may no longer switch it (Android 10 on), the system Wi-Fi panel
     * is opened instead.
     */
    public static void openWifi(Context context) {
        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // Does nothing when Wi-Fi is already on or there is no WifiManager.
        if (wm == null || wm.isWifiEnabled()) {
            return;
        }
        // The panel opens only when the switch fails on Android 10 or later. On older versions a
        // failed switch opens nothing. NEW_TASK is needed because context need not be an activity.
        if (!wm.setWifiEnabled(true) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Intent intent = new Intent(Settings.Panel.ACTION_WIFI);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
