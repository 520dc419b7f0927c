/*
 * Turns the customer filter panel's inputs into query conditions. Each call to getFilterDtoList
 * reads the current widget state and adds one "and" condition per non-blank input. Date and number
 * ranges each give a separate lower-bound and upper-bound condition. The orgIdInOtherFilter flag
 * sends the department key either into that list as deptId or into getOtherFilterMap as orgId,
 * never both. The reset button clears the inputs, and the confirm button hides the keyboard and
 * notifies the registered CommFilterListener.
 */
package com.crm.sankegsp.ui.ecrm.customer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.crm.sankegsp.R;
import com.crm.sankegsp.base.listener.CommFilterListener;
import com.crm.sankegsp.bean.AdvanceFilterDto;
import com.crm.sankegsp.databinding.CommonFilterBottomBtnBinding;
import com.crm.sankegsp.databinding.ViewCustomerFilterBinding;
import com.crm.sankegsp.utils.KeyboardUtils;
import com.crm.sankegsp.utils.StringUtils;
import com.crm.sankegsp.widget.CommFilterPickView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CustomerFilterView extends LinearLayout implements View.OnClickListener {

    /**
     * Public so that callers can reach individual filter widgets directly.
     */
    public ViewCustomerFilterBinding binding;
    public CommonFilterBottomBtnBinding bottomBtnBinding;
    private CommFilterListener filterListener;
    /**
     * False by default, so the department is sent as a deptId condition unless a caller switches
     * it to the orgId map entry.
     */
    private boolean orgIdInOtherFilter = false;

    public CustomerFilterView(Context context) {
        super(context);
        init(context, null);

    }

    public CustomerFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);

    }

    public CustomerFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);

    }


    /**
     * All three constructors run this, so the bindings and button listeners exist before the view
     * is used.
     */
    private void init(final Context mContext, AttributeSet attrs) {
        binding = ViewCustomerFilterBinding.inflate(LayoutInflater.from(mContext), this, true);
        // Binds the reset and confirm buttons from the same inflated root, so the customer filter
        // layout must contain the bottom-button views.
        bottomBtnBinding = CommonFilterBottomBtnBinding.bind(binding.getRoot());
        bottomBtnBinding.stvReset.setOnClickListener(this);
        bottomBtnBinding.stvConfirm.setOnClickListener(this);


        // The selected department narrows the service customer choices
        binding.cfpvDeptName.setPickListener(new CommFilterPickView.OnPickListener() {
            @Override
            public void onChange(String key, String value, Object entity) {
                // Only the picked key is passed on to the service customer picker; the display
                // value and the entity are ignored.
                binding.cfpvServiceCustomer.setConnectQueryKey(key);
            }
        });
    }

    /**
     * Only the widgets are cleared here; the listener is not notified and orgIdInOtherFilter is
     * left as it is.
     */
    private void resetUi() {
        binding.cfdvCreateDate.resetDate();
        binding.cfdvAllocationDate.resetDate();
        binding.cfdvDeliveryDate.resetDate();
        binding.cfdvLastBuyDate.resetDate();

        binding.cfpvTheirMedia.resetDefaultKeyValue();
        binding.cfpvServiceCustomer.resetDefaultKeyValue();
        binding.cfpvDeptName.resetDefaultKeyValue();
        binding.cfpvMemberLabel.resetDefaultKeyValue();
        binding.cfivSkuName.setInputContent("");
        binding.cfivNickName.setInputContent("");
        binding.cfirvBuyCount.setInputRangeContent("", "");
        binding.cfirvBuyAmount.setInputRangeContent("", "");
        binding.cfavArea.reset();
        binding.cfpvGender.resetDefaultKeyValue();
    }


    /**
     * A new list is built on each call, and it is empty when every input is blank. Example: if
     * only the end of the create date is set, the list holds a single createDate lessorequal
     * condition, which leaves the range open below. Values are passed on as the raw strings taken
     * from the widgets.
     */
    public List<AdvanceFilterDto> getFilterDtoList() {
        List<AdvanceFilterDto> filterDtoArrayList = new ArrayList<>();
        if (StringUtils.isNotBlank(binding.cfdvCreateDate.getStartDate())) {
            filterDtoArrayList.add(new AdvanceFilterDto("and", "", "createDate", "greaterorequal", binding.cfdvCreateDate.getStartDate(), ""));
        }
        if (StringUtils.isNotBlank(binding.cfdvCreateDate.getEndDate())) {
            filterDtoArrayList.add(new AdvanceFilterDto("and", "", "createDate", "lessorequal", binding.cfdvCreateDate.getEndDate(), ""));
        }

        if (StringUtils.isNotBlank(binding.cfdvAllocationDate.getStartDate())) {
            filterDtoArrayList.add(new AdvanceFilterDto("and", "", "allocationDate", "greaterorequal", binding.cfdvAllocationDate.getStartDate(), ""));
        }
        if (StringUtils.isNotBlank(binding.cfdvAllocationDate.getEndDate())) {
            filterDtoArrayList.add(new AdvanceFilterDto("and", "", "allocationDate", "lessorequal", binding.cfdvAllocationDate.getEndDate(), ""));
        }
        if (StringUtils.isNotBlank(binding.cfdvDeliveryDate.getStartDate())) {
            filterDtoArrayList.add(new AdvanceFilterDto("and", "", "deliveryDate", "greaterorequal", binding.cfdvDeliveryDate.getStartDate(), ""));
        }
        if (StringUtils.isNotBlank(binding.cfdvDeliveryDate.getEndDate())) {
            filterDtoArrayList.add(new AdvanceFilterDto("and", "", "deliveryDate", "lessorequal", binding.cfdvDeliveryDate.getEndDate(), ""));
        }
        if (StringUtils.isNotBlank(binding.cfdvLastBuyDate.getStartDate())) {
            filterDtoArrayList.add(new AdvanceFilterDto("and", "", "lastBuyDate", "greaterorequal", binding.cfdvLastBuyDate.getStartDate(), ""));
        }
        if (StringUtils.isNotBlank(binding.cfdvLastBuyDate.getEndDate())) {
            filterDtoArrayList.add(new AdvanceFilterDto("and", "", "lastBuyDate", "lessorequal", binding.cfdvLastBuyDate.getEndDate(), ""));
        }

        // Media and member label filter on the picker's display value, while service customer,
        // department and gender use its key.
        if (StringUtils.isNotBlank(binding.cfpvTheirMedia.getValue())) {
            filterDtoArrayList.add(new AdvanceFilterDto("and", "", "theirMedia", "equal", binding.cfpvTheirMedia.getValue(), ""));
        }
        // The service customer key is sent with the "in" operator rather than "equal".
        if (StringUtils.isNotBlank(binding.cfpvServiceCustomer.getKey())) {
            filterDtoArrayList.add(new AdvanceFilterDto("and", "", "serviceCustomerId", "in", binding.cfpvServiceCustomer.getKey(), ""));
        }

        // Skipped when the flag is set, because getOtherFilterMap then carries the same key as
        // orgId.
        if (!orgIdInOtherFilter && StringUtils.isNotBlank(binding.cfpvDeptName.getKey())) {
            filterDtoArrayList.add(new AdvanceFilterDto("and", "", "deptId", "equal", binding.cfpvDeptName.getKey(), ""));
        }
        if (StringUtils.isNotBlank(binding.cfpvMemberLabel.getValue())) {
            filterDtoArrayList.add(new AdvanceFilterDto("and", "", "memberLabel", "contains", binding.cfpvMemberLabel.getValue(), ""));
        }

        // Empty range bounds are left out, so entering only a minimum count gives a single
        // greaterorequal condition.
        if (StringUtils.isNotBlank(binding.cfirvBuyCount.getInputStartContent())) {
            filterDtoArrayList.add(new AdvanceFilterDto("and", "", "buyCount", "greaterorequal", binding.cfirvBuyCount.getInputStartContent(), ""));
        }
        if (StringUtils.isNotBlank(binding.cfirvBuyCount.getInputEndContent())) {
            filterDtoArrayList.add(new AdvanceFilterDto("and", "", "buyCount", "lessorequal", binding.cfirvBuyCount.getInputEndContent(), ""));
        }

        if (StringUtils.isNotBlank(binding.cfirvBuyAmount.getInputStartContent())) {
            // The buy amount range is matched against the totalExpense field.
            filterDtoArrayList.add(new AdvanceFilterDto("and", "", "totalExpense", "greaterorequal", binding.cfirvBuyAmount.getInputStartContent(), ""));
        }
        if (StringUtils.isNotBlank(binding.cfirvBuyAmount.getInputEndContent())) {
            filterDtoArrayList.add(new AdvanceFilterDto("and", "", "totalExpense", "lessorequal", binding.cfirvBuyAmount.getInputEndContent(), ""));
        }

        // The product name text is matched against buyProduct with "contains".
        if (StringUtils.isNotBlank(binding.cfivSkuName.getInputContent())) {
            filterDtoArrayList.add(new AdvanceFilterDto("and", "", "buyProduct", "contains", binding.cfivSkuName.getInputContent(), ""));
        }
        if (StringUtils.isNotBlank(binding.cfivNickName.getInputContent())) {
            filterDtoArrayList.add(new AdvanceFilterDto("and", "", "nickName", "contains", binding.cfivNickName.getInputContent(), ""));
        }

        // Each area level is checked on its own, so a province alone or a province with a city
        // each add only the levels that are filled in.
        if (StringUtils.isNotBlank(binding.cfavArea.getProvince())) {
            filterDtoArrayList.add(new AdvanceFilterDto("and", "", "province", "contains", binding.cfavArea.getProvince(), ""));
        }
        if (StringUtils.isNotBlank(binding.cfavArea.getCity())) {
            filterDtoArrayList.add(new AdvanceFilterDto("and", "", "city", "contains", binding.cfavArea.getCity(), ""));
        }
        if (StringUtils.isNotBlank(binding.cfavArea.getDistrict())) {
            filterDtoArrayList.add(new AdvanceFilterDto("and", "", "district", "contains", binding.cfavArea.getDistrict(), ""));
        }
        if (StringUtils.isNotBlank(binding.cfpvGender.getKey())) {
            filterDtoArrayList.add(new AdvanceFilterDto("and", "", "gender", "equal", binding.cfpvGender.getKey(), ""));
        }

        return filterDtoArrayList;
    }

    /**
     * Returns a new map on each call. It is empty unless the flag is on and a department key is
     * chosen, in which case it holds only orgId.
     */
    public HashMap<String, Object> getOtherFilterMap() {
        HashMap<String, Object> filterHashMap = new HashMap<>();
        if (orgIdInOtherFilter && StringUtils.isNotBlank(binding.cfpvDeptName.getKey())) {
            filterHashMap.put("orgId", binding.cfpvDeptName.getKey());
        }
        return filterHashMap;
    }

    /**
     * Read by both getters when they are called, so the setting applies to the next call to either
     * one.
     */
    public void setOrgIdInOtherFilter(boolean orgIdInOtherFilter) {
        this.orgIdInOtherFilter = orgIdInOtherFilter;
    }

    @Override
    public void onClick(View view) {
        // Clicks from any other view id fall through and do nothing.
        switch (view.getId()) {
            case R.id.stvReset:
                resetUi();
                break;
            case R.id.stvConfirm:
                // Without a listener, confirm does nothing at all, and the soft keyboard stays
                // open.
                if (filterListener != null) {
                    KeyboardUtils.hideSoftInput(this);
                    filterListener.onFilterConfirm();
                }
                break;
        }

    }

    public void setFilterListener(CommFilterListener filterListener) {
        this.filterListener = filterListener;
    }
}
