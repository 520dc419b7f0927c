/*
 * Provides message search. The base search activity calls getData with a page index; the method
 * builds a filter from the trimmed search text, requests that page from the server, and passes the
 * records or the failure back to the base's list container. One adapter instance is created with
 * the activity and returned from createAdapter, so the keyword set in getData reaches the same
 * adapter that shows the rows.
 */
package com.crm.sankegsp.ui.main.msg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.crm.sankegsp.api.common.CommHttpService;
import com.crm.sankegsp.bean.AdvanceFilterDto;
import com.crm.sankegsp.bean.PageRsp;
import com.crm.sankegsp.bean.comm.MsgBean;
import com.crm.sankegsp.global.SanKeConstant;
import com.crm.sankegsp.http.callback.HttpCallback;
import com.crm.sankegsp.ui.main.BaseSearchActivity;

import java.util.ArrayList;

public class MsgSearchActivity extends BaseSearchActivity<MsgBean> {

    private MsgAdapter mAdapter = new MsgAdapter();

    public static void launch(Context context, Bundle data) {
        context.startActivity(new Intent(context, MsgSearchActivity.class), data);
    }

    @Override
    public BaseQuickAdapter<MsgBean, BaseViewHolder> createAdapter() {
        return mAdapter;
    }

    @Override
    public void getData(int pageIndex) {
        ArrayList<AdvanceFilterDto> queryParams = new ArrayList<>();
        // Empty search text sends no filter, so the page is unfiltered. Non-empty text adds one
        // "and" clause matching titles that contain it; for example "abc" matches any title
        // containing abc.
        if (!TextUtils.isEmpty(binding.etSearch.getTextTrimmed())) {
            queryParams.add(new AdvanceFilterDto("and","", "title","contains" ,binding.etSearch.getTextTrimmed(), ""));
        }
        // The keyword is set even when it is empty, which replaces whatever the previous search
        // left on the adapter.
        mAdapter.setSearchKeyWord(binding.etSearch.getTextTrimmed());
        CommHttpService.queryList(this, "cs/ecrm/record/findPage",pageIndex, SanKeConstant.PAGE_SIZE, queryParams, null, new HttpCallback<PageRsp<MsgBean>>() {
            @Override
            public void onSuccess(PageRsp<MsgBean> data) {
                container.getDelegate().handleData(data.records);
            }

            @Override
            public void onError(Throwable e) {
                container.getDelegate().handleError();
            }
        });
    }
}
