/*
 * A customer-scoped picker that lists that customer's prescriptions and returns the one the user
 * taps. It is started through createIntent with a customer id, which is read in initView and sent
 * as the query parameter for every page. Paging and the search box are turned off. A row tap loads
 * the prescription's product SKUs and, if the list is non-null, returns the prescription and SKUs
 * with RESULT_OK before closing. The more menu offers only opening the prescription note.
 */
package com.crm.sankegsp.ui.ecrm.order.prescription;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.crm.sankegsp.R;
import com.crm.sankegsp.base.BaseListActivity;
import com.crm.sankegsp.bean.comm.FilterModel;
import com.crm.sankegsp.http.SimpleRequest;
import com.crm.sankegsp.http.callback.DialogCallback;
import com.crm.sankegsp.ui.ecrm.order.bean.PrescriptionBean;
import com.crm.sankegsp.ui.ecrm.order.bean.SkuModel;
import com.crm.sankegsp.utils.ResUtils;
import com.crm.sankegsp.utils.StringUtils;
import com.crm.sankegsp.widget.DataTextView;
import com.crm.sankegsp.widget.dialog2.BaseDialog;
import com.crm.sankegsp.widget.dialog2.MenuDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PrescriptionSelectActivity extends BaseListActivity<PrescriptionBean> {
    private String customerId;

    /**
     * Returns an Intent rather than starting the activity, so the caller can start it for a result
     * and receive the "obj" and "skuList" extras set in goDetail.
     */
    public static Intent createIntent(Context context, String customerId){
        Intent intent = new Intent(context, PrescriptionSelectActivity.class);
        intent.putExtra("customerId", customerId);
        return intent;
    }

    @Override
    public String getQueryUrl() {
        // The base list posts to this endpoint with the customerId added by getCustomMapParam.
        return "integrate/hospital/selectByCustomerId";
    }


    @Override
    public void initView() {
        super.initView();
        binding.titleBar.setTitle("选择处方单");
        // customerId must be set before the first query reads getCustomMapParam; otherwise a null
        // id would be sent.
        customerId = getIntent().getStringExtra("customerId");
    }

    @Override
    public void initData() {
        super.initData();
        // Load-more is turned off, so the list shows only what the first request returns.
        getRecyclerContainer().getDelegate().setCanLoadMore(false);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // The search box is hidden here, and getSearchKeys returns null to match, because this
        // picker only filters by customer.
        binding.llSearchViewBox.setVisibility(View.GONE);
        BaseQuickAdapter adapter = getRecyclerContainer().getDelegate().getAdapter();
        // The ivMore tap opens a menu whose only entry is viewing the prescription note. A tap on
        // the rest of the row goes to goDetail.
        adapter.addChildClickViewIds(R.id.ivMore);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                List<String> list = new ArrayList<>();
                list.add("查看处方笺");
                PrescriptionBean bean = (PrescriptionBean) adapter.getItem(position);
                new MenuDialog.Builder(mContext)
                        .setList(list)
                        .setListener(new MenuDialog.OnListener<String>() {
                            @Override
                            public void onSelected(BaseDialog dialog, int position, String string) {
                                switch (string){
                                    // The case must match the label added to the list above
                                    // exactly, or the selection does nothing.
                                    case "查看处方笺":
                                        PrescriptionNoteActivity.launch(mContext, bean.id);
                                        break;
                                }
                            }
                        })
                        .show();
            }
        });
    }

    @Override
    public String[] getSearchKeys() {
        return null;
    }

    @Override
    public void setItemView(BaseViewHolder helper, PrescriptionBean item) {
        ((DataTextView)helper.getView(R.id.dtvBillNo)).setValue(item.prescriptionNo);
        ((DataTextView)helper.getView(R.id.dtvName)).setValue(item.customerName);
        ((DataTextView)helper.getView(R.id.dtvRealName)).setValue(item.customerRealName);
        ((DataTextView)helper.getView(R.id.dtvStatus)).setValue(item.genCloudPresStatusStr());
        ((DataTextView)helper.getView(R.id.dtvCreatedAt)).setValue(StringUtils.getString(item.createdAt));
        ((DataTextView)helper.getView(R.id.dtvInvalidTime)).setValue(StringUtils.getString(item.invalidTime));

        ((DataTextView)helper.getView(R.id.dtvBillNo)).setValueColor(ResUtils.getColor(R.color.color10));
        ((DataTextView)helper.getView(R.id.dtvName)).setValueColor(ResUtils.getColor(R.color.color10));
        ((DataTextView)helper.getView(R.id.dtvRealName)).setValueColor(ResUtils.getColor(R.color.color10));
    }

    @Override
    public String addAuthKey() {
        return "";
    }

    @Override
    public void goAdd() {

    }

    @Override
    public void goDetail(PrescriptionBean item) {
        // Tapping a row fetches that prescription's product SKUs first, so the caller gets both
        // the prescription and its items in one result.
        SimpleRequest.post("integrate/hospital/getPrescriptionProduct")
                .with(PrescriptionSelectActivity.this)
                .put("id", item.id)
                .execute(new DialogCallback<ArrayList<SkuModel>>(mContext) {
                    @Override
                    public void onSuccess(ArrayList<SkuModel> object) {
                        // A null SKU list returns nothing and leaves the picker open. An empty
                        // list still returns RESULT_OK with an empty skuList.
                        if(object != null){
                            Intent intent = new Intent();
                            intent.putExtra("obj", item);
                            intent.putExtra("skuList", object);
                            setResult(RESULT_OK, intent);
                            // The result must be set before finish so the calling screen receives
                            // it.
                            finish();
                        }
                    }
                });
    }

    @Override
    public HashMap<String, Object> getCustomMapParam() {
        HashMap<String, Object> map = new HashMap<>();
        // customerId is added to each query so the endpoint lists only that customer's
        // prescriptions.
        map.put("customerId", customerId);
        return map;
    }

    @Override
    public List<FilterModel> getFilterListVo() {
        return null;
    }

    @Override
    public int getItemLayout() {
        return R.layout.prescription_rv_item;
    }
}
