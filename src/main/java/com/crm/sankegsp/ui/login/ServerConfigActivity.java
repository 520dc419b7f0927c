/*
 * Lets the user pick the server environment. A JSON list of ServerUrlBean entries is read from
 * AppCache under SERVER_LOCAL_LIST, parsed into mEnvs and shown by ServerUrlAdapter, which
 * highlights the entry whose isSelected flag is set. Tapping a row moves the selection, and the
 * listener writes the chosen bean to SERVER_URL_KEY and mEnvs back to SERVER_LOCAL_LIST. The reset
 * button blanks the stored list, calls ServerConfigManager.init() and reloads through initEnvData.
 * initEnvData needs mAdapter, which initView creates.
 */
package com.crm.sankegsp.ui.login;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.crm.sankegsp.R;
import com.crm.sankegsp.base.BaseBindingActivity;
import com.crm.sankegsp.cache.AppCache;
import com.crm.sankegsp.databinding.ActivityServerConfigBinding;
import com.crm.sankegsp.http.bean.ServerUrlBean;
import com.crm.sankegsp.http.net.ServerConfigManager;
import com.crm.sankegsp.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ServerConfigActivity extends BaseBindingActivity<ActivityServerConfigBinding> {
    /**
     * Backing list shared by the adapter load and the save in onSelect; it is cleared and refilled
     * in place on every reload.
     */
    List<ServerUrlBean> mEnvs = new ArrayList<>();
    ServerUrlAdapter mAdapter;

    @Override
    public void initView() {
        binding.btnInit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored list is emptied before ServerConfigManager.init(), so the reload
                // below reads whatever that call leaves under SERVER_LOCAL_LIST.
                AppCache.getInstance().putString("SERVER_LOCAL_LIST", "");
                ServerConfigManager.init();
                initEnvData();
            }
        });

        mAdapter = new ServerUrlAdapter();
        mAdapter.setListener(new ServerUrlAdapter.ServerSelectListener() {
            @Override
            public void onSelect(ServerUrlBean data, int selectPos) {
                // Both values are stored as fastjson strings; a failure here is only logged, and
                // any value not yet written keeps its earlier content.
                try {
                    AppCache.getInstance().putString("SERVER_URL_KEY", JSONObject.toJSONString(data));
                    AppCache.getInstance().putString("SERVER_LOCAL_LIST", JSONObject.toJSONString(mEnvs));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        initVersionInfo();
        initEnvData();
    }

    private void initVersionInfo() {
        StringBuilder versionBuilder = new StringBuilder();
        versionBuilder.append("当前版本: V ")
                .append("1.0.4").append("\n")
                .append("VersionCode: 1");
        binding.tvVersionInfo.setText(versionBuilder.toString());
    }

    private void initEnvData() {
        String envJson = AppCache.getInstance().getString("SERVER_LOCAL_LIST", "");
        // Any exception while parsing or copying, such as from a malformed string, shows a toast
        // and finishes the screen; the adapter below is still given mEnvs, which is empty at that
        // point.
        try {
            mEnvs.clear();
            List<ServerUrlBean> tempList = JSONObject.parseArray(envJson, ServerUrlBean.class);
            mEnvs.clear();
            mEnvs.addAll(tempList);
        } catch (Exception e) {
            ToastUtils.show("服务器环境初始化异常,无法设置");
            finish();
            e.printStackTrace();
        }
        mAdapter.setMyData(mEnvs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_server_config;
    }

    public static class ServerUrlAdapter extends BaseQuickAdapter<ServerUrlBean, BaseViewHolder> {
        private int mSelectPos = 0;
        private ServerSelectListener mListener;

        public ServerUrlAdapter() {
            super(R.layout.sever_url_item_layout);
        }

        /**
         * Sets mSelectPos to the index of the first entry flagged isSelected, e.g. [A, B*, C]
         * gives 1; with no flagged entry, including an empty list, the previous index is kept (0
         * at first).
         */
        public void setMyData(List<ServerUrlBean> data) {
            for (int i = 0; i < data.size(); i++) {
                if(data.get(i).isSelected){
                    mSelectPos = i;
                    break;
                }
            }
            setList(data);
        }

        public void setListener(ServerSelectListener listener) {
            this.mListener = listener;
        }

        @Override
        protected void convert(BaseViewHolder helper, final ServerUrlBean item) {
            helper.setText(R.id.tv_tag, item.tag);
            LinearLayout view = helper.getView(R.id.ll_root);
            if (item.isSelected) {
                view.setBackgroundColor(Color.parseColor("#99FFC107"));
            } else {
                view.setBackgroundColor(Color.parseColor("#ffffff"));
            }
            helper.setText(R.id.tv_env, item.javaServerUrl);
            helper.setText(R.id.tv_env2, item.webSocketUrl);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The old selection is cleared before the new one is set: if the old row is on
                    // screen, its root view's selected state is reset, otherwise that row is
                    // marked changed so it rebinds.
                    BaseViewHolder viewHolder = (BaseViewHolder) getRecyclerView().findViewHolderForLayoutPosition(mSelectPos);
                    if (viewHolder != null) {
                        viewHolder.getView(R.id.ll_root).setSelected(false);
                    } else {
                        notifyItemChanged(mSelectPos);
                    }
                    getData().get(mSelectPos).isSelected = false;
                    // Layout position counts header rows, so they are subtracted to get the data
                    // index; notifyDataSetChanged then rebinds every row so only the new one gets
                    // the amber background.
                    int pos = helper.getLayoutPosition() - getHeaderLayoutCount();
                    mSelectPos = pos;
                    getData().get(mSelectPos).isSelected = true;
                    notifyDataSetChanged();
                    if (mListener != null) {
                        mListener.onSelect(item, mSelectPos);
                    }
                }
            });
        }


        public interface ServerSelectListener {
            void onSelect(ServerUrlBean data, int selectPos);
        }
    }
}
