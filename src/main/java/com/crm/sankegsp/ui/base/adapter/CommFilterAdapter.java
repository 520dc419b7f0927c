/*
 * A multi-type RecyclerView adapter for a filter panel. Each FilterModel row is drawn with one of
 * five layouts: input, pick, date, input range or area. The views write user changes straight back
 * into that row's fields (value1 to value3, pickKey, obj1 to obj3), so the data list always holds
 * the current filter state and any rebind redraws it. getFilterDtoList turns advance rows into
 * AdvanceFilterDto conditions. getOtherFilterMap turns the other rows into a field-to-value map.
 * resetFilter restores defaults and redraws.
 */
package com.crm.sankegsp.ui.base.adapter;

import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.crm.sankegsp.R;
import com.crm.sankegsp.base.listener.SimpleTextWatcher;
import com.crm.sankegsp.bean.AdvanceFilterDto;
import com.crm.sankegsp.bean.comm.CityBean;
import com.crm.sankegsp.bean.comm.FilterModel;
import com.crm.sankegsp.utils.LogUtils;
import com.crm.sankegsp.utils.StringUtils;
import com.crm.sankegsp.widget.CommFilterAreaView;
import com.crm.sankegsp.widget.CommFilterDateView;
import com.crm.sankegsp.widget.CommFilterInputRangeView;
import com.crm.sankegsp.widget.CommFilterInputView;
import com.crm.sankegsp.widget.CommFilterPickView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CommFilterAdapter extends BaseMultiItemQuickAdapter<FilterModel, BaseViewHolder> {

    public CommFilterAdapter(List<FilterModel> data) {
        super(data);
        // 0 输入 1 选择 2 日期 3 输入范围 4 地区
        addItemType(0, R.layout.common_filter_rv_item_input);
        addItemType(1, R.layout.common_filter_rv_item_pick);
        addItemType(2, R.layout.common_filter_rv_item_date);
        addItemType(3, R.layout.common_filter_rv_item_input_range);
        addItemType(4, R.layout.common_filter_rv_item_area);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder holder, FilterModel item) {
        // The view type chosen here must match the type numbers registered in the constructor. A
        // row with any other type is left unbound.
        switch (holder.getItemViewType()) {
            case 0:
                CommFilterInputView cfInputView = holder.getView(R.id.cfInputView);
                cfInputView.setName(item.itemName);
                // The earlier bind's watcher is removed and the text is set before this bind's
                // watcher is attached, so filling the field does not fire any watcher.
                removeWatcher(cfInputView.getInputView());
                cfInputView.setInputContent(item.value1);
                // Every keystroke is copied into value1, so the model holds the typed text without
                // any save step.
                addWatcher(cfInputView.getInputView(), new SimpleTextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        item.value1 = s.toString();
                    }
                });
                break;
            case 1:
                CommFilterPickView cfPickView = holder.getView(R.id.cfPickView);
                cfPickView.setCanClear(item.isCanClear);
                cfPickView.setName(item.itemName);

                cfPickView.setType(item.pickViewType);
                cfPickView.setConnectQueryKey(item.connectQueryKey);
                // Shows the stored key and its display text, so a rebind restores the earlier
                // pick.
                cfPickView.setKeyValue(item.pickKey, item.value1);

                // Stores the new key and text. If this row drives another, every row whose field
                // equals connectQueryField gets this key as its connectQueryKey. For example,
                // picking key "5" on a row whose connectQueryField is "x" sets connectQueryKey "5"
                // on the row whose field is "x". The full redraw then pushes that key into the
                // dependent view through setConnectQueryKey.
                cfPickView.setPickListener((key, value, obj) -> {
                    LogUtils.e("改变了：" + key + "  value:" + value);
                    item.pickKey = key;
                    item.value1 = value;

                    if (!TextUtils.isEmpty(item.connectQueryField)) {
                        List<FilterModel> list = getData();
                        for (FilterModel m : list) {
                            if (m.field.equals(item.connectQueryField)) {// 根据field设置关联查询的key
                                m.connectQueryKey = item.pickKey;
                                LogUtils.e("设置key：" + item.pickKey);
                            }
                        }

                        // The redraw runs only when a linked row exists, so a plain pick does not
                        // rebind the whole list.
                        notifyDataSetChanged();
                    }
                });


                break;
            case 3:
                CommFilterInputRangeView cfInputRangeView = holder.getView(R.id.cfInputRangeView);
                cfInputRangeView.setName(item.itemName);
                // Both ends use the same removal-before-set order as the single input. Each
                // EditText has its own tag, so each end tracks only its own watcher.
                removeWatcher(cfInputRangeView.getStartInputView());
                removeWatcher(cfInputRangeView.getEndInputView());
                cfInputRangeView.setInputRangeContent(item.value1, item.value2);
                addWatcher(cfInputRangeView.getStartInputView(), new SimpleTextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        item.value1 = s.toString();
                    }
                });

                addWatcher(cfInputRangeView.getEndInputView(), new SimpleTextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        item.value2 = s.toString();
                    }
                });


                break;
            case 2:
                CommFilterDateView cfDateView = holder.getView(R.id.cfDateView);
                cfDateView.setCanClear(item.isCanClear);
                cfDateView.setName(item.itemName);
                cfDateView.setDate(item.value1, item.value2);
                cfDateView.setDateType(item.dateType);
                // The date view hands back both ends at once, so start and end are always replaced
                // together.
                cfDateView.setPickListener((value1, value2) -> {

                    item.value1 = value1;
                    item.value2 = value2;
                });

                break;
            case 4:
                CommFilterAreaView cfAreaView = holder.getView(R.id.cfAreaView);
                cfAreaView.setName(item.itemName);
                // obj1 to obj3 must be CityBean instances or null. Any other type fails this cast
                // with ClassCastException.
                cfAreaView.setData((CityBean) item.obj1, (CityBean) item.obj2, (CityBean) item.obj3);

                cfAreaView.setChangeListener(new CommFilterAreaView.OnChangeListener() {
                    @Override
                    public void onChange(CityBean pBean, CityBean cBean, CityBean dBean, String pStr, String cStr, String dStr) {
                        item.obj1 = pBean;
                        item.obj2 = cBean;
                        item.obj3 = dBean;
                        item.value1 = pStr;
                        item.value2 = cStr;
                        item.value3 = dStr;

                    }
                });
                break;

        }

    }

    /**
     * A recycled view still carries the watcher from its last bind. Left in place, that watcher
     * would keep writing into the earlier row's model. The watcher is found through the tag key
     * R.id.cfInputView, which works as a key because setTag(int, Object) requires a resource id.
     */
    private void removeWatcher(TextView view) {
        Object old = view.getTag(R.id.cfInputView);
        if (old instanceof TextWatcher) {
            view.removeTextChangedListener((TextWatcher) old);
        }
    }

    /**
     * Attaches the watcher and records it in the tag so the next bind can detach it.
     */
    private void addWatcher(TextView view, TextWatcher watcher) {
        view.addTextChangedListener(watcher);
        view.setTag(R.id.cfInputView, watcher);
    }

    /**
     * Builds conditions only from rows marked isAdvance, and skips blank values so an empty field
     * adds no condition. Input and area rows use "contains", the two ends of date and range rows
     * use "greaterorequal" and "lessorequal", and pick rows use their own pickOp. For example, a
     * range row with value1 "10" and an empty value2 yields one condition: greaterorequal "10".
     */
    public List<AdvanceFilterDto> getFilterDtoList() {
        List<AdvanceFilterDto> list = new ArrayList<>();
        /// 封装获取参数
        for (FilterModel model : getData()) {
            if (!model.isAdvance) continue;
            switch (model.itemType) {
                case 1:
                    if (model.pickViewIsUseValueSearch) {
                        if (StringUtils.isNotBlank(model.value1)) {
                            list.add(new AdvanceFilterDto(model.join, "", model.field, model.pickOp, model.value1, ""));
                        }

                    } else {
                        if (StringUtils.isNotBlank(model.pickKey)) {
                            // A list-valued pick is sent as its Gson JSON array. If getPickKeyList
                            // returns null, no condition is added.
                            if (model.pickKeyIsToList) {
                                List<String> listStr = model.getPickKeyList();
                                if (listStr != null)
                                    list.add(new AdvanceFilterDto(model.join, "", model.field, model.pickOp, new Gson().toJson(listStr), ""));
                            } else {
                                list.add(new AdvanceFilterDto(model.join, "", model.field, model.pickOp, model.pickKey, ""));
                            }
                        }
                    }
                    break;
                case 0:
                    if (StringUtils.isNotBlank(model.value1)) {
                        list.add(new AdvanceFilterDto(model.join, "", model.field, "contains", model.value1, ""));
                    }
                    break;
                case 2:
                    if (StringUtils.isNotBlank(model.value1)) {
                        String startStr = packStartTime(model);
                        list.add(new AdvanceFilterDto(model.join, "", model.field, "greaterorequal", startStr, ""));
                    }
                    if (StringUtils.isNotBlank(model.value2)) {
                        String endStr = packEndTime(model);
                        list.add(new AdvanceFilterDto(model.join, "", model.field, "lessorequal", endStr, ""));

                    }
                    break;
                case 3:
                    if(StringUtils.isNotBlank(model.value1)){
                        list.add(new AdvanceFilterDto(model.join, "", model.field, "greaterorequal", model.value1, ""));
                    }
                    if (StringUtils.isNotBlank(model.value2)) {
                        list.add(new AdvanceFilterDto(model.join, "", model.field, "lessorequal", model.value2, ""));

                    }
                    break;
                // Each area level is matched against its own field, so province, city and district
                // become up to three separate contains conditions.
                case 4:
                    if (StringUtils.isNotBlank(model.value1)) {
                        list.add(new AdvanceFilterDto(model.join, "", model.field, "contains", model.value1, ""));
                    }

                    if (StringUtils.isNotBlank(model.value2)) {
                        list.add(new AdvanceFilterDto(model.join, "", model.field2, "contains", model.value2, ""));
                    }
                    if (StringUtils.isNotBlank(model.value3)) {
                        list.add(new AdvanceFilterDto(model.join, "", model.field3, "contains", model.value3, ""));
                    }
                    break;
            }
        }


        return list;
    }




    /**
     * Pads the start bound only when dateIsAddTime is set: dateType 0 gets " 00:00:00" and
     * dateType 1 gets ":00". Any other type, or the flag off, returns value1 unchanged.
     */
    private String packStartTime(FilterModel model) {
        if (model.dateIsAddTime) {
            if (model.dateType == 0) {
                return model.value1 + " 00:00:00";
            } else if (model.dateType == 1) {
                return model.value1 + ":00";
            }
        }

        return model.value1;
    }

    /**
     * The end bound is padded to the last second (" 23:59:59" or ":59"), so a lessorequal test
     * includes the whole final day or minute rather than stopping at its start.
     */
    private String packEndTime(FilterModel model) {
        if (model.dateIsAddTime) {
            if (model.dateType == 0) {
                return model.value2 + " 23:59:59";
            } else if (model.dateType == 1) {
                return model.value2 + ":59";
            }
        }

        return model.value2;
    }


    /**
     * Collects only non-advance rows into a flat map. If two rows share a key, the later row
     * overwrites the earlier one.
     */
    public HashMap<String, Object> getOtherFilterMap() {

        // 封装获取其他非高级参数
        HashMap<String, Object> map = new HashMap<>();

        for (FilterModel model : getData()) {
            if (model.isAdvance) continue;

            if (model.itemType == 1) {
                if (model.pickViewIsUseValueSearch) {
                    if (StringUtils.isNotBlank(model.value1)) {
                        map.put(model.field, model.value1);
                    }
                } else {
                    if (StringUtils.isNotBlank(model.pickKey)) {
                        if (model.pickKeyIsToList) {
                            List<String> listStr = model.getPickKeyList();
                            if (listStr != null)
                                map.put(model.field, listStr);
                        } else {
                            map.put(model.field, model.pickKey);
                        }
                    }
                }

            } else if (model.itemType == 0) {
                if (StringUtils.isNotBlank(model.value1)) {
                    map.put(model.field, model.value1);
                }
            } else if (model.itemType == 3) {
                if (StringUtils.isNotBlank(model.value1)) {
                    map.put(model.field, model.value1);
                }
                if (StringUtils.isNotBlank(model.value2)) {
                    // The two ends of a range go under field and field2 rather than under one
                    // field with two operators.
                    map.put(model.field2, model.value2);
                }
            } else if (model.itemType == 2) {
                if (StringUtils.isNotBlank(model.value1)) {
                    String startStr = packStartTime(model);
                    map.put(model.field, startStr);
                } else {
                    // Date rows always write both keys, using "" when blank. A cleared date
                    // therefore sends an empty value instead of dropping the key.
                    map.put(model.field, "");
                }
                if (StringUtils.isNotBlank(model.value2)) {
                    String endStr = packEndTime(model);
                    map.put(model.field2, endStr);
                } else {
                    map.put(model.field2, "");
                }
            } else if (model.itemType == 4) {
                // All three area keys are written as soon as any level is set, so unset levels are
                // sent as their current "" or null.
                if (StringUtils.isNotBlank(model.value1) || StringUtils.isNotBlank(model.value2) || StringUtils.isNotBlank(model.value3)) {
                    map.put(model.field, model.value1);
                    map.put(model.field2, model.value2);
                    map.put(model.field3, model.value3);
                }
            }
        }

        return map;
    }

    /**
     * Restores each row's defaults or empties it. connectQueryKey is always cleared, and area rows
     * also clear obj1 to obj3.
     */
    public void resetFilter() {
        for (FilterModel model : getData()) {
            if (StringUtils.isNotBlank(model.defaultPickKey)) {
                model.pickKey = model.defaultPickKey;
                model.connectQueryKey = "";
            } else {
                model.pickKey = "";
                model.connectQueryKey = "";
            }
            if (StringUtils.isNotBlank(model.defaultValue1)) {
                model.value1 = model.defaultValue1;
            } else {
                model.value1 = "";
            }
            if (StringUtils.isNotBlank(model.defaultValue2)) {
                model.value2 = model.defaultValue2;
            } else {
                model.value2 = "";
            }
            if (StringUtils.isNotBlank(model.defaultValue3)) {
                model.value3 = model.defaultValue3;
            } else {
                model.value3 = "";
            }
            if (model.itemType == 4) {
                model.obj1 = null;
                model.obj2 = null;
                model.obj3 = null;
            }
        }
        // The rebind pushes the reset values into the views. Input rows detach their watchers
        // before setting text, so filling the fields does not write into the models again.
        notifyDataSetChanged();
    }


}
