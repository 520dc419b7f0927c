/*
 * Binds user rows (name, org name, avatar) and, when checkboxes are on, keeps each row's tick in
 * the item's isLocalChecked flag, so selection survives scrolling and rebinding. A click on a box
 * updates that flag and reports the row position to the listener. getCheckedList, setChecked and
 * isAllChecked read or write those same flags across the whole data list.
 */
package com.crm.sankegsp.ui.selector.user;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.crm.sankegsp.R;
import com.crm.sankegsp.base.listener.CheckedChangeListener;
import com.crm.sankegsp.bean.user.UserInfo;
import com.crm.sankegsp.utils.GlideManage;

import java.util.ArrayList;
import java.util.List;

//用户选择
public class SelectUserAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> {

    /**
     * Read only in convert, so a change affects rows bound afterwards; set it before data is
     * loaded or notify the adapter.
     */
    private boolean isShowCheckBox;
    private CheckedChangeListener checkedChangeListener;

    public SelectUserAdapter() {
        super(R.layout.select_user_rv_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfo item) {
        helper.setText(R.id.tvName, item.fullName)
                .setText(R.id.tvOrgName, item.orgName);
        ImageView iv = helper.getView(R.id.ivHead);
        GlideManage.loadUserImg(iv, item.img);
        CheckBox cb = helper.getView(R.id.cb);
        if (isShowCheckBox) {
            cb.setVisibility(View.VISIBLE);
            // Set from the item on every bind because a reused view holder may still show another
            // row's tick.
            cb.setChecked(item.isLocalChecked);
            cb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the box after the click has toggled it, so the flag matches what the
                    // user sees.
                    item.isLocalChecked = cb.isChecked();
                    if (checkedChangeListener != null) {
                        checkedChangeListener.onChanged(item.isLocalChecked, helper.getBindingAdapterPosition());
                    }
                }
            });
        } else {
            cb.setVisibility(View.GONE);
        }
    }


    public void setCheckedChangeListener(CheckedChangeListener checkedChangeListener) {
        this.checkedChangeListener = checkedChangeListener;
    }

    public void setShowCheckBox(boolean showCheckBox) {
        isShowCheckBox = showCheckBox;
    }

    public List<UserInfo> getCheckedList() {
        List<UserInfo> checkedList = new ArrayList<>();
        for (UserInfo item : getData()) {
            if (item.isLocalChecked) {
                checkedList.add(item);
            }
        }
        return checkedList;
    }

    public void setChecked(boolean isChecked) {
        for (UserInfo item : getData()) {
            item.isLocalChecked = isChecked;
        }
        // Full rebind so every visible checkbox picks up the new flag.
        notifyDataSetChanged();
    }

    /**
     * An empty data list gives true.
     */
    public boolean isAllChecked() {
        for (UserInfo item : getData()) {
            if (!item.isLocalChecked) {
                return false;
            }
        }
        return true;
    }
}
