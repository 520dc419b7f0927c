/*
 * Keeps at most one wait dialog in a static field: each show closes the earlier dialog before
 * building a new one. When the context is a LifecycleOwner, the manager observes it and dismisses
 * the dialog on ON_DESTROY.
 */
package com.crm.sankegsp.widget.dialog2;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * desc   : 加载对话框管理
 */
public class LoadDialogManager implements LifecycleObserver { // LifecycleObserver :感知声明周期
    private static LoadDialogManager instance;

    private static BaseDialog waitDialog;

    private LoadDialogManager() {}

    /**
     * Created lazily on the first call.
     */
    public static LoadDialogManager getInstance(){
        if (instance==null){
        instance=new LoadDialogManager();
    }
        return instance;
}

    public void show(Context context) {
        show(context, null);
    }

    public void show(Context context, String message) {
        // Closing first means a second show replaces the earlier dialog.
        close();
        WaitDialog.Builder builder = new WaitDialog.Builder(context);
        waitDialog = builder.setMessage(message).create();

        // 当前上下文是生命感知者的实例，并绑定声明周期
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver(this);
        }
        waitDialog.show();
    }

    public void close() {// 关闭上一个 dialog
        // The field is cleared only if the dialog is still showing; a dialog that is already
        // hidden stays referenced.
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
            waitDialog = null;
        }
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY) // 感知当时生命周期
    public void onDestroy() {
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
        // Unlike close, the reference is always cleared here.
        waitDialog = null;
    }

}
