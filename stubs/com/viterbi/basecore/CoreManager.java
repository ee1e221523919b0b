/* Stand-in for the maker's ad and personalisation SDK com.viterbi.basecore (not served; ad services are not rebuilt): shows no ad and proceeds at once. */
package com.viterbi.basecore;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

/** The personalised-recommendation switch is kept in preferences; everything else shows nothing. */
public class CoreManager {
    private static final CoreManager INSTANCE = new CoreManager();
    private static final String PREFS = "basecore";
    private static final String KEY_PERSONALIZED = "personalized";

    public interface ActionCallback {
        void onProceed();
    }

    public static CoreManager getInstance() {
        return INSTANCE;
    }

    public boolean isPersonalizedEnabled(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_PERSONALIZED, true);
    }

    public void setPersonalizedEnabled(Context context, boolean enabled) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_PERSONALIZED, enabled).apply();
    }

    public void onPageResume(Activity activity, PageType pageType) {
    }

    public void loadIntoContainer(Activity activity, ViewGroup container) {
    }

    public void requestAction(Activity activity, ActionCallback callback) {
        callback.onProceed();
    }

    public void attach(Activity activity) {
    }

    public void register(Activity activity) {
    }
}
