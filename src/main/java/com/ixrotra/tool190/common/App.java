package com.ixrotra.tool190.common;

import com.blankj.utilcode.util.Utils;
import com.viterbi.common.base.VTBApplication;

/**
 * The application: starts utilcode, whose SPUtils, ScreenUtils and SizeUtils the screens use.
 */
public class App extends VTBApplication {
    /**
     * Distribution channel and legal-page addresses handed to the privacy and terms pages; a
     * channel build sets the addresses, this one has none.
     */
    public static String channelName = "official";
    public static String privacyUrl = "";
    public static String termsUrl = "";

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs once per process before any screen opens, so SPUtils, ScreenUtils and SizeUtils
        // calls always find an initialised application.
        Utils.init(this);
    }
}
