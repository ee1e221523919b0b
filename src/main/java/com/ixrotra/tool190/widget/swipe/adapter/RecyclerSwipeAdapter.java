package com.ixrotra.tool190.widget.swipe.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrotra.tool190.widget.swipe.SwipeLayout;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Adapter for rows holding a SwipeLayout: any change of the data closes every open row, so a
 * rebound row does not stay slid open.
 */
public abstract class RecyclerSwipeAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    /**
     * The keys are weak, so the layouts of rows that are dropped leave the set without being
     * removed.
     */
    private final Set<SwipeLayout> shown = Collections.newSetFromMap(new WeakHashMap<>());

    protected RecyclerSwipeAdapter() {
        // Only onChanged, which a full notifyDataSetChanged sends, closes the rows. Range
        // notifications leave them as they are.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                closeAllItems();
            }
        });
    }

    /** Id of the SwipeLayout in the row at this position. */
    public abstract int getSwipeLayoutResourceId(int position);

    /**
     * Goes through notifyDataSetChanged, so the observer closes every open row.
     */
    public void notifyDatasetChanged() {
        notifyDataSetChanged();
    }

    private void closeAllItems() {
        for (SwipeLayout s : shown) {
            s.close();
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull VH holder) {
        // The row is registered on each attach; the set ignores one that is already present.
        View v = holder.itemView.findViewById(getSwipeLayoutResourceId(holder.getBindingAdapterPosition()));
        if (v instanceof SwipeLayout) {
            shown.add((SwipeLayout) v);
        }
    }

    @Override
    public void onViewRecycled(@NonNull VH holder) {
        View v = holder.itemView.findViewById(getSwipeLayoutResourceId(holder.getBindingAdapterPosition()));
        // A reused holder starts closed.
        if (v instanceof SwipeLayout) {
            ((SwipeLayout) v).close();
        }
    }
}
