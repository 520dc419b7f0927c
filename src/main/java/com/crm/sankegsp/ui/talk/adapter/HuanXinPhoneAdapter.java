/*
 * Binds one call or session record into a row. Each row shows a state icon, the caller's name and
 * phone, a time label, the date and a duration line. The call type picks the icon, the duration
 * colour, the time label and a starting state word. The call state can then replace the duration
 * and state word: it shows elapsed time since the call began, or a hung-up zero duration. The
 * duration line is filled only when a state word remains, so types without one show an empty
 * duration unless the call state supplies it.
 */
package com.crm.sankegsp.ui.talk.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.crm.sankegsp.R;
import com.crm.sankegsp.ui.talk.bean.CallRecord;
import com.crm.sankegsp.utils.DateUtils;
import com.crm.sankegsp.utils.StringUtils;

public class HuanXinPhoneAdapter extends BaseQuickAdapter<CallRecord, BaseViewHolder> {

    public HuanXinPhoneAdapter() {
        super(R.layout.phone_record_rv_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CallRecord record) {
        String callType = record.getCallType();
        String callState = record.getCallState();
        // Cleared first because this view is recycled and only some branches set text on it.
        helper.setText(R.id.iv_left_state_text, "");
        String talkingState = "";
        String callName = record.getCallName();
        // Kept as the time label only for types 5 and the default branch, since types 1 to 4 each
        // set their own.
        String calltime = "消息：";
        switch (callType) {
            case "1":
//                呼入
                helper.setImageResource(R.id.iv_left_state_text, R.mipmap.ic_phone_call_in);
                helper.setTextColor(R.id.tv_talk_duration, getContext().getColor(R.color.talkCalling));
                // Types 1 and 2 format callDate as hour and minute and set the state word to call
                // duration, so their stored duration is shown.
                calltime = "来电时间：" + DateUtils.format(record.getCallDate(), "HH:mm");
                talkingState = "通话时长";
                break;
            case "2":
                //                呼出
                helper.setImageResource(R.id.iv_left_state_text, R.mipmap.ic_phone_call_out);
                helper.setTextColor(R.id.tv_talk_duration, getContext().getColor(R.color.talkCalling));
                calltime = "去电时间：" + DateUtils.format(record.getCallDate(), "HH:mm");
                talkingState = "通话时长";
                break;
            case "3":
                // No state word is set here, so a missed call shows no duration unless its call
                // state ends with "_2".
                calltime = "未 接 通：" + DateUtils.format(record.getCallDate(), "HH:mm");
                helper.setImageResource(R.id.iv_left_state_text, R.mipmap.ic_phone_call_in);
                helper.setTextColor(R.id.tv_talk_duration, getContext().getColor(R.color.color999));
                break;
            case "4":
//                消息
                if (!StringUtils.isNotBlank(callName) || callName.equals(record.getCallPhone())) {
                    helper.setText(R.id.iv_left_state_text, "未");
                    helper.setImageResource(R.id.iv_left_state_text, R.mipmap.kf_ic_talk_end);
                } else {
                    helper.setText(R.id.iv_left_state_text, callName.substring(0, 1));
                    helper.setImageResource(R.id.iv_left_state_text, R.mipmap.kf_ic_talk_waitting);
                }
                helper.setTextColor(R.id.tv_talk_duration, getContext().getColor(R.color.color999));
                calltime = "消    息：今天天气不错👉";
                break;
            case "5":
//                排队等待
                helper.setImageResource(R.id.iv_left_state_text, R.mipmap.kf_ic_talk_waitting);
                helper.setTextColor(R.id.tv_talk_duration, getContext().getColor(R.color.talkWaiting));
                talkingState = "等待中";
                break;
            default:
                helper.setText(R.id.iv_left_state_text, "未");
                helper.setImageResource(R.id.iv_left_state_text, R.mipmap.kf_ic_talk_end);
                helper.setTextColor(R.id.tv_talk_duration, getContext().getColor(R.color.color999));
                break;
        }
        // The phone alone is shown when there is no usable name or the name holds the
        // unnamed-contact marker. Otherwise the row reads name(phone).
        if (StringUtils.isBlank(callName) || callName.contains("未备注联系人")) {
            helper.setText(R.id.tv_talk_name, record.getCallPhone());
        } else {
            helper.setText(R.id.tv_talk_name, callName + "(" + record.getCallPhone() + ")");
        }
        // Defaults to the stored duration in seconds. The call-state checks below may replace it.
        String totalTimeStr = DateUtils.secondsToTime2(record.getCallDuration());
        if (callState != null && callState.endsWith("_1_")) {
            if (!callState.endsWith("_1")) {
                // callDate is in epoch milliseconds. A call that began 90 000 ms ago gives 90
                // seconds of live elapsed time, labelled as in progress.
                totalTimeStr = DateUtils.secondsToTime2((int) ((System.currentTimeMillis() - record.getCallDate()) / 1000));
                talkingState = "通话中";
            }
        } else if (callState != null && callState.endsWith("_2")) {
            // A state ending in "_2" forces a zero duration with the hung-up word, overriding any
            // type's state word. That includes type 3, which then shows a duration line.
            totalTimeStr = "00:00:00";
            talkingState = "挂断";
        }
        if (StringUtils.isNotBlank(talkingState)) {
            helper.setText(R.id.tv_talk_duration, talkingState + "(" + totalTimeStr + ")");
        } else {
            helper.setText(R.id.tv_talk_duration, "");
        }

        // Both labels read the same callDate: the date part here, and the hour and minute inside
        // calltime for types 1 to 3.
        helper.setText(R.id.tv_talk_date, DateUtils.format(record.getCallDate(), "yyyy-MM-dd")).setText(R.id.tv_talk_time, calltime);
    }
}
