/*
 * Filters the fixed home entries by the search text and shows the matches with the same
 * HomeAdapter rows and tap routing as the home list.
 */
package com.crm.sankegsp.ui.main.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.crm.sankegsp.global.SanKeConstant;
import com.crm.sankegsp.ui.main.BaseSearchActivity;
import com.crm.sankegsp.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeSearchActivity extends BaseSearchActivity<HomeBean> {
    private HomeAdapter mAdapter = new HomeAdapter();

    public static void launch(Context context, Bundle bundle) {
        Intent intent = new Intent(context, HomeSearchActivity.class);
        context.startActivity(intent, bundle);
    }

    @Override
    public BaseQuickAdapter<HomeBean, BaseViewHolder> createAdapter() {
        return mAdapter;
    }


    @Override
    public void getData(int page) {
        // page is ignored, and a blank query gives no results. Otherwise a title matches when it
        // contains the trimmed text as a case-sensitive substring, and matches keep their
        // HOME_DATA order.
        List<HomeBean> menuList = new ArrayList<>();
        if (StringUtils.isNotBlank(binding.etSearch.getTextTrimmed())) {

            for (HomeBean homeBean : SanKeConstant.HOME_DATA) {
                if (homeBean.title.contains(binding.etSearch.getTextTrimmed())) {
                    menuList.add(homeBean);
                }
            }

        }
        container.getDelegate().handleData(menuList);
    }

}
