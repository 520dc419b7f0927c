/*
 * Selection callback whose single, list and cancel hooks default to no-ops.
 */
package com.crm.sankegsp.ui.selector;

import java.util.List;

public interface OnSelectCallback<T> {
    default void onResult(T t) {

    }

    default void onResult(List<T> list) {

    }

    default void onCancel() {

    }
}
