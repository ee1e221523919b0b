/*
 * Holds static helpers for the keyboard and for permission prompts. `closeSoftKeyboard` hides the
 * keyboard for whatever view has focus in an activity. `getPersmissionsPrompt` builds the
 * explanation texts that the permission popup in `WifiDetectionActivity` receives.
 */
package com.ixrotra.tool190.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class VTBStringUtils {

    /**
     * The context must be an `Activity`, because it is cast once the input method service is
     * found; when nothing has focus, the call does nothing.
     */
    public static void closeSoftKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && ((Activity) context).getCurrentFocus() != null)
            imm.hideSoftInputFromWindow(((Activity) context).getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }


    /**
     * Returns a new map on each call, keyed by the full Android permission name. Each value is the
     * text shown for that permission. Both location keys share one text, and so do both storage
     * keys.
     */
    public static Map<String, String> getPersmissionsPrompt(Context context) {
        Map<String, String> map = new HashMap<>();
        map.put("android.permission.MANAGE_EXTERNAL_STORAGE", "存储权限--\n  用于在视频和图片编辑等场景中读取和写入相册和文件内容\n\n\n");
        map.put("android.permission.READ_EXTERNAL_STORAGE", "存储权限--\n  用于在视频和图片编辑等场景中读取和写入相册和文件内容\n\n\n");
        map.put("android.permission.ACCESS_FINE_LOCATION", "定位权限--\n  用于获取设备WiFi状态和用户的定位信息\n\n\n");
        map.put("android.permission.ACCESS_COARSE_LOCATION", "定位权限--\n  用于获取设备WiFi状态和用户的定位信息\n\n\n");
        map.put("android.permission.CAMERA", "相机权限--\n  通过相机拍照获取需要的照片\n\n\n");

        return map;
    }

    private void setTextViewStyles(TextView textView, boolean selected) {
        int[] colors = new int[]{
                                Color.parseColor("#FFFDFE5E"),
                                Color.parseColor("#FF52F9B7")};

        float[] positions = new float[]{0f,0.7f};

        float alpha;
        if (selected){
            alpha = 1.0f;
        } else {
            alpha = 0.5f;
        }
        float textSize = textView.getPaint().getTextSize();
        float width = textView.getText().length() * textSize ;
        LinearGradient textShader = new LinearGradient(0, 0, 0, width, colors, positions, Shader.TileMode.CLAMP);
        textView.getPaint().setShader(textShader);
        textView.setAlpha(alpha);
        textView.invalidate();
    }
}
