/*
 * Binds each CallRecordReportBean to one report row showing the phone number, the outgoing,
 * incoming and total figures, and the sum of inNotTime and outNotTime. Each figure reads as "count
 * / duration | count minus the Not counts".
 */
package com.crm.sankegsp.ui.talk.phone.report;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.crm.sankegsp.R;
import com.crm.sankegsp.ui.talk.bean.CallRecordReportBean;

public class CallPhoneReportAdapter extends BaseQuickAdapter<CallRecordReportBean, BaseViewHolder> {
    public CallPhoneReportAdapter( ) {
        super(R.layout.phone_record_report_rv_item);
    }


    @Override
    protected void convert(BaseViewHolder helper, CallRecordReportBean item) {
        // For example, outTime 5, outSecond 125 and outNotTime 2 show "5 / 2分5秒 | 3"; the total
        // line subtracts both outNotTime and inNotTime from totalTime.
        helper.setText(R.id.tvPhone,"手机号："+item.phone)
                .setText(R.id.tvOut,item.outTime+" / "+genTime(item.outSecond)+" | "+(item.outTime-item.outNotTime))
                .setText(R.id.tvIn,item.inTime+" / "+genTime(item.inSecond)+" | "+(item.inTime-item.inNotTime))
                .setText(R.id.tvNot,(item.inNotTime + item.outNotTime)+"")
                .setText(R.id.tvTotal,item.totalTime+" / "+genTime(item.totalSecond)+" | "+(item.totalTime-item.outNotTime-item.inNotTime));

    }
    /**
     * Seconds become minutes and seconds from 60 upwards, so 125 gives "2分5秒" and 59 gives "59秒".
     */
    public String genTime(int second){
        if (second>=60){
            return (second/60)+"分"+(second%60)+"秒";
        }
        return second+"秒";
    }
}
