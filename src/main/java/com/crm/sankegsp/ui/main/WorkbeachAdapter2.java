/*
 * Binds workbench app tiles, each with a name and an icon, and turns each tap into navigation to
 * the screen that matches the item's menuKey. convert sets the text and image and installs a click
 * listener for the row. The listener drops rapid repeat taps through ClickHelper and shows a
 * coming-soon toast for items whose isOpen is 0. Otherwise it dispatches on menuKey; some target
 * screens receive the whole WorkAppItem and others only its name. A menuKey with no matching case
 * does nothing.
 */
package com.crm.sankegsp.ui.main;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.crm.sankegsp.R;
import com.crm.sankegsp.bean.comm.WorkAppItem;
import com.crm.sankegsp.ui.ecrm.customer.CusAllListActivity;
import com.crm.sankegsp.ui.ecrm.customer.category.CustomerCategoryListActivity;
import com.crm.sankegsp.ui.ecrm.customer.distribution.CustomerDistributionListActivity;
import com.crm.sankegsp.ui.ecrm.customer.exchange.ExchangeAllListActivity2;
import com.crm.sankegsp.ui.ecrm.customer.subscribe.SubscribeListActivity2;
import com.crm.sankegsp.ui.ecrm.order.list.KfOrderListAuditActivity;
import com.crm.sankegsp.ui.ecrm.order.list.KfOrderListNewActivity;
import com.crm.sankegsp.ui.ecrm.order.list.KfOrderListSubmitActivity;
import com.crm.sankegsp.ui.ecrm.order.list.KfUserListActivity;
import com.crm.sankegsp.ui.ecrm.order.list.OrderListActivity;
import com.crm.sankegsp.ui.ecrm.order.list.OrderListCancelActivity;
import com.crm.sankegsp.ui.ecrm.order.list.OrderMyListActivity;
import com.crm.sankegsp.ui.ecrm.order.report.KfOrderReportMyActivity;
import com.crm.sankegsp.ui.ecrm.order.report.ReportKfKpiActivity;
import com.crm.sankegsp.ui.ecrm.order.report.ReportManagerActivity;
import com.crm.sankegsp.ui.ecrm.order.returned.OrderReturnedAuditListActivity;
import com.crm.sankegsp.ui.ecrm.order.returned.OrderReturnedListActivity;
import com.crm.sankegsp.ui.ecrm.order.track.OrderTrackSetActivity;
import com.crm.sankegsp.ui.ecrm.order.track.OrderTrackSummaryListActivity;
import com.crm.sankegsp.utils.ClickHelper;
import com.crm.sankegsp.utils.ToastUtils;

/**
 * desction : 这个页面的app
 */

@Deprecated
public class WorkbeachAdapter2 extends BaseQuickAdapter<WorkAppItem, BaseViewHolder> {

    public WorkbeachAdapter2() {
        // Every row inflates fragment_workbeach_rv_item, which must contain the tvName and iv
        // views used in convert.
        super(R.layout.fragment_workbeach_rv_item);
    }


    @Override
    protected void convert(BaseViewHolder helper, WorkAppItem item) {

        helper.setText(R.id.tvName, item.name);
        // drawableResId must be a valid drawable resource id, because it is passed straight to
        // setImageResource.
        helper.setImageResource(R.id.iv, item.drawableResId);
        // A new listener is set on each bind and replaces the one from the previous item when a
        // view is recycled, so the captured item always matches the row shown.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Ignores a tap that ClickHelper judges too soon after the previous one, which
                // keeps a double tap from opening the same screen twice.
                if (ClickHelper.isFastDoubleClick()) {
                    return;
                }

                // An isOpen of 0 means the tile is listed but not enabled; any other value goes on
                // to navigation.
                if (item.isOpen == 0) {
                    ToastUtils.show("敬请期待");
                    return;
                }
                // A switch on a String compares with equals, so menuKey must not be null or the
                // switch throws NullPointerException. For example, "menu_sys_service_order_list"
                // opens OrderListActivity with the tile's name, and keys with no case do nothing.
                switch (item.menuKey) {
                    case "menu_sys_service_custom_list":
                        // This launcher receives the whole item, as do the exchange, subscribe,
                        // order track, service KPI and returns screens; the remaining screens get
                        // only item.name.
                        KfUserListActivity.launch(getContext(), item);
                        break;
                    case "menu_sys_service_custom_acrecord":
                        ExchangeAllListActivity2.launch(getContext(), item);
                        break;
                    case "menu_sys_service_custom_reserve":
                        SubscribeListActivity2.launch(getContext(), item);
                        break;
                    case "menu_sys_service_custom_byuser":
                        // Opens MainActivity on its customer tab instead of a dedicated list screen.
                        MainActivity.launch(getContext(), MainActivity.FRAGMENT_CUSTOMER);
                        break;
                    case "menu_sys_service_custom_category":
                        CustomerCategoryListActivity.launch(getContext(), item.name);
                        break;
                    case "menu_sys_service_custom_service":
                        CustomerDistributionListActivity.launch(getContext(), item.name);
                        break;
                    case "menu_sys_service_custom_index":
                        CusAllListActivity.launch(getContext(), item.name);
                        break;
                    case "menu_sys_service_order_newList":
                        KfOrderListNewActivity.launch(getContext(), item.name);
                        break;
                    case "menu_sys_service_order_sumbitList":
                        KfOrderListSubmitActivity.launch(getContext(), item.name);
                        break;
                    case "menu_sys_service_order_auditList":
                        KfOrderListAuditActivity.launch(getContext(), item.name);
                        break;
                    case "menu_sys_service_order_abolish":
                        OrderListCancelActivity.launch(getContext(), item.name);
                        break;
                    case "menu_sys_service_order_list":
                        OrderListActivity.launch(getContext(), item.name);
                        break;
                    case "menu_sys_service_order_user":
                        OrderMyListActivity.launch(getContext(), item.name);
                        break;
                    case "menu_sys_service_order_track_detail":
                        OrderTrackSummaryListActivity.launch(getContext(), item);
                        break;
                    case "menu_sys_service_order_track_setting":
                        OrderTrackSetActivity.launch(getContext(), item);
                        break;
                    case "menu_sys_service_report":
                        ReportManagerActivity.launch(getContext(), item.name);
                        break;
                    case "menu_sys_service_report_achievementByUser":
                        KfOrderReportMyActivity.launch(getContext(), item.name);
                        break;
                    case "menu_sys_service_report_achievementByService":
                        // The service KPI report receives the full item, unlike the user report
                        // above, which gets only the name.
                        ReportKfKpiActivity.launch(getContext(), item);
                        break;
                    case "menu_sys_service_returnd":
                        // The returns list and returns audit list both take the full item.
                        OrderReturnedListActivity.launch(getContext(), item);
                        break;
                    case "menu_sys_service_returnAudit":
                        OrderReturnedAuditListActivity.launch(getContext(), item);
                        break;
                }

            }
        });
    }
}
