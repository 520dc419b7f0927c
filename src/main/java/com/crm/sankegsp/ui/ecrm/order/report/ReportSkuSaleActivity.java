/*
 * Shows a paged list of per-SKU sales totals, built on the shared list activity. This class
 * supplies the row layout, how each record is bound to a row, the filter definitions and the query
 * path. The search box is hidden, and filtering is reached through a title-bar icon that opens the
 * right-hand drawer.
 */
package com.crm.sankegsp.ui.ecrm.order.report;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.crm.sankegsp.R;
import com.crm.sankegsp.base.BaseListActivity;
import com.crm.sankegsp.bean.comm.FilterModel;
import com.crm.sankegsp.bean.comm.WorkAppItem;
import com.crm.sankegsp.ui.ecrm.order.bean.SkuSaleReportBean;
import com.crm.sankegsp.utils.PriceUtils;
import com.crm.sankegsp.utils.TimeUtils;
import com.crm.sankegsp.widget.DataTextView;

import java.util.ArrayList;
import java.util.List;

public class ReportSkuSaleActivity extends BaseListActivity<SkuSaleReportBean> {

    /**
     * The work-app entry goes under the "appItem" key, so whatever reads it back must use that
     * same key.
     */
    public static void launch(Context mContext, WorkAppItem appItem) {
        Intent intent = new Intent(mContext, ReportSkuSaleActivity.class);
        intent.putExtra("appItem", appItem);
        mContext.startActivity(intent);
    }

    @Override
    public void initEvent() {
        // The base setup runs first, then this method changes the title bar and search box, so
        // these changes apply on top of it; without the super call the base event wiring would be
        // skipped.
        super.initEvent();

        binding.llSearchViewBox.setVisibility(View.GONE);
        binding.titleBar.setRightImageResource(R.mipmap.ic_filter);
        binding.titleBar.getRightImgView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the drawer from the right edge, the same side as the filter icon that
                // triggers it.
                binding.drawerLayout.openDrawer(Gravity.RIGHT);
            }
        });


    }

    @Override
    public void goAdd() {

    }

    @Override
    public void goDetail(SkuSaleReportBean model) {

    }

    @Override
    public int getItemLayout() {
        return R.layout.report_sku_sale_rv_item;
    }

    /**
     * Binds one record to its row: number, name, spec and sales count are shown as they come, and
     * only the total amount is formatted by PriceUtils.
     */
    @Override
    public void setItemView(BaseViewHolder helper, SkuSaleReportBean item) {
        ((DataTextView) helper.getView(R.id.dtvNumber)).setValue(item.skuNumber);
        ((DataTextView) helper.getView(R.id.dtvName)).setValue(item.skuName);
        ((DataTextView) helper.getView(R.id.dtvSpec)).setValue(item.skuSpecModel);
        ((DataTextView) helper.getView(R.id.dtvCount)).setValue(item.totalSales);
        ((DataTextView) helper.getView(R.id.dtvAmount)).setValue(PriceUtils.getStr(item.totalAmount));
    }

    @Override
    public String[] getSearchKeys() {
        return null;
    }

    @Override
    public List<FilterModel> getFilterListVo() {
        List<FilterModel> filterModelList = new ArrayList<>();
        // Time-range filter that sends startDate and endDate. Both the current and the default
        // values are today, and isCanClear is false, so the range cannot be emptied and starts on
        // the current day.
        FilterModel timeFilterModel = new FilterModel("时间范围", "startDate", "endDate", 2, false);
        timeFilterModel.value1 = TimeUtils.getToday();
        timeFilterModel.value2 = TimeUtils.getToday();
        timeFilterModel.defaultValue1 = TimeUtils.getToday();
        timeFilterModel.defaultValue2 = TimeUtils.getToday();
        timeFilterModel.isCanClear = false;
        filterModelList.add(timeFilterModel);

        // connectQueryField holds the literal "userIdList", which is the field of the user filter
        // added below. The two are tied only by this string, so renaming one field means changing
        // the other as well.
        FilterModel orgModel = new FilterModel("部门", "orgId", 1, R.integer.pv_ecrm_org, false);
        orgModel.connectQueryField = "userIdList";
        filterModelList.add(orgModel);

        FilterModel userModel = new FilterModel("客服", "userIdList", 1, R.integer.pv_user_multiple, false);
        // Marks the picked user keys to be handled as a list, which matches the plural userIdList
        // field and the multiple-user picker.
        userModel.pickKeyIsToList = true;
        filterModelList.add(userModel);

        return filterModelList;
    }

    @Override
    public String addAuthKey() {
        return "";
    }

    @Override
    public String getQueryUrl() {
        // A relative endpoint path that the base list activity uses for paged queries.
        return "cs/order/report/sales/volume/findPage";
    }
}
