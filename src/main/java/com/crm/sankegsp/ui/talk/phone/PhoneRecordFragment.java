/*
 * Hosts two record lists, local and HuanXin, in a ViewPager2 whose swiping is disabled, so the
 * page changes only through the search-type picker. The label in search_type_text names the
 * current page and seeds the picker's initial selection. Pressing the keyboard's search action
 * posts a filter event carrying the search text, with the event type chosen by the current page,
 * for the page fragments to pick up through EventManager.
 */
package com.crm.sankegsp.ui.talk.phone;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.crm.base.pickerview.builder.OptionsPickerBuilder;
import com.crm.base.pickerview.listener.OnOptionsSelectListener;
import com.crm.base.pickerview.view.OptionsPickerView;
import com.crm.sankegsp.R;
import com.crm.sankegsp.base.BaseFragment2;
import com.crm.sankegsp.ui.base.adapter.FragmentPager2Adapter;
import com.crm.sankegsp.ui.talk.bean.PhoneRecordHuanXinFilterEvent;
import com.crm.sankegsp.ui.talk.bean.PhoneRecordLocalFilterEvent;
import com.crm.sankegsp.utils.EventManager;
import com.crm.sankegsp.utils.KeyboardUtils;
import com.crm.sankegsp.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class PhoneRecordFragment extends BaseFragment2<Object> {
    public static final String TAG = "PhoneRecordFragment";

    public LinearLayout            search_type;    //搜索类型
    public TextView                search_type_text;    //搜索类型文字
    public EditText                search_edit;    //搜索编辑
    public ViewPager2              viewPager2;

    /**
     * Page titles; their order is the page order in both the pager and the picker, index 0 local
     * and index 1 HuanXin.
     */
    private List<String>           mTitles           = new ArrayList<>();

    /**
     * One event object reused for every local search; only callPhone is overwritten before each
     * post.
     */
    private PhoneRecordLocalFilterEvent localFilterEvent = new PhoneRecordLocalFilterEvent();



    public static PhoneRecordFragment newInstance() {
        return new PhoneRecordFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_phone_record;
    }



    @Override
    public void initView() {
        search_type     = findViewById(R.id.search_type);
        search_type_text= findViewById(R.id.search_type_text);
        search_edit     = findViewById(R.id.search_edit);
        viewPager2      = findViewById(R.id.viewPager2);
        // With swiping off, the picker is the only way to change pages.
        viewPager2.setUserInputEnabled(false);
        mTitles.add("本地记录");
        mTitles.add("环信记录");
        search_type_text.setText(mTitles.get(0));
        viewPager2.setAdapter(new FragmentPager2Adapter(this, mTitles) {
            @Override
            public Fragment createFragment(List data, int position) {
                if(position==0){
                    return PhoneRecordLocalhostFragment.newInstance();
                }else if(position==1){
                    return PhoneRecordHuanXinFragment.newInstance();
                }
                return null;
            }
        });
        // The limit equals the page count (2), so both page fragments are kept alive instead of
        // being recreated on switch.
        viewPager2.setOffscreenPageLimit(mTitles.size());

    }
    @Override
    public void initEvent() {
        // 搜索类型切换点击
        search_type.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Finds which title the label shows so the picker opens on it; if none matches,
                // position 0 is used.
                String content = search_type_text.getText().toString();
                int defaultPosition = 0;
                for (int i = 0; i < mTitles.size(); i++) {
                    if (content.equals(mTitles.get(i))) {
                        defaultPosition = i;
                    }
                }
                OptionsPickerView build = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // With these two titles, choosing index 1 only shows a toast, so only the
                        // local page at index 0 can be selected here.
                        if (options1 == 1 || options2 == 2) {
                            ToastUtils.show("暂未启用");
                        } else {
                            search_type_text.setText(mTitles.get(options1));
                            viewPager2.setCurrentItem(options1,false);
                        }
                    }
                }).build();
                build.setPicker(mTitles);
                build.setSelectOptions(defaultPosition);
                build.show();
            }
        });
        // 输入搜索框
        search_edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the search action is handled; other editor actions pass through untouched.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){

                    //隐藏软件盘
                    KeyboardUtils.hideSoftInput(search_edit);
                    // 搜索数据
                    int currentItem = viewPager2.getCurrentItem();
                    // Page 0 gets the reused local event; page 1 gets a new HuanXin event carrying
                    // the same text.
                    if(currentItem==0){
                        localFilterEvent.callPhone=search_edit.getText().toString();
                        EventManager.post(localFilterEvent);
                    } else if(currentItem==1){
                        EventManager.post(new PhoneRecordHuanXinFilterEvent(search_edit.getText().toString()));
                    }
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });
    }
}
