/*
 * Shows a member's shipping addresses as a paged list, and a tap on a row picks that address.
 * RecyclerContainer drives paging and calls getData with a page index; getData fetches one page
 * for the member and passes the records back to the container's delegate. The list refreshes in
 * onResume, so it reloads after the add or edit screen closes. Tapping a row returns the address
 * under "obj" with RESULT_OK. The edit icon and the add button open CusAddressAddActivity in edit
 * or add mode.
 */
package com.crm.sankegsp.ui.ecrm.customer.address;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.crm.sankegsp.R;
import com.crm.sankegsp.api.ecrm.MemberHttpService;
import com.crm.sankegsp.base.BaseBindingActivity;
import com.crm.sankegsp.base.page.IPage;
import com.crm.sankegsp.base.page.RecyclerContainer;
import com.crm.sankegsp.bean.PageRsp;
import com.crm.sankegsp.databinding.ActivityAddressListBinding;
import com.crm.sankegsp.http.callback.HttpCallback;
import com.crm.sankegsp.ui.ecrm.customer.bean.AddressBean;
import com.crm.sankegsp.ui.ecrm.customer.bean.CustomerBean;

public class CusAddressListActivity extends BaseBindingActivity<ActivityAddressListBinding> implements IPage<AddressBean> {

    private AddressAdapter addressAdapter;
    private RecyclerContainer recyclerContainer;
    private String selectAddressId;//默认选中
    private String memberId;
    private CustomerBean memberBean;

    /**
     * Builds the intent for this picker; selectAddressId marks the row shown as selected, and
     * memberBean is kept only to prefill a first address.
     */
    public static Intent createIntent(Context context, String selectAddressId, String memberId, CustomerBean memberBean) {
        Intent intent = new Intent(context, CusAddressListActivity.class);
        intent.putExtra("selectAddressId", selectAddressId);
        intent.putExtra("memberId", memberId);
        intent.putExtra("memberBean", memberBean);
        return intent;
    }

    @Override
    public void initView() {
        selectAddressId = getIntent().getStringExtra("selectAddressId");
        memberId = getIntent().getStringExtra("memberId");
        memberBean = (CustomerBean) getIntent().getSerializableExtra("memberBean");
        addressAdapter = new AddressAdapter();
        addressAdapter.setSelectAddressId(selectAddressId);
        recyclerContainer = new RecyclerContainer(this, this, binding.listContainer, true, true, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        recyclerContainer.getDelegate().refresh();
    }

    @Override
    public void initEvent() {
        binding.tvAddAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The member's own contact data prefills the new address only when the list has no
                // addresses yet; otherwise the add screen opens empty.
                if (addressAdapter.getData().isEmpty()) {
                    CusAddressAddActivity.launch(mContext, memberId, memberBean);
                } else {
                    CusAddressAddActivity.launch(mContext, memberId, null);
                }
            }
        });
        addressAdapter.addChildClickViewIds(R.id.ivModify);
        // Only the ivModify child is registered, so the edit screen opens from that icon and a tap
        // elsewhere on the row counts as a pick.
        addressAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            if (view.getId() == R.id.ivModify) {
                CusAddressAddActivity.launch(mContext, addressAdapter.getItem(i), memberId);
            }
        });
        addressAdapter.setOnItemClickListener((adapter, view, i) -> {
            // The chosen AddressBean goes back to the caller as the "obj" extra, and the screen
            // closes at once.
            Intent intent = new Intent();
            intent.putExtra("obj", addressAdapter.getItem(i));
            setResult(Activity.RESULT_OK, intent);
            finish();
        });
    }

    public static class AddressAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {
        private String selectAddressId;

        public void setSelectAddressId(String selectAddressId) {
            this.selectAddressId = selectAddressId;
        }

        public AddressAdapter() {
            super(R.layout.address_rv_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, AddressBean item) {
            // The default badge is hidden only when isDefault is 0; any other value shows it.
            helper.setGone(R.id.stvDefault, item.isDefault == 0);
            helper.setText(R.id.tvName, item.realName);
            helper.setText(R.id.tvPhone, item.phone);
            helper.setText(R.id.tvArea, item.province+"  "+item.city+"  "+item.district);
            helper.setText(R.id.tvDetailedAddress, item.detail);
            // The check mark is shown only on the row whose id matches selectAddressId; with a
            // null selectAddressId no row shows it.
            if (item.id.equals(selectAddressId)) {
                helper.setGone(R.id.cb, false);
            } else {
                helper.setGone(R.id.cb, true);
            }
        }
    }

    @Override
    public BaseQuickAdapter<AddressBean, BaseViewHolder> createAdapter() {
        return addressAdapter;
    }

    @Override
    public void getData(int pageIndex) {
        // Each page is requested for this member; the delegate adds or replaces the records as it
        // decides, and a failure is sent to handleError.
        MemberHttpService.queryAddressList(mContext, pageIndex, memberId, new HttpCallback<PageRsp<AddressBean>>() {
            @Override
            public void onSuccess(PageRsp<AddressBean> data) {
                recyclerContainer.getDelegate().handleData(data.records);
            }

            @Override
            public void onError(Throwable e) {
                recyclerContainer.getDelegate().handleError();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_list;
    }
}
