/*
 * Binds each organization record to a list row showing a type icon and the name, and opens the
 * department list screen for that organization when the row is tapped. The adapter base supplies
 * the row layout and holder and calls convert once for each row it shows.
 */
package com.crm.sankegsp.ui.main.mailList.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.crm.sankegsp.R;
import com.crm.sankegsp.bean.comm.Org;
import com.crm.sankegsp.ui.main.mailList.DeptListActivity2;

public class DeptAdapter extends BaseQuickAdapter<Org, BaseViewHolder> {

    public DeptAdapter() {
        super(R.layout.dept_rv_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, Org org) {
        ImageView ivType = helper.getView(R.id.ivType);
        // Type codes 1 to 5 each get their own icon. Any other value, such as 0, falls to the
        // generic icon, so a reused row never keeps the previous row's image.
        if (org.type == 1) {
            ivType.setImageResource(R.mipmap.org_jituan);
        } else if (org.type == 2) {
            ivType.setImageResource(R.mipmap.org_gongsi);
        } else if (org.type == 3) {
            ivType.setImageResource(R.mipmap.org_bumen);
        } else if (org.type == 4) {
            ivType.setImageResource(R.mipmap.org_mendian);
        } else if (org.type == 5) {
            ivType.setImageResource(R.mipmap.org_zu);
        }else {
            ivType.setImageResource(R.mipmap.org_none);
        }
        helper.setText(R.id.tvName, org.name);
        // The listener is set again on every bind, so a reused row opens the organization whose id
        // and name it now shows.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DeptListActivity2.launch(getContext(), org.id, org.name);
            }
        });
    }
}
