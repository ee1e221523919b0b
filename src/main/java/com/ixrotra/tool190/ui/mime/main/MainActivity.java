/*
 * Switches four fragments inside main_container from four tab TextViews. initView builds the tabs
 * array in page order and shows page 0. Clicks go through onClickCallback to showPage, which hides
 * the visible page, then either adds the chosen page on first use or shows it again, and finally
 * restyles the tabs. pages and current record which fragments exist and which one is visible.
 */
package com.ixrotra.tool190.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.tfxzm.wdp.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.ixrotra.tool190.databinding.ActivityMainBinding;
import com.ixrotra.tool190.ui.mime.main.fra.MyMainFragment;
import com.ixrotra.tool190.ui.mime.main.fra.OneMainFragment;
import com.ixrotra.tool190.ui.mime.main.fra.ThreeMainFragment;
import com.ixrotra.tool190.ui.mime.main.fra.TwoMainFragment;

/**
 * Main screen: the four tabs, switched from the bottom bar. Each page is built once and then
 * shown or hidden.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, BasePresenter> {
    private final Fragment[] pages = new Fragment[4];
    private TextView[] tabs;
    /**
     * -1 means no page is shown yet, so the first showPage has nothing to hide.
     */
    private int current = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void initView() {
        tabs = new TextView[]{binding.tabHome, binding.tabTools, binding.tabThree, binding.tabMine};
        showPage(0);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        // A tab's index in tabs is its page index, and a view that is not a tab changes nothing.
        // tabs is null until initView runs.
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == view) {
                showPage(i);
            }
        }
    }

    private void showPage(int index) {
        // Choosing the visible tab again returns before any transaction is started.
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(pages[current]);
        }
        if (pages[index] == null) {
            pages[index] = newPage(index);
            transaction.add(R.id.main_container, pages[index]);
        } else {
            transaction.show(pages[index]);
        }
        // commitNow applies the hide and the add or show before current and the tab styles change.
        transaction.commitNow();
        current = index;
        // Going from page 0 to page 2 for the first time hides pages[0], adds a new
        // ThreeMainFragment, and leaves only tabs[2] selected and in the tab_selected colour.
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
            tabs[i].setTextColor(ContextCompat.getColor(this, i == index ? R.color.tab_selected : R.color.tab_normal));
        }
    }

    private static Fragment newPage(int index) {
        switch (index) {
            case 0:
                return OneMainFragment.newInstance();
            case 1:
                return TwoMainFragment.newInstance();
            case 2:
                return ThreeMainFragment.newInstance();
            // Only index 3 reaches the default case, since there are four tabs.
            default:
                return MyMainFragment.newInstance();
        }
    }
}
