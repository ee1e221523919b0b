/* Stand-in for the maker's base library com.viterbi.common (not served by any registry): only the members this app calls. */
package com.viterbi.common.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;

import java.util.Map;

/**
 * All permissions granted: requestResult(true) at once. Otherwise a confirm popup with the message (and the
 * prompt of each permission), then the system request, then its real answer; cancel answers false.
 */
public class XXPermissionManager {
    public interface PermissionListener {
        void requestResult(boolean success);
    }

    public static void requestPersmissionsOnConfirmPopupPrompt(Object owner, boolean showPopup, boolean goSetting,
            String title, String message, boolean showPrompt, Map<String, String> prompts,
            PermissionListener listener, String... permissions) {
        FragmentActivity activity = owner instanceof Fragment ? ((Fragment) owner).requireActivity() : (FragmentActivity) owner;
        boolean granted = true;
        StringBuilder text = new StringBuilder(message);
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                String prompt = prompts == null ? null : prompts.get(permission);
                if (showPrompt && prompt != null && text.indexOf(prompt.trim()) < 0) {
                    text.append("\n\n").append(prompt.trim());
                }
            }
        }
        if (granted) {
            listener.requestResult(true);
            return;
        }
        DialogUtil.showConfirmRreceiptDialog(activity, title, text.toString(), new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void confirm() {
                RequestFragment fragment = new RequestFragment();
                fragment.permissions = permissions;
                fragment.listener = listener;
                FragmentManager fm = activity.getSupportFragmentManager();
                fm.beginTransaction().add(fragment, "XXPermissionManager").commitNow();
            }

            @Override
            public void cancel() {
                listener.requestResult(false);
            }
        });
    }

    /** Headless fragment that makes the system request and passes on its answer. */
    public static class RequestFragment extends Fragment {
        String[] permissions;
        PermissionListener listener;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                getParentFragmentManager().beginTransaction().remove(this).commit();
                return;
            }
            requestPermissions(permissions, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] perms, int[] results) {
            boolean all = results.length > 0;
            for (int result : results) {
                all &= result == PackageManager.PERMISSION_GRANTED;
            }
            getParentFragmentManager().beginTransaction().remove(this).commit();
            listener.requestResult(all);
        }
    }
}
