// Stand-in for the WifiUtils library (com.thanosfisherman.wifiutils): the result callback of a connect request.
package com.thanosfisherman.wifiutils.wifiConnect;

import androidx.annotation.NonNull;

public interface ConnectionSuccessListener {
    void success();

    void failed(@NonNull ConnectionErrorCode errorCode);
}
