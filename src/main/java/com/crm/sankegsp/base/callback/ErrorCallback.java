/*
 * LoadSir callback that inflates the shared error layout for failed list loads.
 */
package com.crm.sankegsp.base.callback;

import com.crm.sankegsp.R;
import com.kingja.loadsir.callback.Callback;

public class ErrorCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.common_error_layout;
    }
}
