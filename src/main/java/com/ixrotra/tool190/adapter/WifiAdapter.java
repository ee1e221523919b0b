/*
 * Lists Wi-Fi scan results by network name, showing a placeholder label when a result has no SSID,
 * and lets callers drop a single result from the list.
 */
package com.ixrotra.tool190.adapter;

import android.content.Context;
import android.net.wifi.ScanResult;

import com.blankj.utilcode.util.StringUtils;
import com.tfxzm.wdp.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class WifiAdapter extends BaseRecylerAdapter<ScanResult> {


    public WifiAdapter(Context context, List<ScanResult> mDatas, int rowLayoutId) {
        super(context, mDatas, rowLayoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        if (StringUtils.isEmpty(mDatas.get(position).SSID)) {
            holder.setText(R.id.tv_wifi, "未知");
        } else {
            holder.setText(R.id.tv_wifi, mDatas.get(position).SSID);
        }
    }

    /**
     * Removes the first element equal to the given result and then redraws the whole list.
     */
    public void removeItem(ScanResult scanResult) {
        mDatas.remove(scanResult);
        notifyDataSetChanged();
    }

}
