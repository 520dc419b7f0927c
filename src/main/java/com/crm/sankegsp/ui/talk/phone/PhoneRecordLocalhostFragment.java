/*
 * Shows a paged list of server-side call records for the phone number cached under
 * "currentUserPhone", optionally narrowed by a search text. The fragment passes itself to
 * RecyclerContainer as the IPage, so it supplies getData for each page and the adapter from
 * createAdapter. Results and failures go back through the container delegate's handleData and
 * handleError. Two EventBus subscriptions reload the list: a filter event whose callPhone differs
 * from the current search, and any posted TenantBean.
 */
package com.crm.sankegsp.ui.talk.phone;

import android.view.View;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.crm.sankegsp.R;
import com.crm.sankegsp.api.ecrm.MemberHttpService;
import com.crm.sankegsp.base.BaseFragment2;
import com.crm.sankegsp.base.page.IPage;
import com.crm.sankegsp.base.page.RecyclerContainer;
import com.crm.sankegsp.bean.AdvanceFilterDto;
import com.crm.sankegsp.bean.PageRsp;
import com.crm.sankegsp.bean.user.TenantBean;
import com.crm.sankegsp.cache.AppCache;
import com.crm.sankegsp.global.SanKeConstant;
import com.crm.sankegsp.http.callback.HttpCallback;
import com.crm.sankegsp.ui.talk.adapter.LocalhoastPhoneAdapter;
import com.crm.sankegsp.ui.talk.bean.CallRecord;
import com.crm.sankegsp.ui.talk.bean.PhoneRecordLocalFilterEvent;
import com.crm.sankegsp.ui.talk.dialog.CallRecordActionDialog;
import com.crm.sankegsp.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PhoneRecordLocalhostFragment extends BaseFragment2 implements IPage {
    public static final String TAG = PhoneRecordLocalhostFragment.class.getSimpleName();

    LocalhoastPhoneAdapter talkAdapter = new LocalhoastPhoneAdapter();
    /**
     * Starts empty, so the first load has no callPhone filter; only refreshSearch changes it.
     */
    private String searchText="";
    private FrameLayout listContainer;
    private RecyclerContainer recyclerContainer;
    private View slMoreAction;

    public static PhoneRecordLocalhostFragment newInstance() {
        return new PhoneRecordLocalhostFragment();
    }


    @Override
    public void initView() {
        listContainer = (FrameLayout) findViewById(R.id.listContainer);
        slMoreAction = findViewById(R.id.slMoreAction);
        // Must run before initData and before any event handler, since both reach the list through
        // recyclerContainer.
        recyclerContainer = new RecyclerContainer(this, this, listContainer);
    }

    @Override
    public void initEvent() {
        slMoreAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new CallRecordActionDialog.Builder(mContext)
                        .setFragmentActivity(getLifecycleActivity())
                        .show();
            }
        });
    }

    @Override
    public void initData() {
        recyclerContainer.getDelegate().refresh();
    }


    @Override
    protected boolean isUseEvent() {
        return true;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshSearch(PhoneRecordLocalFilterEvent event) {
        // Only a changed search text triggers a reload, so posting the same text twice does not
        // fetch again.
        if (!event.callPhone.equals(searchText)){
            searchText=event.callPhone;
            recyclerContainer.getDelegate().refresh();
        }

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateEvent(TenantBean tenantBean) {
        // The null checks cover a TenantBean arriving before initView has built the container.
        if (recyclerContainer != null && recyclerContainer.getDelegate() != null)
            recyclerContainer.getDelegate().refresh();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_phone_recod_local;
    }

    @Override
    public void getData(int pageIndex) {
        // LinkedHashMap keeps the parameters in insertion order.
        HashMap<String, Object> paramMap = new LinkedHashMap<>();
        //分页
        paramMap.put("page", pageIndex);
        // The same page index is sent under both "page" and "pageIndex", and the page size under
        // both "pageSize" and "rows".
        paramMap.put("pageIndex", pageIndex);
        paramMap.put("pageSize", SanKeConstant.PAGE_SIZE);
        paramMap.put("rows", SanKeConstant.PAGE_SIZE);
        //搜索
        ArrayList<AdvanceFilterDto> advanceFilterList = new ArrayList<>();
        String currentUserPhone = AppCache.getInstance().getString("currentUserPhone");
        // With no bound phone, no request is made and handleData(null) ends the load with nothing
        // to show.
        if (StringUtils.isBlank(currentUserPhone)){
            recyclerContainer.getDelegate().handleData(null);
            return;
        }
        // Every query is limited to records whose phone equals the bound phone; a search adds a
        // second "and" filter where callPhone contains the text. For example, bound phone A and
        // search "138" give two filters: phone equal A, and callPhone contains 138.
        AdvanceFilterDto advanceFilterDto = new AdvanceFilterDto("and", "", "phone", "equal", currentUserPhone, "");
        advanceFilterList.add(advanceFilterDto);
        if (StringUtils.isNotBlank(searchText)) {
            AdvanceFilterDto searchFilter = new AdvanceFilterDto("and", "", "callPhone", "contains", searchText, "");
            advanceFilterList.add(searchFilter);
        }
        // The whole filter list travels as one JSON string under "advanceFilter".
        String advanceFilter = JSONObject.toJSONString(advanceFilterList);
        paramMap.put("advanceFilter", advanceFilter);
        MemberHttpService.queryCllRecordList(mContext, paramMap, new HttpCallback<PageRsp<CallRecord>>() {
            @Override
            public void onSuccess(PageRsp<CallRecord> data) {
                // Only the records of the page response reach the list; the rest of PageRsp is
                // dropped.
                recyclerContainer.getDelegate().handleData(data.records);
            }

            @Override
            public void onError(Throwable e) {
                recyclerContainer.getDelegate().handleError();
            }
        });
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return talkAdapter;
    }

}
