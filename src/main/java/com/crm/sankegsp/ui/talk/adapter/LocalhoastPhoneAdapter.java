/*
 * Binds one phone call record into a compact row: the name and phone, a direction label and icon,
 * a relative time and the duration. Types 1, 3 and 5 all show as incoming, 2 as outgoing, and
 * anything else as unknown.
 */
package com.crm.sankegsp.ui.talk.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.crm.sankegsp.R;
import com.crm.sankegsp.ui.talk.bean.CallRecord;
import com.crm.sankegsp.utils.DateUtils;
import com.crm.sankegsp.utils.ResUtils;
import com.crm.sankegsp.utils.StringUtils;
import com.crm.sankegsp.utils.TimeUtils;

import java.util.Date;

public class LocalhoastPhoneAdapter extends BaseQuickAdapter<CallRecord, BaseViewHolder> {

    public LocalhoastPhoneAdapter() {
        super(R.layout.phone_record_rv_item2);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CallRecord record) {
        String phone = record.getCallPhone();
        String callName = record.getCallName();
        // A blank name or one holding the unnamed-contact marker shows just the phone. Otherwise
        // the row reads name(phone).
        if (StringUtils.isBlank(callName) || callName.contains("未备注联系人")) {
            helper.setText(R.id.tvPhone, phone);
        } else {
            helper.setText(R.id.tvPhone, callName + "(" + phone + ")");
        }
        ImageView imageView = helper.getView(R.id.ivType);
        switch (record.getCallType()) {
            case "1":
            case "3":
            case "5":
//                呼入
                helper.setText(R.id.tvType, "呼入");
                imageView.setImageResource(R.mipmap.ic_phone_call_in);
                break;
            case "2":
//                呼出
                helper.setText(R.id.tvType, "呼出");
                imageView.setImageResource(R.mipmap.ic_phone_call_out);
                break;
            default:
                helper.setText(R.id.tvType, "未知");
                imageView.setImageResource(R.mipmap.ic_phone_call_none);
                break;
        }
        // callDate is epoch milliseconds, wrapped in a Date for the same relative-time formatter
        // the chat list uses.
        helper.setText(R.id.tvTime, TimeUtils.getKeFuTimestampString(new Date(record.getCallDate())));
        // A duration of zero or less means the call was not connected, shown in grey. A duration
        // of 75 seconds shows its formatted length in the calling colour instead.
        if (record.getCallDuration() <= 0) {
            helper.setText(R.id.tvDuration, "未接通");
            helper.setTextColor(R.id.tvDuration, ResUtils.getColor(R.color.color999));
        } else {
            helper.setText(R.id.tvDuration, "时长(" + DateUtils.secondsToTime2(record.getCallDuration()) + ")");
            helper.setTextColor(R.id.tvDuration, ResUtils.getColor(R.color.talkCalling));
        }

    }
}
