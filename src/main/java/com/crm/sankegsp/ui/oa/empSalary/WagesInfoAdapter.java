/*
 * Binds each EmpWagesInfoBean to one FormEditView row, with its type name on the left and its
 * wages on the right, and writes every edit straight back into that bean's wages field, so the
 * adapter's own item list holds the entered values. The edit and required flags are applied to
 * every row at bind time.
 */
package com.crm.sankegsp.ui.oa.empSalary;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.crm.sankegsp.R;
import com.crm.sankegsp.ui.oa.empSalary.bean.EmpWagesInfoBean;
import com.crm.sankegsp.widget.FormEditView;

public class WagesInfoAdapter extends
        BaseQuickAdapter<EmpWagesInfoBean, BaseViewHolder> {

    /**
     * Both flags are read only in convert, so the setters below take effect as rows are next
     * bound; they trigger no refresh themselves.
     */
    private boolean canEdit;
    private boolean isRequired = true;


    public WagesInfoAdapter(boolean canEdit) {
        super(R.layout.oa_wages_info_rv_item);
        this.canEdit = canEdit;
    }

    public void setCanEdit(boolean canEdit){
        this.canEdit = canEdit;
    }

    public void setIsRequired(boolean required){
        isRequired = required;
    }


    @Override
    protected void convert(BaseViewHolder holder, EmpWagesInfoBean item) {
        FormEditView view = holder.getView(R.id.fevInput);

        view.setLeftText(item.typeName);
        view.setRightText(item.wages, true);
        if(canEdit){
            view.setEnabled(true);
        }else{
            view.setEnabled(false);
        }

        view.setRequired(isRequired);
        if(holder.getBindingAdapterPosition() == getItemCount()-1){
            holder.setGone(R.id.bottomLine,true);
        }else{
            holder.setGone(R.id.bottomLine,false);
        }

        view.setChangListener(new FormEditView.OnChangeListener() {
            @Override
            public void onChanged(String value) {
                item.wages = value;
            }
        });

    }
}
