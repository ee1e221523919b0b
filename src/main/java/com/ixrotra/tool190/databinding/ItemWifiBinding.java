/*
 * View binding for item_wifi: a ConstraintLayout root holding an inner ConstraintLayout named
 * constraintLayout7 and the tvWifi TextView. inflate creates the view tree, attaches it to the
 * parent only when asked, and passes it to bind. bind finds the two children in order and raises a
 * NullPointerException that names the first id it cannot find.
 */
package com.ixrotra.tool190.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tfxzm.wdp.R;

public final class ItemWifiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested layout inside the root, distinct from rootView, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final TextView tvWifi;

  private ItemWifiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout7, @NonNull TextView tvWifi) {
    this.rootView = rootView;
    this.constraintLayout7 = constraintLayout7;
    this.tvWifi = tvWifi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root's layout attributes produce no
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the real attach happens just after this, if
    // requested.
    View root = inflater.inflate(R.layout.item_wifi, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWifiBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.constraintLayout7;
      // The search covers the subtree of rootView. A lookup on the root's own id would match the
      // root itself, so constraintLayout7 is expected to be a separate inner view.
      ConstraintLayout constraintLayout7 = rootView.findViewById(id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.tv_wifi;
      TextView tvWifi = rootView.findViewById(id);
      if (tvWifi == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemWifiBinding((ConstraintLayout) rootView, constraintLayout7, tvWifi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of whichever of the two ids was set last before the
    // break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
