/*
 * Shows a menu of actions for a batch of selected after-sales return documents and, after
 * confirmation, posts their ids to an audit endpoint. The menu is filtered by the permissions held
 * in MenuManager. When an item is picked, the listener checks that every document is still in
 * status 0 and then chooses the pass or refuse URL. submitAlertDialog collects the ids, asks for
 * confirmation, sends the request and reports success through KfOrderCallback.
 */
package com.crm.sankegsp.ui.ecrm.order.utils;

import android.content.Context;
import android.text.TextUtils;

import com.crm.sankegsp.R;
import com.crm.sankegsp.cache.MenuManager;
import com.crm.sankegsp.http.SimpleRequest;
import com.crm.sankegsp.http.callback.DialogCallback;
import com.crm.sankegsp.ui.ecrm.order.bean.OrderReturnModel;
import com.crm.sankegsp.utils.ClickHelper;
import com.crm.sankegsp.utils.ResUtils;
import com.crm.sankegsp.utils.ToastUtils;
import com.crm.sankegsp.widget.dialog2.BaseDialog;
import com.crm.sankegsp.widget.dialog2.MenuDialog;
import com.crm.sankegsp.widget.dialog2.MessageDialog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class KfOrderReturnClickMoreActionUtils {


    /**
     * 多个售后单据菜单
     */
    public static void showMoreActionAuditReturnMenu(final Context mContext, LinkedHashMap<String, String> menus, final List<OrderReturnModel> orderReturnList, final KfOrderCallback callback) {
        // Drops repeated taps so a second menu is not opened on top of the first.
        if (ClickHelper.isFastDoubleClick()) {
            return;
        }
        // A null or empty menu map returns silently with no toast, unlike an empty selection.
        if (null == menus || 0 == menus.size()) {
            return;
        }
        if (null == orderReturnList || 0 == orderReturnList.size()) {
            ToastUtils.show("请至少选择1个单据");
            return;
        }
        List<String> items = new ArrayList<String>();
        // Each key is the label shown and each value a permission key. An empty value means the
        // item is always shown. For example, {"pass": "", "refuse": "p1"} lists "pass" always and
        // "refuse" only when MenuManager holds "p1". LinkedHashMap keeps the menu in insertion
        // order.
        for (Map.Entry<String, String> entry : menus.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            if (TextUtils.isEmpty(value)) {
                items.add(key);
                continue;
            }
            if (MenuManager.getInstance().hasKey(value)) {
                items.add(key);
            }
        }
        new MenuDialog.Builder(mContext).setList(items).setListener(new MenuDialog.OnListener<String>() {
            @Override
            public void onSelected(BaseDialog dialog, int position, String menu) {
                // Status is checked at selection time, not when the menu is built. A mixed
                // selection gets a toast, and nothing is sent.
                if (isSameStatusForReturn(orderReturnList, 0)) {
                    // Items are matched by their display text against string resources, so a label
                    // equal to neither resource does nothing.
                    if (menu.equals(ResUtils.getString(R.string.kforder_return_audit_pass))) {
                        submitAlertDialog(mContext, "确认审核通过?", "cs/api/orderReturnApply/customer/confirmReturn", orderReturnList, callback);
                    } else if (menu.equals(ResUtils.getString(R.string.kforder_return_audit_refuse))) {
                        submitAlertDialog(mContext, "确认审核拒绝?", "cs/api/orderReturnApply/refuseReturn", orderReturnList, callback);
                    }
                } else {
                    ToastUtils.show("请选择待处理单据");
                }
            }
        }).show();
    }


    private static void submitAlertDialog(final Context mContext, String text, final String submitUrl, final List<OrderReturnModel> orderList, final KfOrderCallback callback) {
        // Ids are gathered in list order before the dialog opens, and that list becomes the
        // request body.
        List<String> ids = new ArrayList<>();
        for (OrderReturnModel model : orderList) {
            ids.add(model.id);
        }
        new MessageDialog.Builder(mContext).setTitle("提示").setMessage(text).setListener(new MessageDialog.OnListener() {
            @Override
            public void onConfirm(BaseDialog dialog) {
                SimpleRequest.<String>post(submitUrl).with(mContext).put(ids).execute(new DialogCallback<String>(mContext) {
                    @Override
                    public void onSuccess(String data) {
                        if (null != callback) {
                            // The callback receives the same list that was submitted, and the
                            // toast follows it.
                            callback.onSuccess(orderList);
                        }
                        ToastUtils.show("操作成功");
                    }
                });
            }
        }).show();

    }

    /**
     * Returns true for an empty list, which the public entry has already rejected.
     */
    private static boolean isSameStatusForReturn(List<OrderReturnModel> list, int status) {
        for (OrderReturnModel model : list) {
            if (model.status != status) {
                return false;
            }
        }
        return true;
    }


    public interface KfOrderCallback {
        void onSuccess(List<OrderReturnModel> orderList);
    }
}
