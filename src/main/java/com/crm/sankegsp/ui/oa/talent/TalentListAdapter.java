/*
 * Binds each TalentBean to a talent_rv_item row. It shows name, education, phone, a prefixed
 * available-date line, a gender icon, a status text coloured by sourceStatus, and an avatar loaded
 * through GlideManage.
 */
package com.crm.sankegsp.ui.oa.talent;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.crm.sankegsp.R;
import com.crm.sankegsp.ui.oa.talent.bean.TalentBean;
import com.crm.sankegsp.ui.selector.DataHelper;
import com.crm.sankegsp.utils.GlideManage;
import com.crm.sankegsp.utils.ResUtils;

public class TalentListAdapter extends BaseQuickAdapter<TalentBean, BaseViewHolder> {
    public TalentListAdapter() {
        super(R.layout.talent_rv_item);

    }

    @Override
    protected void convert(BaseViewHolder holder, TalentBean bean) {

        // The setters chain because each call returns the holder. All five views are filled in a
        // single statement.
        holder.setText(R.id.tvName, bean.fullName)
                .setText(R.id.tvEducation, bean.education)
                .setText(R.id.tvPhone, bean.phone)
                .setText(R.id.tvEntryTime, "可到岗日期："+bean.entryTime)
                .setImageResource(R.id.ivGender, "男".equals(bean.gender)?R.mipmap.ic_gender_man3:R.mipmap.ic_gender_woman3)
        ;

        SuperTextView stvStatus = ((SuperTextView) holder.getView(R.id.stvStatus));
        // The label comes from a lookup of the boxed sourceStatus in the talent status map. Its
        // colour is chosen separately in the switch below.
        stvStatus.setText(DataHelper.findValueByKey(bean.sourceStatus, DataHelper.genTalentStatusMap()));
        // A null sourceStatus falls through to the default colour. Status 2 is red, 3 is
        // green, and every other value uses the primary colour.
        switch (bean.sourceStatus == null ? 0 : bean.sourceStatus){
            default:
                stvStatus.setTextColor(ResUtils.getColor(R.color.colorPrimary));
                break;
            case 2:
                stvStatus.setTextColor(ResUtils.getColor(R.color.colorRed));
                break;
            case 3:
                stvStatus.setTextColor(ResUtils.getColor(R.color.colorGreen2));
                break;
        }

        ImageView ivHead = ((ImageView) holder.getView(R.id.ivHead));
        // The avatar is loaded into the head ImageView through the project's GlideManage helper on
        // every bind.
        GlideManage.loadUserImg2(ivHead, bean.avatar);
    }
}
