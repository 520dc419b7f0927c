/*
 * Shows the signed-in user's call records from the HuanXin customer-service platform as a paged
 * list with pull-to-refresh and load-more. Nothing loads at start; a pull to refresh, a retry or a
 * search event each set the page and call getListData. That method first needs the user's phone
 * from AppCache, then lazily fetches and caches the access token, tenant id and base URL before
 * building the paged request. The OkHttp response is read on its worker thread, then parsed and
 * rendered on the main thread, where each entity becomes a CallRecord appended to customerList.
 */
package com.crm.sankegsp.ui.talk.phone;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.crm.sankegsp.R;
import com.crm.sankegsp.api.common.CommHttpService;
import com.crm.sankegsp.base.BaseFragment2;
import com.crm.sankegsp.cache.AppCache;
import com.crm.sankegsp.http.callback.HttpCallback;
import com.crm.sankegsp.ui.talk.adapter.HuanXinPhoneAdapter;
import com.crm.sankegsp.ui.talk.bean.CallRecord;
import com.crm.sankegsp.ui.talk.bean.PhoneRecordHuanXinFilterEvent;
import com.crm.sankegsp.utils.MainHandler;
import com.crm.sankegsp.utils.StringUtils;
import com.crm.sankegsp.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 环信电话记录
 */
public class PhoneRecordHuanXinFragment extends BaseFragment2<Object> {
    public static final String TAG = "PhoneRecordHuanXinFragment";

    /**
     * Accumulates records across pages; it is cleared only when a page-1 response arrives, and the
     * whole list goes to the adapter after each page.
     */
    List<CallRecord> customerList = new ArrayList<>();

    private SmartRefreshLayout refreshLayout;

    private RecyclerView rv;

    private HuanXinPhoneAdapter huanXinPhoneAdapter;// 电话记录列表

    /**
     * One-based page counter; the request sends currentPage - 1, so page 1 asks the server for
     * page 0.
     */
    int currentPage = 1;

    /**
     * Platform credentials from queryKefuInfo; a blank KefuToken means they have not been fetched
     * yet, and once set they are reused for every later request from this fragment.
     */
    String KefuToken = "";
    String tenantId = "";
    String hxUrl = "";

    /**
     * Last applied search text, compared in refreshSearch to skip repeated searches.
     */
    private String searchText = "";

    @Override
    protected boolean isUseEvent() {
        return true;
    }

    public static PhoneRecordHuanXinFragment newInstance() {
        return new PhoneRecordHuanXinFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_phone_record_huan_xin;
    }

    @Override
    public void initView() {
        refreshLayout = findViewById(R.id.refreshLayout);
        mLoadService = null;
        setLoadSir(refreshLayout);
        rv = findViewById(R.id.rv);
    }

    @Override
    public void initData() {
        huanXinPhoneAdapter = new HuanXinPhoneAdapter();
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(huanXinPhoneAdapter);

        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                currentPage = 1;
                getListData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                currentPage = currentPage + 1;
                getListData();
            }
        });

        // The first state is the empty view, posted to rv; no request is made until a refresh, a
        // retry or a search.
        currentPage = 1;
        rv.post(new Runnable() {
            @Override
            public void run() {
                showEmpty();
            }
        });

    }

    @Override
    public void reTry() {
        // A retry restarts from the first page.
        currentPage = 1;
        getListData();
    }

    // 获取远端数据
    private void getListData() {
        // The list is scoped to this phone number; with none cached, the empty view is shown and
        // no request is made.
        String currentUserPhone = AppCache.getInstance().getString("currentUserPhone");
        if (StringUtils.isBlank(currentUserPhone)) {
            rv.post(new Runnable() {
                @Override
                public void run() {
                    showEmpty();
                }
            });
            return;
        }
        // Lazy credential step: fetch the token, then call getListData again, which now passes
        // this check and sends the list request for the same currentPage.
        if (StringUtils.isBlank(KefuToken)) {
            CommHttpService.queryKefuInfo(mContext, new HttpCallback<JSONObject>() {
                @Override
                public void onSuccess(JSONObject data) {
                    // A blank token counts as a configuration failure: both refresh indicators
                    // stop, the error view shows, and no retry follows.
                    if (StringUtils.isBlank(data.getString("accessToken"))) {
                        ToastUtils.show("第三方配置获取失败");
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        showError();
                    } else {
                        KefuToken = data.getString("accessToken");
                        tenantId = data.getString("hx_tenantId");
                        hxUrl = data.getString("hx_url");
                        getListData();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    showError();
                }
            });
            return;
        }

        OkHttpClient okHttpClient = new OkHttpClient();
        Request.Builder builder =
                new Request.Builder();
        builder.addHeader("Kefu-Token", KefuToken);

        // Example: for page 1 the URL ends in /calldetails?page=0&size=20&phoneNumber= followed by
        // the user's phone, concatenated as-is.
        String url = hxUrl + "/api/platform/tenants/" + tenantId + "/calldetails";
        url += "?page=" + (currentPage - 1);
        url += "&size=" + 20;
        url += "&phoneNumber=" + currentUserPhone;

        if(StringUtils.isNotBlank(searchText)){
        }

        Request request = builder.url(url).get().build();
        Call call = okHttpClient.newCall(request);
        // enqueue sends the request off the main thread, and both callbacks below run on OkHttp's
        // worker thread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.show("通话记录获取失败");
                showError();
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here on the worker thread; if reading fails, text stays null
                // and the main-thread parser falls into its catch.
                String text = null;
                try {
                    text = response.body().string();
                } catch (Exception e) {
                }
                final String responseText = text;
                // Parsing and all view updates move to the main thread.
                MainHandler.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // A null body, a non-JSON body or a missing entities array lands in
                            // the catch, which shows a failure toast. Processing then continues to
                            // the empty-state check below.
                            JSONObject body = JSONObject.parseObject(responseText);
                            if ("OK".equals(body.getString("status"))) {
                                // A first-page response replaces the list; later pages append to
                                // it.
                                if (currentPage == 1) {
                                    customerList.clear();
                                }
                                JSONArray entities = body.getJSONArray("entities");
                                showContent();
                                for (int i = 0; i < entities.size(); i++) {
                                    JSONObject jsonObject = entities.getJSONObject(i);
                                    CallRecord callRecord = new CallRecord();
                                    // For Inbound, the calling number is the other party
                                    // (callPhone) and the called number is the user's line
                                    // (phone), with type "1". Outbound and Back2Back swap these
                                    // and use type "2". Any other contactType leaves the numbers
                                    // and type unset, but the record is still added.
                                    if ("Inbound".equals(jsonObject.getString("contactType"))) {
                                        // 呼入
                                        callRecord.setCallPhone(jsonObject.getString("callingNumber"));
                                        callRecord.setPhone(jsonObject.getString("calledNumber"));
                                        callRecord.setCallType("1");
                                    } else if ("Outbound".equals(jsonObject.getString("contactType"))) {
                                        // 呼出
                                        callRecord.setPhone(jsonObject.getString("callingNumber")); // 呼出手机号
                                        callRecord.setCallPhone(jsonObject.getString("calledNumber")); // 呼出对象电话
                                        callRecord.setCallType("2");
                                    } else if ("Back2Back".equals(jsonObject.getString("contactType"))) {
                                        // 回拨
                                        callRecord.setPhone(jsonObject.getString("callingNumber")); // 呼出手机号
                                        callRecord.setCallPhone(jsonObject.getString("calledNumber")); // 呼出对象电话
                                        callRecord.setCallType("2");
                                    }
                                    callRecord.setCallDuration(jsonObject.getInteger("validDuration"));
                                    // getLongValue yields 0 when startTime is missing.
                                    callRecord.setCallDate(jsonObject.getLongValue("startTime"));
                                    // The nickname is read only when a non-blank visitor value is
                                    // present; otherwise the name stays unset.
                                    if (StringUtils.isNotBlank(jsonObject.getString("visitor"))) {
                                        JSONObject visitor = jsonObject.getJSONObject("visitor");
                                        callRecord.setCallName(visitor.getString("nickname"));
                                    }
                                    customerList.add(callRecord);
                                }
                                // Hands over the full accumulated list, not just this page.
                                huanXinPhoneAdapter.setNewData(customerList);
                            } else {
                                ToastUtils.show("通话记录获取失败");
                            }
                        } catch (Exception e) {
                            ToastUtils.show("通话记录获取失败");
                        }
                        // Runs after both success and failure: an empty adapter switches to the
                        // empty view.
                        if (huanXinPhoneAdapter == null || huanXinPhoneAdapter.getData().size() == 0) {
                            showEmpty();
                        }
                        // Stops whichever indicator, refresh or load-more, started this load.
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                    }
                });
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshSearch(PhoneRecordHuanXinFilterEvent event) {
        // Repeating the same text does nothing. A new text reloads starting from page 1.
        if (!event.searchContent.equals(searchText)) {
            searchText = event.searchContent;
            currentPage = 1;
            getListData();
        }
    }
}
