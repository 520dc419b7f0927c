/*
 * LoadSir callback for the shared loading layout.
 */
package com.crm.sankegsp.base.callback;

import android.content.Context;
import android.view.View;

import com.crm.sankegsp.R;
import com.kingja.loadsir.callback.Callback;

public class LoadingCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.common_loading_layout;
    }

    @Override
    protected boolean onReloadEvent(Context context, View view) {
        return true;
    }
}
