/*
 * Shows a bottom popup holding a color picker and reports the chosen color when OK is pressed. A
 * Builder collects the options and build copies them into a dialog. show then inflates the layout,
 * applies the options to the ColorPickerView and registers two listeners: the caller's, which acts
 * only on OK, and an internal one that keeps the preview swatch and hex text in step with the
 * picker. While the popup is open over an Activity, that Activity's window is dimmed, and it is
 * restored when the popup is dismissed.
 */
package com.ixrotra.tool190.binding.colorpicker;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tfxzm.wdp.R;
import com.ixrotra.tool190.widget.view.color.ColorPickerView;
import com.ixrotra.tool190.widget.view.color.OnColorChangeListener;

import java.util.Locale;

public class ColorPickerDialog {
    /**
     * 选择返回监听
     */
    public static abstract class OnColorSelectedListener implements OnColorChangeListener {
        /**
         * Final and empty, so subclasses ignore every intermediate change and only hear the color
         * confirmed with OK.
         */
        @Override
        public final void onColorChanged(int color, boolean isAuto, boolean changePicker) {
        }

        /**
         * Called once, with the picker's color at the moment OK is clicked, after the popup has
         * been dismissed.
         */
        public abstract void onColorSelected(int color);
    }

    /**
     * 构造器
     */
    public static class Builder {
        private Context context;
        private String title;
        /**
         * Starting color as an ARGB int, the form used by android.graphics.Color.
         */
        private int initialColor = 0xFFFF00FF;
        /**
         * No setter changes this or onlyUpdateOnTouchUp, so every dialog passes true for
         * brightness and false for touch-up-only updates.
         */
        private boolean enabledBrightness = true;
        private boolean enabledAlpha;
        private String okText = "OK";
        private String cancelText = "Cancel";
        private boolean showIndicator = true;
        private boolean showHex = true;
        private boolean onlyUpdateOnTouchUp;

        public Builder(Context context) {
            this.context = context;
            this.title = "选择颜色";
        }

        /**
         * Each call creates a new dialog from the builder's current values; setter calls made
         * afterwards do not affect dialogs already built.
         */
        public ColorPickerDialog build() {
            return new ColorPickerDialog(this);
        }

        public Builder setInitialColor(int initialColor) {
            this.initialColor = initialColor;
            return this;
        }

        public Builder setOkText(String okText) {
            this.okText = okText;
            return this;
        }

        public Builder setShowIndicator(boolean showIndicator) {
            this.showIndicator = showIndicator;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setEnabledAlpha(boolean enabledAlpha) {
            this.enabledAlpha = enabledAlpha;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setShowHex(boolean showHex) {
            this.showHex = showHex;
            return this;
        }
    }

    private Context context;
    private int initialColor;
    private boolean enabledBrightness;
    private boolean enabledAlpha;
    private String okText;
    private String cancelText;
    private boolean showIndicator;
    private boolean showHex;
    private boolean onlyUpdateOnTouchUp;
    private String title;
    private PopupWindow popupWindow;

    /**
     * Formats the color as 0xAARRGGBB with two uppercase hex digits per channel, e.g. alpha 255,
     * red 18, green 52, blue 86 gives 0xFF123456.
     */
    private String toHexString(int color) {
        int alpha = Color.alpha(color);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        return String.format(Locale.getDefault(), "0x%02X%02X%02X%02X", alpha, red, green, blue);
    }

    /**
     * Creates a new PopupWindow on each call and stores it in popupWindow, which the cancel and OK
     * handlers dismiss.
     */
    public void show(View parent, OnColorSelectedListener listener) {
        final LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        // Without an inflater nothing is shown and the listener is never called.
        if (inflater == null) return;
        final View view = inflater.inflate(R.layout.vbst_top_defaults_view_color_picker_popup, null);
        final ColorPickerView colorPickerView = view.findViewById(R.id.colorPickerView);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // Being focusable and outside-touchable lets a tap outside or the back key close the
        // popup, and that path never calls onColorSelected.
        popupWindow.setFocusable(true);

        colorPickerView.setInitialColor(initialColor);
        colorPickerView.setEnabledBrightness(enabledBrightness);
        colorPickerView.setEnabledAlpha(enabledAlpha);
        colorPickerView.setOnlyUpdateOnTouchEventUp(onlyUpdateOnTouchUp);
        // The caller's listener is added first; its onColorChanged does nothing, so it only reacts
        // through the OK handler below.
        colorPickerView.addOnColorChangeListener(listener);

        TextView cancel = view.findViewById(R.id.cancel);
        cancel.setText(cancelText);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        ((TextView) view.findViewById(R.id.tv_title)).setText(title);

        TextView ok = view.findViewById(R.id.ok);
        ok.setText(okText);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first restores the window alpha before the caller reacts; the color
                // is read from the picker at click time, not taken from the last change event.
                popupWindow.dismiss();
                if (listener != null) listener.onColorSelected(colorPickerView.getColor());
            }
        });

        final View indicatorView = view.findViewById(R.id.colorIndicator);
        final TextView hexView = view.findViewById(R.id.colorHex);
        indicatorView.setVisibility(showIndicator ? View.VISIBLE : View.GONE);
        hexView.setVisibility(showHex ? View.VISIBLE : View.GONE);
        // The change listener is added only after setInitialColor, so the preview and hex text are
        // seeded here with the initial color.
        if (showIndicator) {
            indicatorView.setBackgroundColor(initialColor);
        }
        if (showHex) {
            hexView.setText(toHexString(initialColor));
            hexView.setTextColor(initialColor);
        }
        colorPickerView.addOnColorChangeListener(new OnColorChangeListener() {
            @Override
            public void onColorChanged(int color, boolean isAutomatic, boolean fromPicker) {
                if (showIndicator) {
                    indicatorView.setBackgroundColor(color);
                }
                if (showHex) {
                    hexView.setText(toHexString(color));
                    // The text color drops alpha while the label still shows it, e.g. 0x40FF0000
                    // is written in full but drawn as opaque 0xFFFF0000.
                    int red = Color.red(color);
                    int blue = Color.blue(color);
                    int green = Color.green(color);
                    hexView.setTextColor(Color.rgb(red, green, blue));
                }
            }
        });
        // Dimming happens only when the context is an Activity; with any other context the popup
        // is shown and no window is changed.
        if (context instanceof Activity) {
            final Activity activity = (Activity) context;
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.alpha = 0.7f;
            activity.getWindow().setAttributes(lp);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                    lp.alpha = 1.0f;
                    activity.getWindow().setAttributes(lp);
                }
            });
        }
        popupWindow.setAnimationStyle(R.style.TopDefaultsViewColorPickerPopupAnimation);
        // With no anchor given, the popup's own inflated view is passed to showAtLocation as the
        // parent.
        if (parent == null) parent = view;
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }


    /**
     * Private, so dialogs are made only through Builder.build; every option is copied, so the
     * dialog keeps the values present at build time.
     */
    private ColorPickerDialog(Builder builder) {
        this.context = builder.context;
        this.initialColor = builder.initialColor;
        this.enabledBrightness = builder.enabledBrightness;
        this.enabledAlpha = builder.enabledAlpha;
        this.title = builder.title;
        this.okText = builder.okText;
        this.cancelText = builder.cancelText;
        this.showIndicator = builder.showIndicator;
        this.showHex = builder.showHex;
        this.onlyUpdateOnTouchUp = builder.onlyUpdateOnTouchUp;
    }
}
