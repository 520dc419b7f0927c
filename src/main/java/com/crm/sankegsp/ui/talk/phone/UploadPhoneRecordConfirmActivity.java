/*
 * Lets the user pick a day and upload that day's local call log for the bound phone. initData
 * fills the form with today's date and the phone cached under "currentUserPhone". On confirm, the
 * date text is parsed, CallRecordUtils gathers that day's records for the phone, and
 * UserHttpService sends them as a JSON string. The screen closes after a successful upload. The
 * phone used for collecting and uploading is always read from AppCache; choosing a phone in the
 * picker changes only the text shown in fsvBindPhone.
 */
package com.crm.sankegsp.ui.talk.phone;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.crm.sankegsp.R;
import com.crm.sankegsp.api.common.UserHttpService;
import com.crm.sankegsp.base.BaseActivity2;
import com.crm.sankegsp.bean.user.UserBindPhone;
import com.crm.sankegsp.cache.AppCache;
import com.crm.sankegsp.http.callback.DialogCallback;
import com.crm.sankegsp.ui.selector.CommonSelector;
import com.crm.sankegsp.utils.CallRecordUtils;
import com.crm.sankegsp.utils.StringUtils;
import com.crm.sankegsp.utils.TimeUtils;
import com.crm.sankegsp.utils.ToastUtils;
import com.crm.sankegsp.widget.FormSelectView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class UploadPhoneRecordConfirmActivity extends BaseActivity2 implements View.OnClickListener {

    private FormSelectView fsvDate;
    private FormSelectView fsvBindPhone;
    private TextView tvConfirm;

    public static void launch(Context context) {
        Intent intent = new Intent(context, UploadPhoneRecordConfirmActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_phone_record_confirm;
    }

    @Override
    public void initView() {
        fsvDate = (FormSelectView) findViewById(R.id.fsvDate);
        fsvBindPhone = (FormSelectView) findViewById(R.id.fsvBindPhone);
        tvConfirm = (TextView) findViewById(R.id.tvConfirm);
    }

    @Override
    public void initEvent() {
        fsvDate.setOnClickListener(this);
        fsvBindPhone.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Fills the form once at start; later picker choices overwrite only the displayed texts.
        String currentUserPhone = AppCache.getInstance().getString("currentUserPhone");
        String today = TimeUtils.getToday();
        fsvBindPhone.setRightText(currentUserPhone);
        fsvDate.setRightText(today);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvConfirm://确定上传
                // Read again from the cache rather than from fsvBindPhone, so a blank cache blocks
                // the upload whatever the form shows.
                String currentUserPhone = AppCache.getInstance().getString("currentUserPhone");
                if (StringUtils.isBlank(currentUserPhone)){
                    ToastUtils.show("请选择绑定电话");
                    return;
                }
                String rightText = fsvDate.getRightText();
                // The date field text must be in yyyy-MM-dd form; any other text makes parse
                // throw, and the catch below shows the upload-failed toast.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    Date parse = dateFormat.parse(rightText);
                    if (StringUtils.isNotBlank(currentUserPhone)){
                        List<JSONObject> localCallRecordList = CallRecordUtils.getLocalCallRecordsByDay(mContext,currentUserPhone, parse);
                        // A day with no records shows the date with a no-records toast and sends
                        // nothing.
                        if(localCallRecordList==null ||localCallRecordList.isEmpty()){
                            ToastUtils.show(rightText+"无通话记录");
                            return;
                        }
                        // The records are serialized to one JSON string; only success is handled
                        // here, where a toast is shown and the activity finishes.
                        UserHttpService.uploadLocalPhoneRecordList(mContext, true,currentUserPhone, JSONObject.toJSONString(localCallRecordList), new DialogCallback<String>(mContext) {
                            @Override
                            public void onSuccess(String data) {

                                ToastUtils.show("上传成功");
                                UploadPhoneRecordConfirmActivity.this.finish();
                            }
                        });
                    }
                } catch (Exception e) {
                    // Any exception thrown while parsing the date, collecting the records or
                    // starting the request lands here.
                    ToastUtils.show("上传失败");
                }
                break;
            case R.id.fsvDate:
                // The picker opens at the current field text, and the chosen date's text replaces
                // it, ready to be parsed on confirm.
                CommonSelector.showDatePickerView(mContext, fsvDate.getRightText(), new CommonSelector.CommonCallback<Date>() {
                    @Override
                    public void onResult(Date data, String text) {
                        fsvDate.setRightText(text);
                    }
                });
                break;
            case R.id.fsvBindPhone:
                CommonSelector.showUserBindPhonePickerView(mContext, new CommonSelector.CommonCallback<UserBindPhone>() {
                    @Override
                    public void onResult(UserBindPhone data, String text) {
                        // Only the label changes; the upload still uses the cached phone.
                        fsvBindPhone.setRightText(text);
                    }
                });
                break;
        }
    }
}
