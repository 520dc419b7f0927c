/*
 * Hosts two tabbed pages, a chat list and a call record list, and shows the agent's online state
 * in the toolbar title. The state is fetched through SocketApiHttpService on each resume and
 * whenever ChatKFManager calls onOpen on this listener. Every source of state ends in
 * agentStatusUpdated, which maps a code or name to a label and colour. Tapping the title opens a
 * picker over statusList, whose indices double as the status codes sent to the server. The phone
 * icon opens either the bound-phone picker or a dial pad followed by a menu of dialing routes. The
 * fragment registers with ChatKFManager in initView and unregisters in onDestroyView.
 */
package com.crm.sankegsp.ui.main;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.crm.base.pickerview.builder.OptionsPickerBuilder;
import com.crm.base.pickerview.listener.OnOptionsSelectListener;
import com.crm.base.pickerview.view.OptionsPickerView;
import com.crm.sankegsp.R;
import com.crm.sankegsp.api.SocketApiHttpService;
import com.crm.sankegsp.base.BaseBindingFragment;
import com.crm.sankegsp.bean.user.ImKfInfo;
import com.crm.sankegsp.bean.user.UserBindPhone;
import com.crm.sankegsp.cache.AppCache;
import com.crm.sankegsp.cache.UserCache;
import com.crm.sankegsp.databinding.FragmentTalk2Binding;
import com.crm.sankegsp.http.callback.DialogCallback;
import com.crm.sankegsp.http.callback.HttpCallback;
import com.crm.sankegsp.socket.ChatKFManager;
import com.crm.sankegsp.socket.callback.KFMessage;
import com.crm.sankegsp.socket.callback.MsgListener;
import com.crm.sankegsp.ui.selector.CommonSelector;
import com.crm.sankegsp.ui.talk.NewChatListFragment2;
import com.crm.sankegsp.ui.talk.dialog.CallKeyboardDialog;
import com.crm.sankegsp.ui.talk.phone.PhoneRecordFragment;
import com.crm.sankegsp.utils.GlideManage;
import com.crm.sankegsp.utils.MetricsUtils;
import com.crm.sankegsp.utils.ResUtils;
import com.crm.sankegsp.utils.StringUtils;
import com.crm.sankegsp.utils.ToastUtils;
import com.crm.sankegsp.widget.dialog2.BaseDialog;
import com.crm.sankegsp.widget.dialog2.MenuDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

/**
 * desction : 会话
 */
public class TalkFragment2 extends BaseBindingFragment<FragmentTalk2Binding> implements View.OnClickListener, MsgListener {
    public static final String TAG = "TalkFragment2";

    /**
     * Returns the fragment already registered under TAG, so the host does not create a second
     * copy; if the lookup finds nothing or throws, a new instance is returned.
     */
    public static TalkFragment2 newInstance(FragmentManager manager) {
        TalkFragment2 fragment = null;
        try {
            fragment = (TalkFragment2) manager.findFragmentByTag(TAG);
        } catch (Exception e) {

        }
        if (fragment == null)
            fragment = new TalkFragment2();
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_talk2;
    }


    @Override
    public void initView() {
        MetricsUtils.compatTitlePadding(mContext, binding.clTitle);
        // This registration is paired with removeMessageListener in onDestroyView, so callbacks
        // stop reaching this fragment once its view is destroyed.
        ChatKFManager.getInstance().addMsgListener(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Both the avatar and the state request need a logged-in user; with none, the title keeps
        // whatever was last set.
        if (UserCache.getInstance().getUserInfo() != null) {
            GlideManage.loadUserImg(binding.ivUserhead, UserCache.getInstance().getUserInfo().img);
            getKfState();
        }
    }


    @Override
    public void initEvent() {
        binding.ivCallPhone.setOnClickListener(this);
        binding.ivTopLeft.setOnClickListener(this);
        binding.toolbarTitle.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The order matters. Positions 0, 1 and 2 must stay 离线, 在线 and 忙碌, because the picker
        // passes the selected index to changeStatus as the status code.
        statusList.add("离线");
        statusList.add("在线");
        statusList.add("忙碌");
        // Shows 在线 until getKfState returns the server's value.
        agentStatusUpdated("1");
        mTitleDataList = new ArrayList<>();
        mTitleDataList.add("会话");
        mTitleDataList.add("通话记录");

        // The page count and the tab titles both come from mTitleDataList, so the switch in
        // createFragment must follow the same order as the list.
        FragmentStateAdapter pagerAdapter = new FragmentStateAdapter(this) {
            @Override
            public int getItemCount() {
                return mTitleDataList.size();
            }

            @Override
            public Fragment createFragment(int position) {
                switch (position) {
                    case 0:
                        return NewChatListFragment2.newInstance();
                    case 1:
                        return PhoneRecordFragment.newInstance();
                }
                return null;
            }
        };
        binding.viewPager2.setAdapter(pagerAdapter);


        TabLayoutMediator mediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager2, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                tab.setText(mTitleDataList.get(position));
            }
        });
        // attach creates the tabs and keeps them in step with the pager; without it the TabLayout
        // stays empty.
        mediator.attach(); //别忘了调用attach方法
    }


    /**
     * Filled in initData and read by both the pager adapter and the tab mediator.
     */
    private ArrayList<String> mTitleDataList;// 标签页要显示的title 数据

    /**
     * Asks the server for this agent's state and passes its status, as a string, to
     * agentStatusUpdated. A null result leaves the title unchanged.
     */
    private void getKfState() {
        SocketApiHttpService.getImKfDetail(mContext, new HttpCallback<ImKfInfo>() {
            @Override
            public void onSuccess(ImKfInfo data) {
                if (data != null) {
                    //1在线 0 离线 2繁忙
                    agentStatusUpdated(String.valueOf(data.status));
                }
            }
        });
    }

    /**
     * Picker options for the title; each index equals the status code it stands for.
     */
    private List<String> statusList = new ArrayList<>();


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivCallPhone:
                // When no currentUserPhone is cached, the bound-phone picker is shown instead of
                // the dial pad.
                if (StringUtils.isBlank(AppCache.getInstance().getString("currentUserPhone"))) {
                    CommonSelector.showUserBindPhonePickerView(mContext, new CommonSelector.CommonCallback<UserBindPhone>() {
                        @Override
                        public void onResult(UserBindPhone data, String text) {

                        }
                    });
                } else {
                    new CallKeyboardDialog.Builder(mContext)
                            .setListener(new CallKeyboardDialog.OnListener() {
                                @Override
                                public void onConfirm(BaseDialog dialog, String phone) {
                                    // The keypad closes before the route menu opens, so only one
                                    // dialog is on screen at a time.
                                    dialog.dismiss();
                                    // Auto-dismiss is off, so the menu stays open after a choice.
                                    // Only the first entry closes it, after starting the call; the
                                    // other two show a toast and leave it open.
                                    new MenuDialog.Builder(mContext)
                                            // 设置列表的文本
                                            .setList("本机拨打", "环信拨打", "联通拨打")
                                            // 设置是否自动关闭
                                            .setAutoDismiss(false)
                                            .setListener(new MenuDialog.OnListener<String>() {
                                                @Override
                                                public void onSelected(BaseDialog dialog, int position, String string) {
                                                    switch (position) {
                                                        case 0:
                                                            // ACTION_CALL dials the number without a
                                                            // confirmation screen, which Android allows only
                                                            // when the CALL_PHONE permission has been granted.
                                                            Intent phoneIntent = new Intent(Intent.ACTION_CALL);
                                                            phoneIntent.setData(Uri.parse("tel:" + phone));
                                                            //启动
                                                            startActivity(phoneIntent);
                                                            dialog.dismiss();
                                                            break;
                                                        case 1:
                                                            ToastUtils.show("暂未开放");
                                                            break;
                                                        case 2:
                                                            ToastUtils.show("暂未开放");
                                                            break;
                                                    }
                                                }

                                                @Override
                                                public void onCancel(BaseDialog dialog) {

                                                    dialog.dismiss();
                                                }
                                            })
                                            .show();
                                }
                            })
                            .show();
                }
                break;
            case R.id.toolbar_title:
                // Preselects the picker on the current title. If the title is 忙碌, the loop stops
                // at 2. A label outside statusList, such as 隐身 or 离开, leaves index at 0, so the
                // picker opens on 离线.
                int index = 0;
                String status = binding.toolbarTitle.getText().toString();
                for (int i = 0; i < statusList.size(); i++) {
                    if (status.equals(statusList.get(i))) {
                        index = i;
                        break;
                    }
                }
                //条件选择器
                OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {

                        // Sends the chosen index as the status; for example, picking 忙碌 sends "2".
                        SocketApiHttpService.changeStatus(getLifecycleActivity(), UserCache.getInstance().getUserId(), String.valueOf(options1), new DialogCallback<String>(mContext) {
                            @Override
                            public void onSuccess(String data) {
                                // The title changes only after the server accepts the change, so a
                                // failed request leaves the old label showing.
                                agentStatusUpdated(String.valueOf(options1));
                            }
                        });
                    }
                }).build();

                pvOptions.setPicker(statusList);
                pvOptions.setSelectOptions(index);
                pvOptions.show();
                break;
        }
    }

    /**
     * 根据坐席状态更新标题的文字和颜色
     */
    public void agentStatusUpdated(String status) {

        // Accepts both names and numeric codes. "1"/"Online" gives 在线 in green, "2"/"Busy" gives
        // 忙碌, and "0"/"Offline" and "Leave" are grey. An empty value, "Hidden" or any unmatched
        // value shows 隐身 and keeps the previous text colour, since those branches set no colour.
        if (TextUtils.isEmpty(status) || status.equals("Hidden")) {
            binding.toolbarTitle.setText("隐身");

        } else if (status.equals("Online") || status.equals("1")) {
            binding.toolbarTitle.setText("在线");
            binding.toolbarTitle.setTextColor(ResUtils.getColor(R.color.colorGreenDark));

        } else if (status.equals("Busy") || status.equals("2")) {
            binding.toolbarTitle.setText("忙碌");
            binding.toolbarTitle.setTextColor(ResUtils.getColor(R.color.colorPrimary));

        } else if (status.equals("Leave")) {
            binding.toolbarTitle.setText("离开");
            binding.toolbarTitle.setTextColor(ResUtils.getColor(R.color.color999));

        } else if (status.equals("Offline") || status.equals("0")) {
            binding.toolbarTitle.setText("离线");
            binding.toolbarTitle.setTextColor(ResUtils.getColor(R.color.color999));

        } else {
            binding.toolbarTitle.setText("隐身");

        }
    }


    @Override
    public void onOpen() {
        // Re-reads the agent state whenever ChatKFManager calls onOpen on this registered
        // listener.
        getKfState();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the listener added in initView.
        ChatKFManager.getInstance().removeMessageListener(this);
    }

    @Override
    public void onMessage(KFMessage kfMessage) {

    }

    @Override
    public void userChangeStatus(String kfId, Integer status) {

    }
}
