/*
 * View binding for item_speed_history: a ConstraintLayout root with eight TextViews and one
 * SwipeLayout from the project's widget package. inflate inflates without attaching, optionally
 * adds the root to the parent, and then calls bind. bind looks up the nine views in a fixed order:
 * download, history_time, item_delete, ping, swipe_layout, textView11, textView4, textView8,
 * updata. Before each lookup it stores the id in a shared variable. The first null result leaves
 * the labelled block, and the resulting NullPointerException names that id.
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
import com.ixrotra.tool190.widget.swipe.SwipeLayout;

public final class ItemSpeedHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView download;

  @NonNull
  public final TextView historyTime;

  @NonNull
  public final TextView itemDelete;

  @NonNull
  public final TextView ping;

  /**
   * Typed as the project's SwipeLayout, so the layout must declare swipe_layout as that class or
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView updata;

  private ItemSpeedHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView download,
      @NonNull TextView historyTime, @NonNull TextView itemDelete, @NonNull TextView ping,
      @NonNull SwipeLayout swipeLayout, @NonNull TextView textView11, @NonNull TextView textView4,
      @NonNull TextView textView8, @NonNull TextView updata) {
    this.rootView = rootView;
    this.download = download;
    this.historyTime = historyTime;
    this.itemDelete = itemDelete;
    this.ping = ping;
    this.swipeLayout = swipeLayout;
    this.textView11 = textView11;
    this.textView4 = textView4;
    this.textView8 = textView8;
    this.updata = updata;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpeedHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the row with no parent, so the root's layout attributes are not turned into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpeedHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false yields layout parameters for that container without adding the
    // view yet.
    View root = inflater.inflate(R.layout.item_speed_history, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpeedHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    // The ids are checked in this order, so when several views are missing, only the earliest one
    // in the order is reported.
    missingId: {
      // The id is written before each lookup, so on a break it still names the view that failed.
      id = R.id.download;
      TextView download = rootView.findViewById(id);
      if (download == null) {
        break missingId;
      }

      id = R.id.history_time;
      TextView historyTime = rootView.findViewById(id);
      if (historyTime == null) {
        break missingId;
      }

      id = R.id.item_delete;
      TextView itemDelete = rootView.findViewById(id);
      if (itemDelete == null) {
        break missingId;
      }

      id = R.id.ping;
      TextView ping = rootView.findViewById(id);
      if (ping == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      // findViewById is generic here, so a view of another class under this id shows up as a
      // ClassCastException at this assignment rather than a null.
      SwipeLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.updata;
      TextView updata = rootView.findViewById(id);
      if (updata == null) {
        break missingId;
      }

      // All nine views were found, so every field of the binding is non-null. The root cast throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new ItemSpeedHistoryBinding((ConstraintLayout) rootView, download, historyTime,
          itemDelete, ping, swipeLayout, textView11, textView4, textView8, updata);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if only item_delete is missing, the lookups for download and history_time succeed,
    // and the message ends with the resource name of item_delete.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
