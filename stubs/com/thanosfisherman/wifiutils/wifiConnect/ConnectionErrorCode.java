// Stand-in for the WifiUtils library (com.thanosfisherman.wifiutils): why a connect request failed.
package com.thanosfisherman.wifiutils.wifiConnect;

public enum ConnectionErrorCode {
    /** The platform found no matching network, or the user declined, before the timeout. */
    TIMEOUT_OCCURRED,
    /** The request could not be made (no ConnectivityManager, or Android before 10). */
    COULD_NOT_CONNECT
}
