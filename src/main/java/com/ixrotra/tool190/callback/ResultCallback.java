/*
 * Callback interface that delivers one string result, passed as ip, to its listener.
 */
package com.ixrotra.tool190.callback;

public interface ResultCallback {
    void onResult(String ip);
}
