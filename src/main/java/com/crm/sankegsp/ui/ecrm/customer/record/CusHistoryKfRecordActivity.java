/*
 * Lists one customer's past service records as a single, non-paged list. launch puts a
 * CustomerBean into the intent, and initView reads it back, sets the title and hides the search
 * box. getData then requests every record for that customer's id in one call and passes the result
 * or error to the recycler container's delegate. setItemView fills four DataTextViews per row,
 * while add, detail, search keys and filters are left empty or null.
 */
package com.crm.sankegsp.ui.ecrm.customer.record;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.crm.sankegsp.R;
import com.crm.sankegsp.base.BaseListActivity;
import com.crm.sankegsp.bean.comm.FilterModel;
import com.crm.sankegsp.http.SimpleRequest;
import com.crm.sankegsp.http.callback.HttpCallback;
import com.crm.sankegsp.ui.ecrm.customer.bean.CusHistoryKfBean;
import com.crm.sankegsp.ui.ecrm.customer.bean.CustomerBean;
import com.crm.sankegsp.widget.DataTextView;

import java.util.List;

public class CusHistoryKfRecordActivity extends BaseListActivity<CusHistoryKfBean> {

    /**
     * Set in initView and read in getData, which dereferences its id, so the activity has to be
     * started with the "cusBean" extra, as launch does.
     */
    private CustomerBean cusBean;

    public static void launch(Context mContext, CustomerBean cusBean)  {
        Intent intent = new Intent(mContext, CusHistoryKfRecordActivity.class);
        intent.putExtra("cusBean", cusBean);
        mContext.startActivity(intent);
    }
    @Override
    public void initView() {
        super.initView();
        // This must run before any getData call, because the request URL is built from cusBean.id;
        // a missing extra leaves the field null.
        cusBean = (CustomerBean) getIntent().getSerializableExtra("cusBean");
        binding.titleBar.setTitle("历史客服");
        binding.llSearchViewBox.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        super.initData();
        // getData ignores the page number and fetches the whole list each time, so load-more is
        // switched off to avoid asking again for the same rows.
        getRecyclerContainer().getDelegate().setCanLoadMore(false);
    }

    @Override
    public void setItemView(BaseViewHolder helper, CusHistoryKfBean item) {
        helper.<DataTextView>getView(R.id.dtvName).setValue(item.serviceCustomer);
        helper.<DataTextView>getView(R.id.dtvOrgName).setValue(item.orgName);
        helper.<DataTextView>getView(R.id.dtvTime).setValue(item.createDate);
        helper.<DataTextView>getView(R.id.dtvCreateName).setValue(item.createName);
    }

    @Override
    public void goAdd() {

    }

    @Override
    public void goDetail(CusHistoryKfBean item) {

    }

    @Override
    public int getItemLayout() {
        return R.layout.cus_history_kf_record_rv_item;
    }

    @Override
    public String getQueryUrl() {
        // The URL ends with "id=" so getData can append the customer id directly; an id of 42
        // gives "cs/customer/member/getHistoryByMemberId?id=42".
        return "cs/customer/member/getHistoryByMemberId?id=";
    }

    @Override
    public String addAuthKey() {
        return "";
    }

    @Override
    public void getData(int page) {
        // The page argument is unused; each call requests the full history for the one customer.
        SimpleRequest.get(getQueryUrl() + cusBean.id)
                .with(mContext)
                .execute(new HttpCallback<List<CusHistoryKfBean>>() {
                    @Override
                    public void onSuccess(List<CusHistoryKfBean> data) {
                        getRecyclerContainer().getDelegate().handleData(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        getRecyclerContainer().getDelegate().handleError();
                    }
                });
    }

    @Override
    public String[] getSearchKeys() {
        return null;
    }

    @Override
    public List<FilterModel> getFilterListVo() {
        return null;
    }
}
