package com.crm.base.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.crm.base.pickerview.listener.OnOptionsSelectListener;
import com.crm.base.pickerview.wheelview.interfaces.IPickerViewData;

import java.util.List;

/**
 * One to three linked columns: the second lists the children of the first column's choice and
 * the third those of the second's. Labels come from IPickerViewData, else toString().
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final NumberPicker[] pickers = new NumberPicker[3];
    private List<? extends T> items1;
    private List<? extends List<? extends T>> items2;
    private List<? extends List<? extends List<? extends T>>> items3;

    public OptionsPickerView(Context context, String title, int cancelColor, int submitColor, boolean isDialog,
                             View.OnClickListener cancelListener, OnOptionsSelectListener listener) {
        super(context, title, cancelColor, submitColor, isDialog, cancelListener);
        this.listener = listener;
    }

    public void setPicker(List<? extends T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<? extends T> options1Items, List<? extends List<? extends T>> options2Items,
                          List<? extends List<? extends List<? extends T>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        columns.removeAllViews();
        int count = options2Items == null ? 1 : options3Items == null ? 2 : 3;
        for (int i = 0; i < 3; i++) {
            pickers[i] = i < count ? column() : null;
            final int next = i + 1;
            if (pickers[i] != null) {
                pickers[i].setOnValueChangedListener((picker, oldVal, newVal) -> fill(next));
            }
        }
        fill(0);
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        int[] values = {option1, option2, option3};
        for (int i = 0; i < 3 && pickers[i] != null; i++) {
            pickers[i].setValue(values[i]);
            fill(i + 1);
        }
    }

    private List<?> itemsOf(int column) {
        if (column == 0) {
            return items1;
        }
        int a = pickers[0].getValue();
        if (column == 1) {
            return a < items2.size() ? items2.get(a) : null;
        }
        int b = pickers[1].getValue();
        return a < items3.size() && b < items3.get(a).size() ? items3.get(a).get(b) : null;
    }

    /**
     * Refills the columns from the given one on, keeping each position where it still fits.
     */
    private void fill(int from) {
        for (int column = from; column < 3 && pickers[column] != null; column++) {
            List<?> list = itemsOf(column);
            int size = list == null ? 0 : list.size();
            String[] texts = new String[Math.max(size, 1)];
            texts[0] = "";
            for (int i = 0; i < size; i++) {
                Object item = list.get(i);
                texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
            }
            NumberPicker picker = pickers[column];
            int value = Math.min(picker.getValue(), texts.length - 1);
            picker.setDisplayedValues(null);
            picker.setMinValue(0);
            picker.setMaxValue(texts.length - 1);
            picker.setDisplayedValues(texts);
            picker.setValue(value);
        }
    }

    @Override
    protected void onSubmit(View v) {
        if (listener != null) {
            listener.onOptionsSelect(value(0), value(1), value(2), v);
        }
    }

    private int value(int column) {
        return pickers[column] == null ? 0 : pickers[column].getValue();
    }
}
