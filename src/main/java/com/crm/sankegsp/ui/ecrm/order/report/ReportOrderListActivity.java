/*
 * Lists the individual orders or returns behind a report figure, depending on the type given to
 * launch. initView reads the type and the search map from the intent, sets the title and starts
 * the first refresh. getData then posts that same map, with the page index and the fixed page
 * size, to a generic list endpoint. setItemView uses the type to choose between the order date and
 * the return date for each card.
 */
package com.crm.sankegsp.ui.ecrm.order.report;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.crm.sankegsp.R;
import com.crm.sankegsp.api.common.CommHttpService;
import com.crm.sankegsp.base.BaseBindingActivity;
import com.crm.sankegsp.base.page.IPage;
import com.crm.sankegsp.base.page.RecyclerContainer;
import com.crm.sankegsp.bean.PageRsp;
import com.crm.sankegsp.databinding.CommonListContainerNoSearchBinding;
import com.crm.sankegsp.global.SanKeConstant;
import com.crm.sankegsp.http.callback.HttpCallback;
import com.crm.sankegsp.ui.ecrm.order.bean.OrderReportModel;
import com.crm.sankegsp.utils.PriceUtils;
import com.crm.sankegsp.utils.ResUtils;
import com.crm.sankegsp.widget.DataTextView;
import com.crm.sankegsp.widget.decoration.SpaceDivider;

import java.util.HashMap;

/**
 * @Description: 销售明细
 */

public class ReportOrderListActivity extends BaseBindingActivity<CommonListContainerNoSearchBinding> implements IPage<OrderReportModel> {

    /**
     * A value of 1 means orders, and any other value means returns; this applies both to the title
     * and to which date a row shows.
     */
    private int type;
    /**
     * The filter map received from the caller. It is sent unchanged with every page request.
     */
    private HashMap<String, Object> searchParam;

    /**
     * The map goes through the intent as a Serializable extra, so every value put in it must be
     * serializable as well.
     */
    public static void launch(Context context, int type, HashMap<String, Object> searchParam) {
        Intent intent = new Intent(context, ReportOrderListActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("searchParam", searchParam);
        context.startActivity(intent);
    }

    private RecyclerContainer recyclerContainer;

    @Override
    public void initView() {
        // Falls back to 1, meaning orders, when the caller sent no type.
        type = getIntent().getIntExtra("type", 1);
        searchParam = (HashMap<String, Object>) getIntent().getSerializableExtra("searchParam");

        binding.titleBar.setTitle(type == 1 ? "订单列表" : "退单列表");

        recyclerContainer = new RecyclerContainer<>(this, this, binding.listContainer, true, true, true);

        // The first refresh starts only after type and searchParam are read, because getData and
        // setItemView depend on both.
        recyclerContainer.getDelegate().refresh();
    }

    @Override
    public void initEvent() {
        super.initEvent();

    }

    @Override
    public void getData(int pageIndex) {
        // The request passes pageIndex and SanKeConstant.PAGE_SIZE, so each page the container
        // asks for is fetched with the same searchParam. The results go to handleData, and a
        // failure goes to handleError.
        CommHttpService.queryList(this, "cs/order/report/customer/memberTotal/detail", pageIndex, SanKeConstant.PAGE_SIZE, null, searchParam,
                new HttpCallback<PageRsp<OrderReportModel>>() {
                    @Override
                    public void onSuccess(PageRsp<OrderReportModel> rsp) {
                        recyclerContainer.getDelegate().handleData(rsp.records);
                    }

                    @Override
                    public void onError(Throwable e) {
                        recyclerContainer.getDelegate().handleError();
                    }
                });
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        // Puts an 8dp gap, taken from dimension resources, between list cards.
        return new SpaceDivider(ResUtils.getDimen(R.dimen.app_dp_8));
    }

    @Override
    public int getItemLayout() {
        return R.layout.report_order_list_rv_item;
    }

    @Override
    public void setItemView(BaseViewHolder helper, OrderReportModel model) {
        ((DataTextView) helper.getView(R.id.dtvNumber)).setValue(model.orderId);//单号
        ((DataTextView) helper.getView(R.id.dtvRealName)).setValue(model.realName);
        ((DataTextView) helper.getView(R.id.dtvName)).setValue(model.name);

        ((DataTextView) helper.getView(R.id.dtvAmount)).setValue(PriceUtils.getStr(model.totalAmount));

        // The same view shows either time, with its label switched to match. For example, type 2
        // gives the label "退单时间：" and model.returnDate.
        DataTextView dtvTime = helper.getView(R.id.dtvTime);
        if (type == 1) {
            dtvTime.setDesc("下单时间：");
            dtvTime.setValue(model.createDate);
        } else {
            dtvTime.setDesc("退单时间：");
            dtvTime.setValue(model.returnDate);
        }
    }
}
