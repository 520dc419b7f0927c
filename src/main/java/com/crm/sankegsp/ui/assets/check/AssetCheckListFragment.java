/*
 * Lists a bill's asset entries from one of two queries chosen by type. Both queries are scoped by
 * the bill's id and department id. newInstance stores the type and the bill in the arguments, and
 * initData reads them back into fields.
 */
package com.crm.sankegsp.ui.assets.check;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.crm.sankegsp.base.BaseListFragment;
import com.crm.sankegsp.bean.comm.FilterModel;
import com.crm.sankegsp.ui.assets.check.bean.AssetCheckBean;
import com.crm.sankegsp.ui.assets.check.bean.AssetCheckBillBean;

import java.util.HashMap;
import java.util.List;

public class AssetCheckListFragment extends BaseListFragment<AssetCheckBean> {
    private AssetCheckBillBean billBean;
    private int type;

    public static AssetCheckListFragment newInstance(int type, AssetCheckBillBean billBean) {
        AssetCheckListFragment fragment = new AssetCheckListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putSerializable("billBean", billBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {
        super.initData();
        // getCustomMapParam dereferences billBean, so the fragment must be made through
        // newInstance with a non-null bill.
        billBean = (AssetCheckBillBean) getArguments().getSerializable("billBean");
        // Type defaults to 0 when the argument is absent.
        type = getArguments().getInt("type", 0);
        binding.searchView.setVisibility(View.GONE);
    }

    @Override
    public BaseQuickAdapter<AssetCheckBean, BaseViewHolder> createAdapter() {
        return new AssetCheckAdapter();
    }

    @Override
    public HashMap<String, Object> getCustomMapParam() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("billId", billBean.id);
        // orgId is taken from the bill's deptId.
        map.put("orgId", billBean.deptId);
        return map;
    }

    @Override
    public String getQueryUrl() {
        // Type 0 queries selectFinshPenDing. Any other value, for example 1, queries
        // selectPenDing.
        return type == 0 ? "assets/as/check/selectFinshPenDing" : "assets/as/check/selectPenDing";
    }

    @Override
    public String getSearchHint() {
        return null;
    }

    @Override
    public String[] getSearchKeys() {
        return null;
    }

    @Override
    public List<FilterModel> getFilterListVo() {
        return null;
    }

    @Override
    public void goDetail(AssetCheckBean item) {

    }
}
