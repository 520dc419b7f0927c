/*
 * Binds customer rows showing the name and an avatar chosen from the image and gender. Rows can
 * optionally open the customer detail screen when tapped and can have a swipe menu with a delete
 * button. The three flags are read each time a row is bound, so changing them affects only rows
 * bound afterwards.
 */
package com.crm.sankegsp.ui.ecrm.customer.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.crm.base.widget.SwipeMenuLayout;
import com.crm.sankegsp.R;
import com.crm.sankegsp.ui.ecrm.customer.CusDetailActivity;
import com.crm.sankegsp.ui.ecrm.customer.bean.CustomerBean;
import com.crm.sankegsp.utils.GlideManage;

public class CusAdapter extends BaseQuickAdapter<CustomerBean, BaseViewHolder> {
    /**
     * Swiping is off by default, which keeps the delete menu hidden until a caller enables it.
     */
    private boolean swipeEnable = false;
    private boolean isGoDetail = true;
    private boolean isSearchEnter = false;

    public CusAdapter() {
        super(R.layout.customer_rv_item2);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerBean item) {
        helper.setText(R.id.tvName, item.getName());
        GlideManage.loadMemberImg((ImageView) helper.getView(R.id.ivHead), item.img, item.gender);

        // When detail navigation is off, no click listener is attached to the content area here.
        if (isGoDetail) {
            helper.getView(R.id.clContent).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The search-entry flag decides which launch overload is used; only the search
                    // case passes the flag on.
                    if (isSearchEnter) {
                        CusDetailActivity.launch(getContext(), item.id, isSearchEnter);
                    } else {
                        CusDetailActivity.launch(getContext(), item.id);
                    }
                }
            });
        }

        SwipeMenuLayout swipeMenuLayout = helper.getView(R.id.swipeMenuLayout);
        // Applied on every bind because row views are recycled between items.
        swipeMenuLayout.setSwipeEnable(swipeEnable);
        View tvDel = helper.findView(R.id.tvDel);
        tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                swipeMenuLayout.smoothClose();
                // The menu is closed first, then the tap is forwarded as an item child click. The
                // position is read when the tap happens, not when the row was bound, so it still
                // matches after items move.
                setOnItemChildClick(tvDel, helper.getBindingAdapterPosition());
            }
        });
    }

    public void setSwipeEnable(boolean swipeEnable) {
        this.swipeEnable = swipeEnable;
    }

    public void setGoDetail(boolean goDetail) {
        isGoDetail = goDetail;
    }

    public void setSearchEnter(boolean searchEnter) {
        isSearchEnter = searchEnter;
    }
}
