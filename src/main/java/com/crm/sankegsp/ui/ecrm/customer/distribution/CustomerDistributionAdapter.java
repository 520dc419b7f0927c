/*
 * Shows customers in a multi-select distribution list. Each row shows the name, phone, address and
 * level, plus the service representative with the representative's id in parentheses when one is
 * set. Selection is stored in each bean's isLocalChecked flag, so it survives view recycling. The
 * row checkbox writes that flag and reports the change, and the helper methods read or overwrite
 * the flag across all loaded data.
 */
package com.crm.sankegsp.ui.ecrm.customer.distribution;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.crm.sankegsp.R;
import com.crm.sankegsp.base.listener.CheckedChangeListener;
import com.crm.sankegsp.ui.ecrm.customer.CusDetailActivity;
import com.crm.sankegsp.ui.ecrm.customer.bean.CustomerBean;
import com.crm.sankegsp.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class CustomerDistributionAdapter extends BaseQuickAdapter<CustomerBean, BaseViewHolder> {
    
    /**
     * Optional, so a null listener just means toggles are not reported.
     */
    private CheckedChangeListener checkedChangeListener;

    public CustomerDistributionAdapter() {
        super(R.layout.customer_distribution_rv_item);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final CustomerBean item) {
        // For example, serviceCustomerId 7 adds "(7)" after the representative text. A blank id
        // adds nothing.
        String kf = "";
        if (StringUtils.isNotBlank(item.serviceCustomerId)) {
            kf = "(" + item.serviceCustomerId + ")";
        }
        helper.setText(R.id.tv_name, item.obtainNameAndNickName())
                .setText(R.id.tv_phone, item.phone)
                .setText(R.id.tv_address, item.detailedAddress)
                .setText(R.id.tv_level, item.levelName)
                .setText(R.id.tvKf, StringUtils.getString(item.serviceCustomer) + kf);

        final CheckBox cb = helper.getView(R.id.cb);
        // The state is restored from the bean on every bind, because the holder may have shown
        // another customer before.
        cb.setChecked(item.isLocalChecked);
        // A click listener rather than a change listener is used so that the setChecked call above
        // neither writes back to the bean nor fires the callback.
        cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.isLocalChecked = cb.isChecked();
                if (checkedChangeListener != null) {
                    checkedChangeListener.onChanged(item.isLocalChecked, helper.getBindingAdapterPosition());
                }
            }
        });
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CusDetailActivity.launch(getContext(), item.id);
            }
        });
    }

    public void setCheckedChangeListener(CheckedChangeListener checkedChangeListener) {
        this.checkedChangeListener = checkedChangeListener;
    }
    
    /**
     * Collects the ids of checked beans as strings, in data order. The result is empty when
     * nothing is checked.
     */
    public List<String> getCheckedList(){
        List<String> list = new ArrayList<>();
        for (CustomerBean bean:getData()){
            if(bean.isLocalChecked){
                list.add(String.valueOf(bean.id));
            }
        }
        return list;
    }

    /**
     * Sets every loaded bean to the same state, then rebinds all rows so the checkboxes match.
     */
    public void setChecked(boolean b) {
        for (CustomerBean bean:getData()){
            bean.isLocalChecked = b;
        }
        notifyDataSetChanged();
    }

    /**
     * An empty list counts as all checked, because the loop finds no unchecked bean.
     */
    public boolean isAllChecked(){
        for (CustomerBean bean:getData()){
            if(!bean.isLocalChecked){
                return false;
            }
        }
        return true;
    }
}
