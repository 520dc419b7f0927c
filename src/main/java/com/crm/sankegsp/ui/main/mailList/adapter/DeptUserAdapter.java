/*
 * Binds each user record to a list row showing the avatar and full name, and opens that user's
 * detail screen on tap, passing only the user's id.
 */
package com.crm.sankegsp.ui.main.mailList.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.crm.sankegsp.R;
import com.crm.sankegsp.bean.user.UserInfo;
import com.crm.sankegsp.ui.user.UserDetailActivity;
import com.crm.sankegsp.utils.GlideManage;
import com.crm.sankegsp.utils.StringUtils;

public class DeptUserAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> {

    public DeptUserAdapter() {
        super(R.layout.dept_user_rv_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfo item) {
        GlideManage.loadUserImg((ImageView) helper.getView(R.id.ivHead), item.img);
        helper.setText(R.id.tvName, StringUtils.getString(item.fullName));
        // The listener is set again on every bind, so a reused row opens the user it currently
        // shows rather than an earlier item.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserDetailActivity.launch(getContext(), item.id);
            }
        });
    }
}
