/*
 * No-op defaults for layout hooks and the initView, initData, initEvent steps the base screens run
 * in order.
 */
package com.crm.sankegsp.base;

import android.view.View;

public interface CommBaseInit {

    default int getLayoutId() {
        return 0;
    }

    default View getLayoutView() {
        return null;
    }


    default void initView() {

    }

    default void initData() {

    }

    default void initEvent() {

    }


}
