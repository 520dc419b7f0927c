/*
 * Lists service agents so the user can pick one as a chat transfer target. The screen opens with
 * startActivityForResult and request code 10011. The list is loaded page by page from
 * getWaiterOnline, filtered by the search box text. A refresh runs on open and on each search.
 * Tapping an online agent other than the current user returns that agent's record as JSON under
 * "selectData" with RESULT_OK, then closes the screen.
 */
package com.crm.sankegsp.ui.talk;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.crm.sankegsp.R;
import com.crm.sankegsp.api.SocketApiHttpService;
import com.crm.sankegsp.base.BaseBindingActivity;
import com.crm.sankegsp.base.page.IPage;
import com.crm.sankegsp.base.page.RecyclerContainer;
import com.crm.sankegsp.bean.PageRsp;
import com.crm.sankegsp.cache.UserCache;
import com.crm.sankegsp.databinding.CommonListContainerSearchBinding;
import com.crm.sankegsp.http.callback.HttpCallback;
import com.crm.sankegsp.utils.ResUtils;
import com.crm.sankegsp.utils.ToastUtils;
import com.crm.sankegsp.widget.CommSearchView;

public class TransferKfActivity extends BaseBindingActivity<CommonListContainerSearchBinding> implements IPage<JSONObject> {

    private RecyclerContainer recyclerContainer;

    /**
     * Callers must handle request code 10011 in their own result callback to receive the selected
     * agent.
     */
    public static void launch(Activity context) {
        Intent intent = new Intent(context, TransferKfActivity.class);
        context.startActivityForResult(intent, 10011);
    }

    @Override
    public void initView() {
        binding.titleBar.setTitle("转接客服");
        recyclerContainer = new RecyclerContainer(this, this, binding.listContainer);
    }

    @Override
    public void initEvent() {
        binding.searchView.setSearchCallBack(new CommSearchView.SearchCallBack() {
            @Override
            public void searchAction(String content) {
                // Refreshes rather than filtering locally, so the server applies the new search
                // text from the first load onward.
                recyclerContainer.getDelegate().refresh();
            }
        });
    }

    @Override
    public void initData() {
        recyclerContainer.getDelegate().refresh();
    }

    @Override
    public void getData(int page) {
        // The page number and current search text are read at call time. The "1" argument is
        // passed to the service unchanged on every page.
        SocketApiHttpService.getWaiterOnline(mContext, page, "1", binding.searchView.getSearchText(), new HttpCallback<PageRsp<JSONObject>>() {
            @Override
            public void onSuccess(PageRsp<JSONObject> data) {
                // Only the records are handed on; the container's delegate decides how they fill
                // the list and whether more pages follow.
                recyclerContainer.getDelegate().handleData(data.records);
            }

            @Override
            public void onError(Throwable error) {
                recyclerContainer.getDelegate().handleError();
            }
        });
    }

    /**
     * Rows are recycled, so both status branches set the text and the colour. Otherwise an offline
     * row could keep an online row's green.
     */
    @Override
    public void setItemView(BaseViewHolder helper, JSONObject item) {
        String waiterId = item.getString("waiterId");
        String waiterName = item.getString("waiterName");
        String status = item.getString("status");
        helper.setText(R.id.tvName, waiterName);
        TextView tvStatus = helper.getView(R.id.tvStatus);
        // Only a status of exactly "1" counts as online. Null or any other value falls into the
        // grey offline branch.
        if ("1".equals(status)) {
            tvStatus.setText("在线");
            tvStatus.setTextColor(ResUtils.getColor(R.color.colorGreen));
        } else {
            tvStatus.setText("不在线");
            tvStatus.setTextColor(ResUtils.getColor(R.color.color999));
        }
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The self check runs first, so the current user gets the self-transfer message
                // even while listed as online.
                if (waiterId.equals(UserCache.getInstance().getUserId())) {
                    ToastUtils.show("无法转接自己");
                    return;
                }
                if ("1".equals(status)) {
                    Intent intent = new Intent();
                    // The whole row object is serialized, so the caller gets every field the
                    // server sent, not only id and name.
                    intent.putExtra("selectData", JSONObject.toJSONString(item));
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    ToastUtils.show("客服不在线，无法转接");
                }
            }
        });
    }

    @Override
    public int getItemLayout() {
        return R.layout.transfer_kf_rv_item;
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_list_container_search;
    }
}
