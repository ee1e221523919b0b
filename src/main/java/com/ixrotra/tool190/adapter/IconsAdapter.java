/*
 * Lists selectable icons, drawing the item at selectedIndex with a highlighted background and the
 * rest with a plain one; callers read back the chosen index or that item's type.
 */
package com.ixrotra.tool190.adapter;

import android.content.Context;

import com.tfxzm.wdp.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.ixrotra.tool190.model.IconItem;

import java.util.List;

public class IconsAdapter extends BaseRecylerAdapter<IconItem> {
    /**
     * Starts at the first item; the setter stores any value without checking it against the list.
     */
    private int selectedIndex = 0;
    private Context context;

    public IconsAdapter(Context context, List<IconItem> mDatas, int rowLayoutId) {
        super(context, mDatas, rowLayoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setImageResource(R.id.iv, mDatas.get(position).getIconRes());
        holder.getImageView(R.id.iv_bg).setBackgroundResource(selectedIndex == position ? R.drawable.shape_color_r8_01 : R.drawable.shape_black_r8);
    }

    /**
     * Out-of-range values are reset to 0 here, e.g. a stored index of 5 with three items returns
     * 0.
     */
    public int getSelectedIndex() {
        if (selectedIndex < 0 || selectedIndex >= mDatas.size()) {
            selectedIndex = 0;
        }
        return selectedIndex;
    }

    /**
     * Uses the stored index as it stands, without the reset that getSelectedIndex performs.
     */
    public int getSelectedType() {
        return mDatas.get(selectedIndex).getType();
    }

    /**
     * Only stores the index; rows show the new highlight once the adapter is told to redraw.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
}
