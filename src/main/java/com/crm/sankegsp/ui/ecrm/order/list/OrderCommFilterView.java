/*
 * A filter panel for order lists that collects the user's choices and turns them into query
 * conditions. The department picker, the date ranges, the other pickers and the total-price range
 * feed getFilterDtoList, which builds AND-joined field conditions. The rows of the SKU adapter
 * feed getOtherFilterMap. Callers usually read both after the confirm button notifies the
 * registered CommFilterListener. The reset button returns every control to its default and leaves
 * a single blank SKU row. Each SKU row writes its edits straight back into its SkuFilterParam, so
 * the adapter's data list always holds the current SKU conditions.
 */
package com.crm.sankegsp.ui.ecrm.order.list;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.crm.sankegsp.R;
import com.crm.sankegsp.base.listener.CommFilterListener;
import com.crm.sankegsp.base.listener.SimpleTextWatcher;
import com.crm.sankegsp.bean.AdvanceFilterDto;
import com.crm.sankegsp.databinding.CommonFilterBottomBtnBinding;
import com.crm.sankegsp.databinding.ViewOrderCommFilterBinding;
import com.crm.sankegsp.ui.ecrm.order.bean.SkuFilterParam;
import com.crm.sankegsp.ui.selector.CommonSelector;
import com.crm.sankegsp.ui.selector.DataHelper;
import com.crm.sankegsp.utils.KeyboardUtils;
import com.crm.sankegsp.utils.StringUtils;
import com.crm.sankegsp.widget.CommFilterPickView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OrderCommFilterView extends LinearLayout implements View.OnClickListener {
    public ViewOrderCommFilterBinding binding;
    /**
     * Bound to the same root as binding, so the reset and confirm buttons are views inside this
     * panel's own inflated layout.
     */
    private CommonFilterBottomBtnBinding bottomBtnBinding;
    //规格筛选
    private SkuFilterAdapter skuFilterAdapter = new SkuFilterAdapter();
    /**
     * Stays null until setFilterListener is called; while it is null, confirm neither hides the
     * keyboard nor reports anything.
     */
    private CommFilterListener filterListener;

    public OrderCommFilterView(Context context) {
        super(context);
        init(context, null);
    }

    public OrderCommFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public OrderCommFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * All three constructors funnel here; attrs is accepted but not read.
     */
    private void init(final Context context, AttributeSet attrs) {
        // attachToRoot is true, so the inflated layout becomes this LinearLayout's child rather
        // than a separate tree.
        binding = ViewOrderCommFilterBinding.inflate(LayoutInflater.from(context), this, true);
        bottomBtnBinding = CommonFilterBottomBtnBinding.bind(binding.getRoot());

        binding.rvSku.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvSku.setAdapter(skuFilterAdapter);
        // Seeds one blank condition row so the user has something to fill before pressing add.
        skuFilterAdapter.addData(new SkuFilterParam());

        binding.stvAdd.setOnClickListener(this);
        bottomBtnBinding.stvReset.setOnClickListener(this);
        bottomBtnBinding.stvConfirm.setOnClickListener(this);

        binding.cfpvDeptName.setPickListener(new CommFilterPickView.OnPickListener() {

            @Override
            public void onChange(String key, String value, Object object) {
                // Hands the chosen department key to the service-customer picker as its connected
                // query key, linking that picker's lookup to the department.
                binding.cfpvServiceCustomer.setConnectQueryKey(key);
            }
        });

    }


    private void resetUi() {
        binding.cfpvDeptName.resetDefaultKeyValue();
        binding.cfpvServiceCustomer.resetDefaultKeyValue();

        //统一重置 dateView组件
        binding.cfdvCreateDate.resetDate();
        binding.cfdvUCreateDate.resetDate();
        binding.cfdvDeliveryDate.resetDate();


        binding.cfpvOrderMedia.resetDefaultKeyValue();
        binding.cfpvOrderPaid.resetDefaultKeyValue();
        binding.cfpvBuyType.resetDefaultKeyValue();

        binding.cfpvSupervisorStatus.resetDefaultKeyValue();

        // Empty strings on both ends make getFilterDtoList skip the totalPrice conditions.
        binding.cfirvTotalPrice.setInputRangeContent("", "");

        // The backing list is changed directly rather than through adapter helpers, so
        // notifyDataSetChanged is needed to redraw the rows.
        skuFilterAdapter.getData().clear();
        skuFilterAdapter.getData().add(new SkuFilterParam());
        skuFilterAdapter.notifyDataSetChanged();


    }


    /**
     * Emits one "and" condition per non-blank input and returns an empty list when nothing is set.
     * Each range is split into separate greaterorequal and lessorequal entries, so either end can
     * be used alone. For example, a create date with only a start set yields a single createDate
     * greaterorequal entry.
     */
    public List<AdvanceFilterDto> getFilterDtoList() {
        List<AdvanceFilterDto> advanceFilterDtoList = new ArrayList<>();
        if (StringUtils.isNotBlank(binding.cfpvServiceCustomer.getKey())) {
            // The service-customer key is sent with the "in" operator, whereas the department key
            // uses "equal".
            advanceFilterDtoList.add(new AdvanceFilterDto("and", "", "createId", "in", binding.cfpvServiceCustomer.getKey(), ""));
        }
        if (StringUtils.isNotBlank(binding.cfpvDeptName.getKey())) {
            advanceFilterDtoList.add(new AdvanceFilterDto("and", "", "deptId", "equal", binding.cfpvDeptName.getKey(), ""));
        }

        if (StringUtils.isNotBlank(binding.cfdvCreateDate.getStartDate())) {
            advanceFilterDtoList.add(new AdvanceFilterDto("and", "", "createDate", "greaterorequal", binding.cfdvCreateDate.getStartDate(), ""));
        }
        if (StringUtils.isNotBlank(binding.cfdvCreateDate.getEndDate())) {
            advanceFilterDtoList.add(new AdvanceFilterDto("and", "", "createDate", "lessorequal", binding.cfdvCreateDate.getEndDate(), ""));
        }

        if (StringUtils.isNotBlank(binding.cfdvDeliveryDate.getStartDate())) {
            advanceFilterDtoList.add(new AdvanceFilterDto("and", "", "deliveryDate", "greaterorequal", binding.cfdvDeliveryDate.getStartDate(), ""));
        }
        if (StringUtils.isNotBlank(binding.cfdvDeliveryDate.getEndDate())) {
            advanceFilterDtoList.add(new AdvanceFilterDto("and", "", "deliveryDate", "lessorequal", binding.cfdvDeliveryDate.getEndDate(), ""));
        }

        if (StringUtils.isNotBlank(binding.cfdvUCreateDate.getStartDate())) {
            advanceFilterDtoList.add(new AdvanceFilterDto("and", "", "uCreateDate", "greaterorequal", binding.cfdvUCreateDate.getStartDate(), ""));
        }
        if (StringUtils.isNotBlank(binding.cfdvUCreateDate.getEndDate())) {
            advanceFilterDtoList.add(new AdvanceFilterDto("and", "", "uCreateDate", "lessorequal", binding.cfdvUCreateDate.getEndDate(), ""));
        }


        if (StringUtils.isNotBlank(binding.cfirvTotalPrice.getInputStartContent())) {
            advanceFilterDtoList.add(new AdvanceFilterDto("and", "", "totalPrice", "greaterorequal", binding.cfirvTotalPrice.getInputStartContent(), ""));
        }
        if (StringUtils.isNotBlank(binding.cfirvTotalPrice.getInputEndContent())) {
            advanceFilterDtoList.add(new AdvanceFilterDto("and", "", "totalPrice", "lessorequal", binding.cfirvTotalPrice.getInputEndContent(), ""));
        }


        if (StringUtils.isNotBlank(binding.cfpvOrderPaid.getKey())) {
            advanceFilterDtoList.add(new AdvanceFilterDto("and", "", "paid", "equal", binding.cfpvOrderPaid.getKey(), ""));
        }
        // Order media and buy type send the picker's value rather than its key, unlike paid and
        // supervisor status.
        if (StringUtils.isNotBlank(binding.cfpvOrderMedia.getValue())) {
            advanceFilterDtoList.add(new AdvanceFilterDto("and", "", "orderMedia", "equal", binding.cfpvOrderMedia.getValue(), ""));
        }
        if (StringUtils.isNotBlank(binding.cfpvBuyType.getValue())) {
            advanceFilterDtoList.add(new AdvanceFilterDto("and", "", "busSysSaleType", "equal", binding.cfpvBuyType.getValue(), ""));
        }

        if (StringUtils.isNotBlank(binding.cfpvSupervisorStatus.getKey())) {
            advanceFilterDtoList.add(new AdvanceFilterDto("and", "", "supervisorStatus", "equal", binding.cfpvSupervisorStatus.getKey(), ""));
        }


        return advanceFilterDtoList;
    }

    /**
     * Keeps only SKU rows whose name, operator and price are all non-blank, so partly filled rows
     * are dropped without notice. The same SkuFilterParam objects are added to the list. When no
     * row is complete, "skuList" is left out and the map is empty.
     */
    public HashMap<String, Object> getOtherFilterMap() {
        HashMap<String, Object> otherMap = new HashMap<>();
        List<SkuFilterParam> skuFilterParams = new ArrayList<>();

        for (SkuFilterParam p : skuFilterAdapter.getData()) {
            if (StringUtils.isAllNotBlank(p.skuName, p.op, p.price)) {
                skuFilterParams.add(p);
            }
        }
        if (skuFilterParams.size() > 0) {
            otherMap.put("skuList", skuFilterParams);
        }

        return otherMap;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.stvAdd:
                // Adds a blank row; its fields stay null until edited, so getOtherFilterMap
                // ignores it until all three are filled.
                skuFilterAdapter.addData(new SkuFilterParam());
                break;
            case R.id.stvConfirm:
                if (filterListener != null) {
                    // The keyboard is hidden before the callback so any pending edit in a text
                    // field has finished.
                    KeyboardUtils.hideSoftInput(this);//隐藏键盘
                    filterListener.onFilterConfirm();
                }
                break;
            case R.id.stvReset:
                // Only clears the controls; no listener is notified, so results refresh only on
                // the next confirm.
                resetUi();
                break;
        }
    }

    public void setFilterListener(CommFilterListener filterListener) {
        this.filterListener = filterListener;
    }


    /**
     * One editable row per SkuFilterParam: a name field, an operator picker and a price field. The
     * holder's watchers write edits back into the bound item.
     */
    public static class SkuFilterAdapter extends BaseQuickAdapter<SkuFilterParam, BaseViewHolder> {

        public SkuFilterAdapter() {
            super(R.layout.sku_filter_rv_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, SkuFilterParam item) {
            EditText etSkuName = helper.getView(R.id.etSkuName);
            EditText etPrice = helper.getView(R.id.etPrice);
            // Recycled holders still carry the watchers of the item they last showed, kept in a
            // tag keyed by the view id. Removing them first stops the setText below from writing
            // this item's text into that earlier item.
            Object oldSkuNameWatcher = etSkuName.getTag(R.id.etSkuName);
            if (oldSkuNameWatcher instanceof TextWatcher) {
                etSkuName.removeTextChangedListener((TextWatcher) oldSkuNameWatcher);
            }
            Object oldPriceWatcher = etPrice.getTag(R.id.etPrice);
            if (oldPriceWatcher instanceof TextWatcher) {
                etPrice.removeTextChangedListener((TextWatcher) oldPriceWatcher);
            }
            // Text is set after the old watchers are removed and before the new ones are added, so
            // filling the fields causes no write-back. The operator key is turned into its display
            // label through the SKU filter map.
            helper.setText(R.id.etSkuName, item.skuName)
                    .setText(R.id.stvSelect, DataHelper.findValueByKey(item.op, DataHelper.genSkuFilterMap()))
                    .setText(R.id.etPrice, item.price);
            TextWatcher skuNameWatcher = new SimpleTextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    item.skuName = s.toString();
                }
            };
            etSkuName.addTextChangedListener(skuNameWatcher);
            etSkuName.setTag(R.id.etSkuName, skuNameWatcher);
            TextWatcher priceWatcher = new SimpleTextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    item.price = s.toString();
                }
            };
            etPrice.addTextChangedListener(priceWatcher);
            etPrice.setTag(R.id.etPrice, priceWatcher);
            TextView tvDel = helper.getView(R.id.tvDel);
            SuperTextView stvSelect = helper.getView(R.id.stvSelect);

            // Removes by object, so it still deletes the right row after earlier rows have
            // shifted; deleting the last row leaves no rows at all.
            tvDel.setOnClickListener(v -> remove(item));
            // The picker opens preselected on the current label. The chosen label is shown, and
            // its key is stored in item.op, which getOtherFilterMap checks.
            stvSelect.setOnClickListener(v -> CommonSelector.showCommPickerView(getContext(), DataHelper.genSkuFilterMap(), stvSelect.getText().toString(), new CommonSelector.CommonCallback<String>() {
                @Override
                public void onResult(String key, String value) {
                    stvSelect.setText(value);
                    item.op = key;
                }
            }));

        }
    }

}
