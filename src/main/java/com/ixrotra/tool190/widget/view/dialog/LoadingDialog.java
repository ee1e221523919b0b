package com.ixrotra.tool190.widget.view.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.widget.TextView;

import com.tfxzm.wdp.R;

/**
 * Modal spinner with one line of text. setMessage and setLoadingText both set that line, also
 * while the dialog is showing.
 */
public class LoadingDialog extends DialogFragment {

    /**
     * Kept so that a message set before the dialog exists is applied in onCreateDialog.
     */
    private String message = "";
    private TextView textView;
    /** Set by showDialog, cleared on dismissal: the fragment manager stays set after a dismissal. */
    private boolean handedToManager;

    public void setMessage(String message) {
        this.message = message;
        // textView is null until onCreateDialog, which then applies the stored message.
        if (textView != null) {
            textView.setText(message);
        }
    }

    public void setLoadingText(String text) {
        setMessage(text);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.dialog_loading);
        textView = dialog.findViewById(R.id.tv_loading);
        textView.setText(message);
        // Back and outside touches do not close it. Only dismissDialog or dismissAllowingStateLoss
        // do.
        setCancelable(false);
        return dialog;
    }

    /**
     * Does nothing while this dialog is already handed to a manager (showing or about to show). A
     * dismissed dialog shows again.
     */
    public void showDialog(FragmentManager manager, String tag) {
        if (!handedToManager) {
            // The flag is set before show, so a second call before the dialog appears does
            // nothing.
            handedToManager = true;
            show(manager, tag);
        }
    }

    @Override
    public void dismissAllowingStateLoss() {
        // Cleared before the dismissal so that a later showDialog shows it again.
        handedToManager = false;
        super.dismissAllowingStateLoss();
    }

    /**
     * Does nothing when the dialog was never shown, or is already dismissed.
     */
    public void dismissDialog() {
        if (handedToManager) {
            dismissAllowingStateLoss();
        }
    }
}
