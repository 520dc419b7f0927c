/*
 * Shows the exchange records of one customer as a paged list. The title bar's add icon opens a
 * popup to create an order or an exchange record for that customer. The container is given this
 * activity as its IPage, so it reaches the adapter, the item decoration and each page of data
 * through the overrides below. The screen opts into events and refreshes whenever an ExchangeBean
 * event arrives, such as the one posted after a record is saved. The customer arrives in the
 * launching intent, and both the query and the popup actions read its id.
 */
package com.crm.sankegsp.ui.ecrm.customer.exchange;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.crm.sankegsp.R;
import com.crm.sankegsp.api.ecrm.MemberHttpService;
import com.crm.sankegsp.base.BaseBindingActivity;
import com.crm.sankegsp.base.page.IPage;
import com.crm.sankegsp.base.page.RecyclerContainer;
import com.crm.sankegsp.bean.PageRsp;
import com.crm.sankegsp.cache.MenuManager;
import com.crm.sankegsp.databinding.CommonListContainerNoSearchBinding;
import com.crm.sankegsp.http.callback.HttpCallback;
import com.crm.sankegsp.ui.ecrm.customer.bean.CustomerBean;
import com.crm.sankegsp.ui.ecrm.customer.bean.ExchangeBean;
import com.crm.sankegsp.ui.ecrm.order.utils.OrderUtils;
import com.crm.sankegsp.utils.ResUtils;
import com.crm.sankegsp.widget.decoration.SpaceDivider;
import com.crm.sankegsp.widget.pop.CusAttachListPopupView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//根据客户查询交流记录

public class ExchangeByCusListActivity extends BaseBindingActivity<CommonListContainerNoSearchBinding>
        implements IPage<ExchangeBean> {
    /**
     * Read from the intent in initData. It supplies the id used for paging queries and for both
     * create actions.
     */
    private CustomerBean cusBean;
    private RecyclerContainer recyclerContainer;
    private ExchangeAdapter exchangeAdapter;

    public static void launch(Context context, CustomerBean cusBean) {
        Intent intent = new Intent(context, ExchangeByCusListActivity.class);
        intent.putExtra("cusBean", cusBean);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        binding.titleBar.setTitle("交流记录");
        binding.titleBar.setRightImageResource(R.mipmap.ic_add);
        // Built before the container because createAdapter simply returns this field.
        exchangeAdapter = new ExchangeAdapter();
        recyclerContainer = new RecyclerContainer(ExchangeByCusListActivity.this, ExchangeByCusListActivity.this, binding.listContainer);
    }

    @Override
    public void initEvent() {
        //添加内容
        binding.titleBar.getRightImgView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CusAttachListPopupView view2 = new CusAttachListPopupView(mContext);
                view2.setStringData(new String[]{"新增订单", "新增交流记录"}, null);
                view2.setOnSelectListener(new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        // Positions match the array above: 0 is "新增订单" and 1 is "新增交流记录". Each
                        // action runs only if its menu permission check passes.
                        if (position == 0) {
                            if (MenuManager.getInstance().hasKeyAndTip("menu_sys_service_order_create_add")) {
                                OrderUtils.INSTANCE.addOrderByCusId(mContext, cusBean.id);
                            }
                        } else if (position == 1) {
                            if (MenuManager.getInstance().hasKeyAndTip("menu_sys_service_custom_acrecord_add")) {
                                ExchangeAddActivity.launch(mContext, cusBean);
                            }
                        }
                    }
                });
                // The popup is anchored to the tapped icon and shifted down by app_dp_5, with no
                // shaded background. It is destroyed on dismiss, so each tap builds a fresh one.
                new XPopup.Builder(mContext)
                        .atView(view)
                        .isDestroyOnDismiss(true)
                        .offsetY(ResUtils.getDimen(R.dimen.app_dp_5))
                        .isLightStatusBar(true)
                        .hasShadowBg(false)
                        .asCustom(view2)
                        .show();
            }
        });
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        // Puts app_dp_8 of space between rows.
        return new SpaceDivider(ResUtils.getDimen(R.dimen.app_dp_8));
    }

    @Override
    public void initData() {
        // cusBean is assigned before the first refresh because getData reads its id.
        cusBean = (CustomerBean) getIntent().getSerializableExtra("cusBean");
        recyclerContainer.getDelegate().refresh();
    }

    @Override
    protected boolean isUseEvent() {
        // Returning true opts this screen into event delivery, which onUpdateEvent depends on.
        return true;
    }

    @Override
    public BaseQuickAdapter<ExchangeBean, BaseViewHolder> createAdapter() {
        return exchangeAdapter;
    }

    /**
     * Called with the page number to fetch; the container's delegate receives the result or the
     * failure.
     */
    @Override
    public void getData(final int currentPage) {
        MemberHttpService.queryExchangeListForMember(mContext,
                currentPage, cusBean.id, new HttpCallback<PageRsp<ExchangeBean>>() {
                    @Override
                    public void onSuccess(PageRsp<ExchangeBean> infoRsp) {
                        // Only the records list of the page response is passed on; other page
                        // fields are not used here.
                        recyclerContainer.getDelegate().handleData(infoRsp.records);
                    }

                    @Override
                    public void onError(Throwable e) {
                        recyclerContainer.getDelegate().handleError();
                    }
                });
    }


    /**
     * Any ExchangeBean event triggers a refresh on the main thread, whichever customer the record
     * belongs to. The null check covers an event arriving before initView has built the container.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateEvent(ExchangeBean bean) {
        if (recyclerContainer != null) {
            recyclerContainer.getDelegate().refresh();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_list_container_no_search;
    }
}
