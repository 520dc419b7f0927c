/*
 * Hosts five tab fragments in one container and switches between them with show and hide, so each
 * fragment stays alive once it has been added. initView builds the list in a fixed order, whose
 * positions match the FRAGMENT_ constants. It then picks the starting tab from saved state, or
 * else from the launch intent. Every switch goes through showFragment, which updates the fragments
 * and the selected state of the bottom tab icons and texts together. The current index is saved in
 * onSaveInstanceState and read back when the activity is recreated.
 */
package com.crm.sankegsp.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.crm.sankegsp.R;
import com.crm.sankegsp.base.BaseBindingActivity;
import com.crm.sankegsp.databinding.ActivityMainBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 旧版主页：工作台、客户、会话、通讯录、我的。
 */
@Deprecated
public class MainActivity extends BaseBindingActivity<ActivityMainBinding> {

    /**
     * These values are indexes into mFragments, so they must follow the add order in initView.
     */
    public static final int FRAGMENT_WORKBENCH = 0;
    public static final int FRAGMENT_CUSTOMER = 1;
    public static final int FRAGMENT_TALK = 2;
    public static final int FRAGMENT_MAIL_LIST = 3;
    public static final int FRAGMENT_MINE = 4;
    private static final String TAB_INDEX = "tab_index";

    /**
     * index is the tab currently shown. It is written to the saved state under TAB_INDEX.
     */
    private final List<Fragment> mFragments = new ArrayList<>();
    private int index = 0;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this be started from a non-activity context. The index is
     * delivered as the TAB_INDEX extra.
     */
    public static void launch(Context context, int index) {
        context.startActivity(new Intent(context, MainActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(TAB_INDEX, index));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        transparentStatusBar();
        FragmentManager fm = getSupportFragmentManager();
        // Each newInstance receives the FragmentManager; MineFragment's version reuses a fragment
        // already registered under its tag. After recreation this avoids adding a second copy to
        // the container.
        mFragments.add(WorkbeachFragment2.newInstance(fm));
        mFragments.add(CusFragment.newInstance(fm));
        mFragments.add(TalkFragment2.newInstance(fm));
        mFragments.add(MailListFragment.newInstance(fm));
        mFragments.add(MineFragment.newInstance(fm));
        // Restored state takes priority over the launch extra. Both default to the workbench tab,
        // 0.
        if (savedInstanceState != null) {
            index = savedInstanceState.getInt(TAB_INDEX, 0);
        } else {
            index = getIntent().getIntExtra(TAB_INDEX, 0);
        }
        showFragment(index);
    }

    @Override
    public void initEvent() {
        binding.llWorkbench.setOnClickListener(v -> showFragment(FRAGMENT_WORKBENCH));
        binding.llCustomer.setOnClickListener(v -> showFragment(FRAGMENT_CUSTOMER));
        binding.llTalk.setOnClickListener(v -> showFragment(FRAGMENT_TALK));
        binding.llMailList.setOnClickListener(v -> showFragment(FRAGMENT_MAIL_LIST));
        binding.llMine.setOnClickListener(v -> showFragment(FRAGMENT_MINE));
    }

    private void showFragment(int position) {
        // Out-of-range positions, such as 5 or -1, are ignored, and index keeps its old value.
        if (position < 0 || position >= mFragments.size()) return;
        index = position;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mFragments.size(); i++) {
            Fragment fragment = mFragments.get(i);
            if (i == position) {
                if (fragment.isAdded()) {
                    ft.show(fragment);
                } else {
                    // The first showing adds the fragment with its simple class name as tag; for
                    // MineFragment this equals its TAG, so its newInstance can find it again.
                    ft.add(R.id.fl_fragment, fragment, fragment.getClass().getSimpleName());
                }
            } else if (fragment.isAdded()) {
                ft.hide(fragment);
            }
        }
        // One transaction shows or adds the chosen fragment and hides every other added one.
        // Committing allowing state loss avoids an exception if this runs after state was saved.
        ft.commitAllowingStateLoss();
        // Exactly one tab ends up selected. For example, position 2 selects only the talk icon and
        // text.
        selectTab(binding.ivWorkbench, binding.tvWorkbench, position == FRAGMENT_WORKBENCH);
        selectTab(binding.ivCustomer, binding.tvCustomer, position == FRAGMENT_CUSTOMER);
        selectTab(binding.ivTalk, binding.tvTalk, position == FRAGMENT_TALK);
        selectTab(binding.ivMailList, binding.tvMailList, position == FRAGMENT_MAIL_LIST);
        selectTab(binding.ivMine, binding.tvMine, position == FRAGMENT_MINE);
    }

    private void selectTab(ImageView iv, TextView tv, boolean selected) {
        iv.setSelected(selected);
        tv.setSelected(selected);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Switches only when the new intent carries a tab extra; otherwise the current tab stays.
        if (intent != null && intent.hasExtra(TAB_INDEX)) {
            showFragment(intent.getIntExtra(TAB_INDEX, 0));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved after super so the key is present when initView reads savedInstanceState.
        outState.putInt(TAB_INDEX, index);
    }
}
