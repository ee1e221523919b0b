/*
 * Binds each scanned LAN device to a list row, showing its IP and name; a device with no name gets
 * a placeholder label drawn in red instead.
 */
package com.ixrotra.tool190.adapter;

import lan.scanner.device.model.LanDevice;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.tfxzm.wdp.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class DeviceAdapter extends BaseRecylerAdapter<LanDevice> {

    public DeviceAdapter(Context context, List<LanDevice> mDatas, int rowLayoutId) {
        super(context, mDatas, rowLayoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        LanDevice device = mDatas.get(position);
        // A device with no IP leaves the row's tv_ip text as it was, since nothing is written to
        // it in that case.
        if (!StringUtils.isEmpty(device.ip)) {
            holder.setText(R.id.tv_ip, device.ip);
        }
        TextView tv = holder.getView(R.id.device_name);
        // Both branches set the text color, so a recycled row never keeps the red color from an
        // earlier unnamed device.
        if (!StringUtils.isEmpty(device.name)) {
            holder.setText(R.id.device_name, device.name);
            tv.setTextColor(Color.parseColor("#90ffffff"));
        } else {
            holder.setText(R.id.device_name, "未知");
            tv.setTextColor(Color.RED);
        }
    }
}
