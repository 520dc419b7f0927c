/*
 * LoadSir callback that inflates the shared empty-state layout for lists with no data.
 */
package com.crm.sankegsp.base.callback;

import com.crm.sankegsp.R;
import com.kingja.loadsir.callback.Callback;

public class EmptyCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.common_empty_layout;
    }
}
