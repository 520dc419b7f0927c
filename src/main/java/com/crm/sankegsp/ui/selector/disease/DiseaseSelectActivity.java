/*
 * Shows a searchable multi-select list of auxiliary records limited to the ICD-10 set and hands
 * the checked records to the static callback held by DiseaseSelector. The base list activity
 * drives loading through the overridden hooks for title, query path, item layout, search keys and
 * advanced filters. setItemView binds each row and records checkbox taps into selectData. The
 * title bar's right text delivers the collected values and finishes the screen. onDestroy clears
 * the callback only when the activity is truly finishing.
 */
package com.crm.sankegsp.ui.selector.disease;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.crm.sankegsp.R;
import com.crm.sankegsp.bean.AdvanceFilterDto;
import com.crm.sankegsp.bean.comm.AuxiliaryModel;
import com.crm.sankegsp.bean.comm.FilterModel;
import com.crm.sankegsp.ui.selector.BaseSelectListActivity;
import com.crm.sankegsp.utils.ResUtils;
import com.crm.sankegsp.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DiseaseSelectActivity extends BaseSelectListActivity<AuxiliaryModel> {
    /**
     * Checked records keyed by id, so a record appears once however often it is ticked, and rows
     * rebound after scrolling or a reload read their state back from here.
     */
    private HashMap<String, AuxiliaryModel> selectData = new HashMap<>();

    public static void launch(Context context) {
        context.startActivity(new Intent(context, DiseaseSelectActivity.class));
    }

    @Override
    public void initView() {
        super.initView();
        SuperTextView rightTextView = binding.titleBar.getRightTextView();
        rightTextView.setVisibility(View.VISIBLE);
        rightTextView.setText("完成");
        rightTextView.setTextColor(ResUtils.getColor(R.color.colorPrimary));
        binding.titleBar.setRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result goes out and the screen closes only when a callback is registered;
                // otherwise the tap does nothing. The list order follows HashMap iteration, not
                // the order of ticking.
                if (DiseaseSelector.mListener!=null){
                    ArrayList<AuxiliaryModel> list = new ArrayList<>(selectData.values());
                    DiseaseSelector.mListener.onResult(list);
                    finish();
                }
            }
        });
    }

    @Override
    public String getTitleText() {
        return "选择疾病";
    }

    @Override
    public String getQueryUrl() {
        return "sys/auxiliary/data/findPage";
    }

    @Override
    public List<FilterModel> getFilterListVo() {
        // No filter list is offered to the base class for this screen.
        return null;
    }

    @Override
    public int getItemLayout() {
        return R.layout.select_disease_rv_item;
    }

    @Override
    public void setItemView(BaseViewHolder helper, AuxiliaryModel item) {
        helper.setText(R.id.tvName,item.name);

        AppCompatCheckBox cb = (AppCompatCheckBox) helper.getView(R.id.cb);
        // A click listener rather than a checked-change listener, so the setChecked call below
        // restoring state never writes back into the map.
        cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cb.isChecked()){
                    selectData.put(item.id, item);
                }else {
                    selectData.remove(item.id);
                }
            }
        });
        // Rows are recycled across items, so the checkbox must be reset from the map on every bind
        // or a reused view would show another record's tick.
        cb.setChecked(selectData.containsKey(item.id));
    }

    @Override
    public String[] getSearchKeys() {
        return new String[]{"name"};
    }

    @Override
    public ArrayList<AdvanceFilterDto> getAdvListParam() {
        ArrayList<AdvanceFilterDto> list = new ArrayList<>();
        // This filter is always sent, so every query is restricted to records whose bosKey equals
        // ICD-10, with or without search text.
        list.add(new AdvanceFilterDto("and", "", "bosKey", "equal", "ICD-10",""));
        String searchText = binding.searchView.getSearchText();
        // Blank or empty search text adds no name filter; for example, typing "flu" adds a second
        // condition requiring the name to contain "flu".
        if (StringUtils.isNotBlank(searchText)){
            list.add(new AdvanceFilterDto("and", "", "name", "contains", searchText,""));
        }
        return list;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // onDestroy also runs when the activity is recreated, for example on rotation; clearing
        // only on finish keeps the callback for the recreated screen.
        if (isFinishing()) DiseaseSelector.destroy();
    }
}
