/*
 * Shows the fra_main_03 layout as a page with no setup of its own; clicks bound through the layout
 * binding are passed to onClickCallback.
 */
package com.ixrotra.tool190.ui.mime.main.fra;

import android.view.View;

import com.tfxzm.wdp.R;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.ixrotra.tool190.databinding.FraMain03Binding;

public class ThreeMainFragment extends BaseFragment<FraMain03Binding, BasePresenter> {
    public static ThreeMainFragment newInstance() {
        ThreeMainFragment fragment = new ThreeMainFragment();
        return fragment;
    }

    @Override
    public void bindEvent() {
        // Same click routing as the other main fragments: the layout binding passes clicks to
        // onClickCallback.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
    }

    @Override
    public void onClickCallback(View view) {
        view.getId();

    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_03;
    }

}
