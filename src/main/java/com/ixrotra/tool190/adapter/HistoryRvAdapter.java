/*
 * Shows saved speed-test records in swipeable rows, each with ping, time, download and upload
 * values and a delete button. The adapter keeps its own list: setData copies the given records
 * into it. A delete click first hands the record to the registered OnItemDeleteClickListener and
 * then removes it from that list and redraws. The adapter does not store records anywhere itself,
 * so what happens to a deleted record beyond the list is up to the listener.
 */
package com.ixrotra.tool190.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.tfxzm.wdp.R;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.ixrotra.tool190.binding.ViewEntity;
import com.ixrotra.tool190.model.HistoryRecord;
import com.ixrotra.tool190.widget.swipe.adapter.RecyclerSwipeAdapter;

import java.util.ArrayList;
import java.util.List;

public class HistoryRvAdapter extends RecyclerSwipeAdapter<MyRecylerViewHolder> {
    private Context mContext;

    /**
     * Non-null from construction on; setData replaces its contents rather than the reference, so
     * later changes to a list passed in are not seen here.
     */
    private List<HistoryRecord> list;
    private OnItemDeleteClickListener mItemDeleteClickListener;

    public HistoryRvAdapter(Context context) {
        this.mContext = context;
        this.list = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * The argument must be non-null; its elements are copied, so the caller may reuse or change
     * its own list afterwards.
     */
    public void setData(List<HistoryRecord> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDatasetChanged();
    }

    public void setItemDeleteClickListener(OnItemDeleteClickListener mItemDeleteClickListener) {
        this.mItemDeleteClickListener = mItemDeleteClickListener;
    }

    public interface OnItemDeleteClickListener {
        void onItemDeleteClick(View view, int position, HistoryRecord item);
    }

    ViewEntity mOnItemClickListener;

    public void setOnItemClickListener(ViewEntity onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(MyRecylerViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // A null entry gets no text bound, but its row still gets the delete handler set up below.
        if (list.get(position) != null) {
            HistoryRecord historyRecord = list.get(position);
            // Ping must be a numeric string for the Double.valueOf comparison below; above 200 it
            // gets the first color and otherwise the second, e.g. "250" takes the first and "80"
            // the second.
            if (!StringUtils.isEmpty(historyRecord.getPing())) {
                holder.setText(R.id.ping, historyRecord.getPing() + "ms");
                if (Double.valueOf(historyRecord.getPing()) > 200) {
                    ((TextView) holder.itemView.findViewById(R.id.ping)).setTextColor(Color.parseColor("#ED7572"));

                } else {
                    ((TextView) holder.itemView.findViewById(R.id.ping)).setTextColor(Color.parseColor("#57CD81"));

                }

            }
            if (!StringUtils.isEmpty(historyRecord.getHistoryTime())) {
                holder.setText(R.id.history_time, historyRecord.getHistoryTime());
            }
            if (!StringUtils.isEmpty(historyRecord.getDownload())) {
                holder.setText(R.id.download, historyRecord.getDownload());
            }
            if (!StringUtils.isEmpty(historyRecord.getUpdata())) {
                holder.setText(R.id.updata, historyRecord.getUpdata());
            }

        }
        // The listener is told before the row is removed, so it receives the record while it is
        // still in the list; a listener must be set before any delete button is clicked.
        holder.itemView.findViewById(R.id.item_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mItemDeleteClickListener.onItemDeleteClick(view, position, list.get(position));
                list.remove(holder.getAdapterPosition());
                notifyDataSetChanged();
            }
        });
    }

    @NonNull
    @Override
    public MyRecylerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyRecylerViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_speed_history, parent, false));
    }

    /**
     * Every row uses the same swipe container id, whatever its position.
     */
    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.swipe_layout;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
