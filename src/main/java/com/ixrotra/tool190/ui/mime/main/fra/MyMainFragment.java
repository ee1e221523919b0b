/*
 * Builds the "mine" settings page: a switch shows and writes the personalized-content setting held
 * by CoreManager, and each tappable row opens another screen. Layout clicks reach onClickCallback,
 * which picks the target by view id. The privacy and terms rows both open
 * UserPrivacyOrAgreementActivity and differ in their extras. onResume reports the page to
 * CoreManager as MINE_PAGE.
 */
package com.ixrotra.tool190.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.tfxzm.wdp.R;
import com.viterbi.basecore.PageType;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.JumpPermissionManagement;
import com.ixrotra.tool190.common.App;
import com.ixrotra.tool190.databinding.FraMainMyBinding;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {
    public static MyMainFragment newInstance() {
        MyMainFragment fragment = new MyMainFragment();
        return fragment;
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // The stored state is read and applied before the listener is attached, so setChecked here
        // does not fire the listener and write the same value back.
        boolean isEnb =  com.viterbi.basecore.CoreManager.getInstance().isPersonalizedEnabled(getActivity());
        binding.stGxh.setChecked(isEnb);
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle is written straight to CoreManager; the fragment keeps no copy, so
                // the next initView reads the new value.
                com.viterbi.basecore.CoreManager.getInstance().setPersonalizedEnabled(getActivity(),isChecked);
            }
        });

        // The permission-settings row is hidden here, so its ll_yinsi_setting branch in
        // onClickCallback runs only if this visibility is changed.
        binding.llYinsiSetting.setVisibility(View.GONE);
    }

    @Override
    public void onClickCallback(View view) {
        int itemId = view.getId();
        if (itemId == R.id.ll_yinsi_setting) {
            new JumpPermissionManagement(getActivity()).jumpPermissionPage();
        } else if (itemId == R.id.ll_mine_about_us) {
            skipAct(AboutActivity.class);
        } else if (itemId == R.id.ll_mine_yinsi) {
            Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
            // The "type" extra is the enum constant's name, and it chooses privacy or agreement
            // mode. Only this intent adds channelType and the privacy URL; the terms intent passes
            // app_terms instead.
            intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
            intent.putExtra("replayCompanyName", "示例工作室");
            intent.putExtra("replayAppName", "自瞄瞄准器");
            intent.putExtra("channelType", App.channelName);
            intent.putExtra("app_privacy", App.privacyUrl);
            startActivity(intent);
        } else if (itemId == R.id.ll_mine_tiaokuan) {
            Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
            intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
            intent.putExtra("replayCompanyName", "示例工作室");
            intent.putExtra("replayAppName", "自瞄瞄准器");
            intent.putExtra("app_terms", App.termsUrl);
            startActivity(intent);
        } else if (itemId == R.id.ll_mine_message) {
            skipAct(FeedbackActivity.class);
        }

    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }

    @Override
    public void onResume() {
        super.onResume();
        com.viterbi.basecore.CoreManager.getInstance().onPageResume(getActivity(), PageType.MINE_PAGE);
    }
}
