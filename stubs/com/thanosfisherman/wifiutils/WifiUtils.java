// Stand-in for the WifiUtils library (com.thanosfisherman.wifiutils): connectWith(ssid, password) hands the
// work to the platform, a ConnectivityManager network request with a WifiNetworkSpecifier for that SSID and
// passphrase (none for an empty password), bounded by setTimeout; the listener hears once, on the main thread.
package com.thanosfisherman.wifiutils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.wifi.WifiNetworkSpecifier;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.thanosfisherman.wifiutils.wifiConnect.ConnectionErrorCode;
import com.thanosfisherman.wifiutils.wifiConnect.ConnectionSuccessListener;

public final class WifiUtils {
    private final Context context;
    private String ssid;
    private String password;
    private long timeoutMillis = 30000;
    private ConnectionSuccessListener listener;

    private WifiUtils(Context context) {
        this.context = context.getApplicationContext();
    }

    public static WifiUtils withContext(@NonNull Context context) {
        return new WifiUtils(context);
    }

    public WifiUtils connectWith(@NonNull String ssid, @NonNull String password) {
        this.ssid = ssid;
        this.password = password;
        return this;
    }

    public WifiUtils setTimeout(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
        return this;
    }

    public WifiUtils onConnectionResult(ConnectionSuccessListener listener) {
        this.listener = listener;
        return this;
    }

    public void start() {
        Handler main = new Handler(Looper.getMainLooper());
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            main.post(() -> listener.failed(ConnectionErrorCode.COULD_NOT_CONNECT));
            return;
        }
        WifiNetworkSpecifier.Builder specifier = new WifiNetworkSpecifier.Builder().setSsid(ssid);
        if (!password.isEmpty()) {
            specifier.setWpa2Passphrase(password);
        }
        NetworkRequest request = new NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .setNetworkSpecifier(specifier.build())
                .build();
        // The request stays registered after success: releasing it would drop the joined network.
        cm.requestNetwork(request, new ConnectivityManager.NetworkCallback() {
            private boolean done;

            @Override
            public void onAvailable(@NonNull Network network) {
                if (!done) {
                    done = true;
                    listener.success();
                }
            }

            @Override
            public void onUnavailable() {
                if (!done) {
                    done = true;
                    cm.unregisterNetworkCallback(this);
                    listener.failed(ConnectionErrorCode.TIMEOUT_OCCURRED);
                }
            }
        }, main, (int) Math.max(1, Math.min(timeoutMillis, Integer.MAX_VALUE)));
    }
}
