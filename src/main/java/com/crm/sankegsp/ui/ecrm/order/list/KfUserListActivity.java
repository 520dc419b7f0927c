/*
 * Lists customer-service user accounts with BaseListActivity supplying the paging, search and
 * filter parameters, and adds checkbox selection with a batch menu. A batch click gathers the
 * checked users and builds a menu holding only the actions whose MenuManager keys are present.
 * Enable, disable and reset go through submitAlertDialog, which posts the users' ids to the
 * matching endpoint after confirmation. Changing the department first picks an Org, then confirms,
 * then posts the ids with the org's id and name. Each successful post shows the returned text as a
 * toast and refreshes the list. Selection lives on each UserInfo's isLocalChecked flag, which the
 * adapter reads and writes.
 */
package com.crm.sankegsp.ui.ecrm.order.list;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.crm.sankegsp.R;
import com.crm.sankegsp.api.common.CommHttpService;
import com.crm.sankegsp.base.BaseListActivity;
import com.crm.sankegsp.base.listener.CheckedChangeListener;
import com.crm.sankegsp.bean.PageRsp;
import com.crm.sankegsp.bean.comm.FilterModel;
import com.crm.sankegsp.bean.comm.Org;
import com.crm.sankegsp.bean.comm.WorkAppItem;
import com.crm.sankegsp.bean.user.UserInfo;
import com.crm.sankegsp.cache.MenuManager;
import com.crm.sankegsp.http.SimpleRequest;
import com.crm.sankegsp.http.callback.DialogCallback;
import com.crm.sankegsp.http.callback.HttpCallback;
import com.crm.sankegsp.ui.selector.OnSelectCallback;
import com.crm.sankegsp.ui.selector.org.OrgSelector;
import com.crm.sankegsp.utils.ToastUtils;
import com.crm.sankegsp.widget.DataTextView;
import com.crm.sankegsp.widget.dialog2.BaseDialog;
import com.crm.sankegsp.widget.dialog2.MenuDialog;
import com.crm.sankegsp.widget.dialog2.MessageDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 工单-客服管理
 */
public class KfUserListActivity extends BaseListActivity<UserInfo> {


    /**
     * Created at field initialisation, so it already exists when initEvent registers listeners on
     * it and when createAdapter returns it.
     */
    private KfUserAdapter mAdapter = new KfUserAdapter();

    /**
     * Puts the WorkAppItem under the "appItem" key; this class does not read it back itself.
     */
    public static void launch(Context mContext, WorkAppItem item) {
        Intent intent = new Intent(mContext, KfUserListActivity.class);
        intent.putExtra("appItem", item);
        mContext.startActivity(intent);
    }


    @Override
    public void initEvent() {
        // The base setup runs first.
        super.initEvent();
        // The batch box is shown and labelled only on this screen; its click handler is set below.
        binding.batchBox.setVisibility(View.VISIBLE);
        binding.tvBatch.setText("批量操作");


        mAdapter.setCheckedChangeListener(new CheckedChangeListener() {
            @Override
            public void onChanged(boolean isChecked, int pos) {
                // Recomputed from all rows, so select-all follows whatever single-row changes are
                // made.
                binding.cbAll.setChecked(mAdapter.isAllChecked());
            }
        });

        binding.cbAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click has already toggled cbAll, so its current state is applied to every
                // row.
                mAdapter.setChecked(binding.cbAll.isChecked());
            }
        });

        binding.tvBatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<UserInfo> checkedList = mAdapter.getCheckedList();
                // With nothing checked, the method stops here with a toast and no menu is built.
                if (checkedList.size() == 0) {
                    ToastUtils.show("请选择客服");
                    return;
                }

                List<String> list = new ArrayList<>();
                // Each entry is added only if its MenuManager key is present. For example, a user
                // with only the enable and reset keys sees just those two entries.
                if (MenuManager.getInstance().hasKey("menu_sys_service_custom_list_enable")) {
                    list.add("启用");
                }
                if (MenuManager.getInstance().hasKey("menu_sys_service_custom_list_disable")) {
                    list.add("禁用");
                }
                if (MenuManager.getInstance().hasKey("menu_sys_service_custom_list_reset")) {
                    list.add("重置密码");
                }
                if (MenuManager.getInstance().hasKey("menu_sys_service_custom_list_change_org")) {
                    list.add("编辑所属部门");
                }

                new MenuDialog.Builder(mContext)
                        .setList(list)
                        .setListener(new MenuDialog.OnListener<String>() {
                            @Override
                            public void onSelected(BaseDialog dialog, int position, String menu) {
                                // The switch matches on the label text, so these cases must use
                                // exactly the strings added to the list above.
                                switch (menu) {
                                    case "启用":
                                        submitAlertDialog("确认启用？", "sys/user/batch/enable", checkedList);
                                        break;
                                    case "禁用":
                                        submitAlertDialog("确认禁用？", "sys/user/batch/disable", checkedList);
                                        break;
                                    case "重置密码":
                                        submitAlertDialog("确认重置密码？", "sys/user/batch/reset", checkedList);
                                        break;
                                    case "编辑所属部门":
                                        // The department change needs an Org first, so its request
                                        // is built inside the selector result and the confirmation
                                        // dialog, not in submitAlertDialog.
                                        OrgSelector.create(mContext).forResult(new OnSelectCallback<Org>() {
                                            @Override
                                            public void onResult(Org org) {
                                                new MessageDialog.Builder(mContext).setTitle("提示")
                                                        .setMessage("确认编辑所属部门【" + org.name + "】")
                                                        .setListener(new MessageDialog.OnListener() {
                                                            @Override
                                                            public void onConfirm(BaseDialog dialog) {


                                                                // Only ids are sent, collected from the checkedList
                                                                // captured when the batch button was clicked.
                                                                List<Object> list = new ArrayList<>();
                                                                for (UserInfo info : checkedList) {
                                                                    list.add(info.id);
                                                                }

                                                                // Unlike submitAlertDialog, this request does not
                                                                // call postQuery(), and it also carries the chosen
                                                                // org's id and name.
                                                                SimpleRequest.post("sys/user/batch/updateOrg").with(mContext).put("idsList", list)
                                                                        .put("orgId", org.id)
                                                                        .put("orgName", org.name)
                                                                        .isMsgToResult(true)
                                                                        .execute(new DialogCallback<String>(mContext) {
                                                                            @Override
                                                                            public void onSuccess(String data) {
                                                                                ToastUtils.show(data);
                                                                                // The list reloads so the new department shows on
                                                                                // the affected rows.
                                                                                getRecyclerContainer().getDelegate().refresh();
                                                                            }
                                                                        });
                                                            }
                                                        })
                                                        .show();
                                            }
                                        });

                                        break;
                                }
                            }
                        }).show();


            }
        });
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return mAdapter;
    }

    @Override
    public void getData(int pageIndex) {
        // The URL, page size, advanced filters and extra map all come from BaseListActivity
        // helpers, built from getQueryUrl, getFilterListVo and getSearchKeys in this class.
        CommHttpService.queryList(this, getQueryUrl(), pageIndex, getPageSize(), getAdvListParam(), getOtherMapParam(), new HttpCallback<PageRsp<UserInfo>>() {
            @Override
            public void onSuccess(PageRsp<UserInfo> pageRsp) {
                // The rows of a newly loaded page are unchecked, so select-all is cleared. An
                // empty page leaves it unchanged.
                if (pageRsp.records != null && pageRsp.records.size() > 0) {
                    binding.cbAll.setChecked(false);
                }
                // The container is checked for null before handing over records; the error path
                // below calls it directly.
                if (getRecyclerContainer() != null) {
                    getRecyclerContainer().getDelegate().handleData(pageRsp.records);
                }
            }

            @Override
            public void onError(Throwable e) {
                getRecyclerContainer().getDelegate().handleError();
            }
        });
    }

    /**
     * Shared by enable, disable and reset. Only the message and the endpoint differ between them.
     */
    private void submitAlertDialog(String msg, final String postUrl, final List<UserInfo> checkedList) {
        // The ids are taken when the dialog is built, so checking or unchecking rows while it is
        // open does not change what is sent.
        List<Object> list = new ArrayList<>();
        for (UserInfo info : checkedList) {
            list.add(info.id);
        }

        new MessageDialog.Builder(mContext)
                .setTitle("提示")
                .setMessage(msg)
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        // The ids go under "idsList" with postQuery(). On success the returned
                        // string is toasted and the list reloads.
                        SimpleRequest.post(postUrl).with(mContext).put("idsList", list)
                                .postQuery()
                                .isMsgToResult(true)
                                .execute(new DialogCallback<String>(mContext) {
                                    @Override
                                    public void onSuccess(String data) {
                                        ToastUtils.show(data);
                                        getRecyclerContainer().getDelegate().refresh();
                                    }
                                });
                    }
                }).show();
    }

    /**
     * Static, so the adapter holds no reference to the activity. The listener field is its only
     * link to the checkbox UI.
     */
    public static class KfUserAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> {
        private CheckedChangeListener checkedChangeListener;

        public KfUserAdapter() {
            super(R.layout.kf_user_rv_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, final UserInfo item) {
            ((DataTextView) helper.getView(R.id.dtvAccount)).setValue(item.username);
            ((DataTextView) helper.getView(R.id.dtvFullName)).setValue(item.fullName);
            ((DataTextView) helper.getView(R.id.dtvOrgName)).setValue(item.orgName);
            ((DataTextView) helper.getView(R.id.dtvCusCount)).setValue(item.memberCount);
            ((DataTextView) helper.getView(R.id.dtvPost)).setValue(item.post);
            ((DataTextView) helper.getView(R.id.dtvRole)).setValue(item.roleName);

            ((DataTextView) helper.getView(R.id.dtvState)).setValue(item.obtainStatusDes());
            ((DataTextView) helper.getView(R.id.dtvLastLogin)).setValue(item.lastloginDate);
            ((DataTextView) helper.getView(R.id.dtvRegTime)).setValue(item.regDate);
            ((DataTextView) helper.getView(R.id.dtvPhone)).setValue(item.mobile);


            CheckBox cb = helper.getView(R.id.cb);
            // The state is restored from the model on every bind, so recycled views show each
            // row's own selection.
            cb.setChecked(item.isLocalChecked);
            cb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The new state is written back to the model first, so getCheckedList and
                    // isAllChecked see it when the listener runs.
                    item.isLocalChecked = cb.isChecked();
                    if (checkedChangeListener != null) {
                        // The position is read at click time, which gives the row's current place
                        // even if items moved after binding.
                        checkedChangeListener.onChanged(item.isLocalChecked, helper.getBindingAdapterPosition());
                    }

                }
            });

        }


        public void setCheckedChangeListener(CheckedChangeListener checkedChangeListener) {
            this.checkedChangeListener = checkedChangeListener;
        }

        /**
         * Returns the checked rows in list order, or an empty list if none are checked.
         */
        public List<UserInfo> getCheckedList() {
            List<UserInfo> list = new ArrayList<>();
            for (UserInfo model : getData()) {
                if (model.isLocalChecked) {
                    list.add(model);
                }
            }
            return list;
        }


        /**
         * The models are changed directly and then the whole list is redrawn, because each visible
         * checkbox reads its state from its model in convert.
         */
        public void setChecked(boolean checked) {
            for (UserInfo model : getData()) {
                model.isLocalChecked = checked;
            }

            notifyDataSetChanged();
        }

        /**
         * Returns true for an empty list, since no unchecked row is found.
         */
        public boolean isAllChecked() {
            for (UserInfo model : getData()) {
                if (!model.isLocalChecked) {
                    return false;
                }
            }
            return true;
        }
    }

    @Override
    public List<FilterModel> getFilterListVo() {
        // Two filters are offered, department under orgId and status under status.
        List<FilterModel> list = new ArrayList<>();
        list.add(new FilterModel("部门", "orgId", 1, R.integer.pv_ecrm_org, false));
        list.add(new FilterModel("状态", "status", 1, R.integer.pv_status, true));
        return list;
    }

    @Override
    public String[] getSearchKeys() {
        // These are the field names handed to the base list's search; the adapter shows the same
        // three as account, full name and phone.
        return new String[]{"username", "fullName", "mobile"};
    }

    @Override
    public String addAuthKey() {
        return "";
    }

    @Override
    public String getQueryUrl() {
        // This is the endpoint getData queries for each page of users.
        return "cs/user/auth/findPage";
    }

    @Override
    public void goAdd() {

    }

    @Override
    public void goDetail(UserInfo item) {

    }

    @Override
    public boolean searchKeysIsAdvParam() {
        return true;
    }
}
