/*
 * Turns the soft keyboard off or on for one `EditText`. Hiding relies on a focus flag that differs
 * by API level: from 16 it is `setShowSoftInputOnFocus`, on 14–15 it is
 * `setSoftInputShownOnFocus`. The method is called by reflection. Below 14, or when reflection
 * throws, the input type is set to none instead.
 */
package com.ixrotra.tool190.utils;

import android.content.Context;
import android.os.Build;
import android.text.InputType;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.lang.reflect.Method;

/**
 * 键盘工具类
 */
public class JokerKeyboardUtil {

    /**
     * 隐藏系统键盘
     *
     * @param editText 输入框
     */
    public static void hideSoftInput(EditText editText) {
        String methodName = null;
        if (Build.VERSION.SDK_INT >= 16) {
            // 4.1
            methodName = "setShowSoftInputOnFocus";
        } else if (Build.VERSION.SDK_INT >= 14) {
            // 4.0
            methodName = "setSoftInputShownOnFocus";
        }
        // Only API levels below 14 leave the name null.
        if (methodName == null) {
            editText.setInputType(InputType.TYPE_NULL);
        } else {
            Class<EditText> cls = EditText.class;
            Method setShowSoftInputOnFocus;
            try {
                setShowSoftInputOnFocus = cls.getMethod(methodName, boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                // Passing false keeps the field focusable and editable, but stops the keyboard
                // opening when the field gains focus.
                setShowSoftInputOnFocus.invoke(editText, false);
            } catch (Exception e) {
                // The fallback also changes the input type of the field, not just keyboard
                // behaviour.
                editText.setInputType(InputType.TYPE_NULL);
                e.printStackTrace();
            }
        }
    }

    /**
     * 显示虚拟键盘
     *
     * @param editText 输入框
     */
    public static void showSoftInput(EditText editText) {
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 makes a plain request; the system may ignore it if the field is not focused.
        imm.showSoftInput(editText, 0);
    }

}
