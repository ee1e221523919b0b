/* Stand-in for the maker's ad and personalisation SDK com.viterbi.basecore (not served; ad services are not rebuilt): shows no ad and proceeds at once. */
package com.viterbi.basecore;

import android.app.Activity;
import android.view.ViewGroup;

public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public interface AdCallback {
        void onAdFinished();
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void showBanner(Activity activity, ViewGroup container) {
    }

    public void showInterstitial(Activity activity, AdCallback callback) {
        callback.onAdFinished();
    }

    public void showResumeAd(Activity activity, String place) {
    }

    public void showActivityAd(Activity activity) {
    }
}
