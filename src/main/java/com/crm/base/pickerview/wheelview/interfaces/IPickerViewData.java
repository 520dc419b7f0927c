package com.crm.base.pickerview.wheelview.interfaces;

/**
 * An item that supplies its own label to the option picker.
 */
public interface IPickerViewData {
    String getPickerViewText();
}
