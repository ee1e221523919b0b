/*
 * Reports whether the device's active network carries Wi-Fi transport, asking the system
 * connectivity service and answering false when the service, the active network or its
 * capabilities are missing.
 */
package com.ixrotra.tool190.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public class NetWorkUtils {

    /**
     * True when the active network is a Wi-Fi network.
     */
    public static boolean isWifiConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        Network network = cm.getActiveNetwork();
        // Capabilities can only be asked for a concrete network, so a missing active network
        // short-circuits to null.
        NetworkCapabilities capabilities = network == null ? null : cm.getNetworkCapabilities(network);
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }
}
