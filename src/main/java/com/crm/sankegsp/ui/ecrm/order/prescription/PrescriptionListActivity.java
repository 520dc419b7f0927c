/*
 * Shows a paged list of prescriptions and lets the user add, edit, delete, submit or view them. A
 * base list class does the paging and search against the query URL, and this subclass binds each
 * row. It also builds a per-row "more" menu from the user's permission keys and the row's cloud
 * status. Edit, delete and submit are refused unless the status is null or -1. Delete and submit
 * call the server and then refresh the list, so the new state shows.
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
import com.crm.sankegsp.bean.comm.WorkAppItem;
import com.crm.sankegsp.http.SimpleRequest;
import com.crm.sankegsp.http.callback.DialogCallback;
import com.crm.sankegsp.ui.ecrm.customer.CusDetailActivity;
import com.crm.sankegsp.ui.ecrm.order.bean.PrescriptionBean;
import com.crm.sankegsp.utils.StringUtils;
import com.crm.sankegsp.utils.ToastUtils;
import com.crm.sankegsp.widget.DataTextView;
import com.crm.sankegsp.widget.dialog2.BaseDialog;
import com.crm.sankegsp.widget.dialog2.MenuDialog;
import com.crm.sankegsp.widget.dialog2.MessageDialog;

import java.util.ArrayList;
import java.util.List;

public class PrescriptionListActivity extends BaseListActivity<PrescriptionBean> {
    /**
     * Starts the list screen and passes the work-app item under the extra key "appItem", which the
     * base list activity is expected to read.
     */
    public static void launch(Context context, WorkAppItem appItem){
        Intent intent = new Intent(context, PrescriptionListActivity.class);
        intent.putExtra("appItem", appItem);
        context.startActivity(intent);
    }

    @Override
    public String getQueryUrl() {
        // The base list posts its page and search parameters to this endpoint, and the results
        // fill the rows bound in setItemView.
        return "integrate/hospital/findPage";
    }

    @Override
    public void initEvent() {
        // The super call must come first so the base class has built the recycler delegate and
        // adapter that are fetched just below.
        super.initEvent();
        BaseQuickAdapter adapter = getRecyclerContainer().getDelegate().getAdapter();
        // Only taps on the ivMore icon reach the child-click listener; a tap elsewhere on the row
        // goes to the base row click, and goDetail does nothing here.
        adapter.addChildClickViewIds(R.id.ivMore);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                PrescriptionBean bean = (PrescriptionBean) adapter.getItem(position);
                // The menu is rebuilt on every tap, so changes to permissions or status take
                // effect the next time it opens. If no key matches and the status is neither 3 nor
                // 6, the dialog opens with an empty list.
                List<String> list = new ArrayList<>();
                if(hasKey("menu_sys_service_custom_prescriptionManage_custedit")){
                    list.add("编辑");
                }
                if(hasKey("menu_sys_service_custom_prescriptionManage_custdel")){
                    list.add("删除");
                }
                if(hasKey("menu_sys_service_custom_prescriptionManage_custsubmit")){
                    list.add("提交处方");
                }
                // Viewing the prescription note needs no permission key; it depends only on the
                // status being 3 or 6, and a null status hides it.
                if(bean.cloudPresStatus != null && (3 == bean.cloudPresStatus || 6 == bean.cloudPresStatus)){
                    list.add("查看处方笺");
                }
                new MenuDialog.Builder(mContext)
                        .setList(list)
                        .setListener(new MenuDialog.OnListener<String>() {
                            @Override
                            public void onSelected(BaseDialog dialog, int position, String string) {
                                // edit, delete and submit are only allowed while the status is -1 (draft)
                                switch (string){
                                    case "编辑":
                                        // A null status falls through to the else branch, so a row
                                        // with no status is treated like -1. For example, a status
                                        // of 3 shows the toast, while null or -1 opens the editor.
                                        if(bean.cloudPresStatus != null && bean.cloudPresStatus != -1){
                                            ToastUtils.show("非暂存状态无法操作");
                                        } else {
                                            // Mode 1 is passed for edit, next to 0 from goAdd and
                                            // 2 from the bill-number tap. The current title bar
                                            // text is passed on as the editor's title.
                                            PrescriptionAddEditActivity.launch(mContext, binding.titleBar.getTitle(), 1, bean.id, null);
                                        }
                                        break;
                                    case "删除":
                                        if(bean.cloudPresStatus != null && bean.cloudPresStatus != -1){
                                            ToastUtils.show("非暂存状态无法操作");
                                        } else {
                                            // Asks for confirmation first, and the delete request
                                            // is sent only from onConfirm.
                                            new MessageDialog.Builder(mContext)
                                                    .setTitle("提示")
                                                    .setMessage("确认删除？")
                                                    .setListener(new MessageDialog.OnListener() {
                                                        @Override
                                                        public void onConfirm(BaseDialog dialog) {
                                                            SimpleRequest.post("integrate/hospital/delete")
                                                                    .with(mContext)
                                                                    .isMsgToResult(true)
                                                                    .put("idsList", StringUtils.str2List(bean.id))
                                                                    .execute(new DialogCallback<String>(mContext) {
                                                                        @Override
                                                                        public void onSuccess(String s) {
                                                                            // The success string is shown to the user. The
                                                                            // refresh then reloads the list from the server so
                                                                            // the deleted row drops out.
                                                                            ToastUtils.show(s);
                                                                            getRecyclerContainer().getDelegate().refresh();
                                                                        }
                                                                    });
                                                        }
                                                    })
                                                    .show();
                                        }
                                        break;
                                    case "提交处方":
                                        if(bean.cloudPresStatus != null && bean.cloudPresStatus != -1){
                                            ToastUtils.show("非暂存状态无法操作");
                                        } else {
                                            // Submits the draft by its id. On success the list
                                            // reloads so the row's new status is shown.
                                            SimpleRequest.post("integrate/hospital/newSubsequentVisit")
                                                    .with(mContext)
                                                    .isMsgToResult(true)
                                                    .put("id", bean.id)
                                                    .execute(new DialogCallback<String>(mContext) {
                                                        @Override
                                                        public void onSuccess(String s) {
                                                            ToastUtils.show(s);
                                                            getRecyclerContainer().getDelegate().refresh();
                                                        }
                                                    });
                                        }
                                        break;
                                    case "查看处方笺":
                                        // Opens the read-only note screen for this prescription's
                                        // id.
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
    public void setItemView(BaseViewHolder helper, PrescriptionBean item) {
        ((DataTextView)helper.getView(R.id.dtvBillNo)).setValue(item.prescriptionNo);
        ((DataTextView)helper.getView(R.id.dtvRealName)).setValue(item.customerRealName);
        ((DataTextView)helper.getView(R.id.dtvName)).setValue(item.customerName);
        ((DataTextView)helper.getView(R.id.dtvStatus)).setValue(item.genCloudPresStatusStr());
        ((DataTextView)helper.getView(R.id.dtvCreatedAt)).setValue(item.createdAt);
        ((DataTextView)helper.getView(R.id.dtvInvalidTime)).setValue(item.invalidTime);

        // Tapping the bill number opens the add/edit screen in mode 2 for this row's id. Tapping
        // either customer name opens that customer's detail screen.
        helper.getView(R.id.dtvBillNo).setOnClickListener(view -> PrescriptionAddEditActivity.launch(mContext, binding.titleBar.getTitle(), 2, item.id, null));
        helper.getView(R.id.dtvRealName).setOnClickListener(view -> CusDetailActivity.launch(mContext, item.customerId));
        helper.getView(R.id.dtvName).setOnClickListener(view -> CusDetailActivity.launch(mContext, item.customerId));
    }

    @Override
    public void goAdd() {
        // Mode 0 with an empty id opens the screen for a new prescription.
        PrescriptionAddEditActivity.launch(mContext, binding.titleBar.getTitle(), 0, "", null);
    }

    @Override
    public void goDetail(PrescriptionBean item) {

    }

    @Override
    public boolean searchKeysIsAdvParam() {
        // Returning false with the key below means the search text is not treated as an advanced
        // parameter by the base list.
        return false;
    }

    @Override
    public String[] getSearchKeys() {
        return new String[]{"keyWord"};
    }

    @Override
    public String addAuthKey() {
        // The base list uses this permission key for the add action, which leads to goAdd.
        return "menu_sys_service_custom_prescriptionManage_custadd";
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
