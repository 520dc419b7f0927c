/*
 * Shows a paged, searchable user list and hands the choice back through UserSelector's static
 * callback. launch passes single or multiple mode, which query to use and a department id;
 * initData reads them, sets up checkboxes and the select-all box, then triggers the first load. In
 * single mode a row tap returns one UserInfo; in multiple mode the title bar's right text returns
 * the ticked list. Confirming the filter drawer swaps in the picked department and reloads, and
 * the callback is cleared once the activity finishes.
 */
package com.crm.sankegsp.ui.selector.user;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.crm.sankegsp.R;
import com.crm.sankegsp.api.common.UserHttpService;
import com.crm.sankegsp.base.BaseBindingActivity;
import com.crm.sankegsp.base.listener.CheckedChangeListener;
import com.crm.sankegsp.base.page.IPage;
import com.crm.sankegsp.base.page.RecyclerContainer;
import com.crm.sankegsp.bean.PageRsp;
import com.crm.sankegsp.bean.user.UserInfo;
import com.crm.sankegsp.databinding.ActivityUserSelectBinding;
import com.crm.sankegsp.http.callback.HttpCallback;
import com.crm.sankegsp.utils.LogUtils;
import com.crm.sankegsp.utils.StringUtils;
import com.crm.sankegsp.widget.CommSearchView;

import java.util.List;

//用户选择
public class UserSelectActivity extends BaseBindingActivity<ActivityUserSelectBinding> implements IPage, View.OnClickListener {
    /**
     * Results of getData are passed to its delegate's handleData or handleError.
     */
    private RecyclerContainer recyclerContainer;
    /**
     * Created in the constructor so createAdapter can return it to the container built in
     * initView.
     */
    private SelectUserAdapter selectUserAdapter;
    private boolean isMultipleChoice;
    /**
     * 1 selects queryAllUserList; 0 and any other value select queryUserList.
     */
    private int urlType = 0;
    /**
     * Overwritten from the intent in initData, which gives null when the extra holds no value.
     */
    private String orgId = "";// 部门id

    public UserSelectActivity() {
        selectUserAdapter = new SelectUserAdapter();
    }


    public static void launch(Context context, boolean isMultipleChoice, int urlType, String orgId) {
        Intent intent = new Intent(context, UserSelectActivity.class);
        intent.putExtra("isMultipleChoice", isMultipleChoice);
        intent.putExtra("urlType", urlType);
        intent.putExtra("orgId", orgId);
        context.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_user_select;
    }


    @Override
    public void initView() {
        recyclerContainer = new RecyclerContainer<>(mContext, this, binding.listContainer);
    }

    @Override
    public void initEvent() {
        // Locked closed so the filter drawer cannot be swiped open; the filter icon opens it with
        // openDrawer.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        binding.searchView.getIvFilter().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.drawerLayout.openDrawer(Gravity.RIGHT);
            }
        });

        binding.searchView.setSearchCallBack(new CommSearchView.SearchCallBack() {
            @Override
            public void searchAction(String s) {
                // Reloads the list; getData reads the current search text on every request.
                recyclerContainer.getDelegate().refresh();
            }
        });

        selectUserAdapter.setCheckedChangeListener(new CheckedChangeListener() {
            @Override
            public void onChanged(boolean isChecked, int position) {
                // Rescans every row so the select-all box follows single ticks, for example
                // unticking one of five rows clears it.
                boolean isAllChecked = selectUserAdapter.isAllChecked();
                binding.cbAll.setChecked(isAllChecked);
            }
        });

        binding.titleBar.setRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The right text is set only in multiple mode, so in single mode this click does
                // nothing.
                if (isMultipleChoice) {
                    List<UserInfo> checkedList = selectUserAdapter.getCheckedList();
                    if (UserSelector.mListener != null) {
                        UserSelector.mListener.onResult(checkedList);
                    }
                    // Finishing leads to onDestroy, which clears the static callback, so one
                    // selection is delivered at most once.
                    finish();
                }
            }
        });

        binding.cbAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectUserAdapter.setChecked(binding.cbAll.isChecked());
            }
        });
        // In multiple mode a row tap does nothing, and selection changes only through the
        // checkboxes.
        selectUserAdapter.setOnItemClickListener((adapter, view, i) -> {
            if (!isMultipleChoice) {
                UserInfo item = selectUserAdapter.getData().get(i);
                if (UserSelector.mListener != null) {
                    UserSelector.mListener.onResult(item);
                }
                finish();
            }
        });
        binding.filterBottom.stvReset.setOnClickListener(this);
        binding.filterBottom.stvConfirm.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Read here rather than in initView; the adapter's checkbox mode must be set before the
        // refresh below binds any rows.
        isMultipleChoice = getIntent().getBooleanExtra("isMultipleChoice", false);
        urlType = getIntent().getIntExtra("urlType", 0);
        orgId = getIntent().getStringExtra("orgId");

        LogUtils.e("查询的部门id：" + orgId);

        if (isMultipleChoice) {
            binding.titleBar.setRightText("选择完成");
            selectUserAdapter.setShowCheckBox(true);
            binding.cbAll.setVisibility(View.VISIBLE);
        } else {
            selectUserAdapter.setShowCheckBox(false);
            binding.cbAll.setVisibility(View.GONE);
        }
        recyclerContainer.getDelegate().refresh();
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return selectUserAdapter;
    }

    @Override
    public void getData(int pageIndex) {
        // Both branches send the page index, current search text and orgId, and feed the records
        // to the same delegate.
        if (urlType == 1) {
            UserHttpService.queryAllUserList(mContext, pageIndex, binding.searchView.getSearchText(), orgId, new HttpCallback<PageRsp<UserInfo>>() {
                @Override
                public void onSuccess(PageRsp<UserInfo> data) {
                    recyclerContainer.getDelegate().handleData(data.records);
                }

                @Override
                public void onError(Throwable e) {
                    recyclerContainer.getDelegate().handleError();
                }
            });
        } else {
            UserHttpService.queryUserList(mContext, pageIndex, binding.searchView.getSearchText(), orgId, new HttpCallback<PageRsp<UserInfo>>() {
                @Override
                public void onSuccess(PageRsp<UserInfo> data) {
                    recyclerContainer.getDelegate().handleData(data.records);
                }

                @Override
                public void onError(Throwable e) {
                    recyclerContainer.getDelegate().handleError();
                }
            });
        }

    }


    /**
     * Only clears the department picker; orgId and the shown list stay as they are until confirm
     * is pressed.
     */
    private void resetUi() {
        binding.cfpvOrg.resetDefaultKeyValue();
    }

    @Override
    public void onClick(View view) {
        //侧边栏按钮
        switch (view.getId()) {
            case R.id.stvConfirm:
                // The picked organisation narrows the list; with none picked, the intent's one does.
                orgId = StringUtils.isBlank(binding.cfpvOrg.getKey()) ? getIntent().getStringExtra("orgId") : binding.cfpvOrg.getKey();
                binding.drawerLayout.closeDrawers();
                recyclerContainer.getDelegate().refresh();
                break;

            case R.id.stvReset:
                resetUi();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // isFinishing is false when the activity is recreated for a configuration change, so
        // rotation keeps the callback for the new instance.
        if (isFinishing()) UserSelector.destroy();
    }
}
