/*
 * View binding for item_prevent_list: a ConstraintLayout root holding the deviceName and tvIp
 * TextViews. Both inflate overloads end in bind. bind looks up device_name and then tv_ip, and
 * stops at the first one that is missing. The error raised names that missing resource.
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

public final class ItemPreventListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView tvIp;

  private ItemPreventListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView deviceName,
      @NonNull TextView tvIp) {
    this.rootView = rootView;
    this.deviceName = deviceName;
    this.tvIp = tvIp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreventListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout attributes get no layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attaching happens in the next step, and
    // only on request.
    View root = inflater.inflate(R.layout.item_prevent_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreventListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.device_name;
      // The lookup searches the whole subtree of rootView, not just its direct children.
      TextView deviceName = rootView.findViewById(id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.tv_ip;
      TextView tvIp = rootView.findViewById(id);
      if (tvIp == null) {
        break missingId;
      }

      // If rootView is not a ConstraintLayout, this cast throws ClassCastException.
      return new ItemPreventListBinding((ConstraintLayout) rootView, deviceName, tvIp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if device_name exists but tv_ip does not, id still holds tv_ip's value, and the
    // message ends with that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
