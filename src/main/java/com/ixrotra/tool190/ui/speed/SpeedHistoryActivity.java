/*
 * Loads every saved speed test once in initView through the WifiDao and hands the list to a
 * HistoryRvAdapter. The adapter's delete callback passes the tapped record to dao.delete. The list
 * is not reloaded afterwards.
 */
package com.ixrotra.tool190.ui.speed;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tfxzm.wdp.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.ixrotra.tool190.adapter.HistoryRvAdapter;
import com.ixrotra.tool190.dao.MyDatabase;
import com.ixrotra.tool190.dao.WifiDao;
import com.ixrotra.tool190.databinding.ActivitySpeedHistoryBinding;

/**
 * Lists the saved speed tests, newest first. Deleting a row removes its record from the database
 * as well as from the list.
 */
public class SpeedHistoryActivity extends BaseActivity<ActivitySpeedHistoryBinding, BasePresenter> {
    private HistoryRvAdapter adapter;
    private WifiDao dao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_speed_history);
    }

    @Override
    public void initView() {
        binding.include.setTitleStr("测速记录");
        dao = MyDatabase.getInstance(mContext).getWifiDao();
        adapter = new HistoryRvAdapter(mContext);
        // Only the database row is deleted here. Removing it from the visible list is left to the
        // adapter.
        adapter.setItemDeleteClickListener((view, position, item) -> dao.delete(item));
        binding.rvHistory.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvHistory.setAdapter(adapter);
        // The records are read once, when the screen is built.
        adapter.setData(dao.getAll());
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        // Only the title bar's back icon is handled.
        if (view.getId() == R.id.iv_title_back) {
            finish();
        }
    }
}
