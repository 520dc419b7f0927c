/*
 * Shows a permission-filtered action menu for one or more selected orders and carries out the
 * chosen action. showMoreActionMenu keeps each menu entry whose permission key is empty or known
 * to MenuManager, then matches the tapped text against string resources. Some actions open another
 * screen for the first order. Others check every order's status, then confirm through
 * submitAlertDialog or submitShenHeDialog, which post the order ids to a server path. A successful
 * request ends in sendSuccess, which after a fixed delay hands the same list to the caller's
 * KfOrderCallback and shows a success toast.
 */
package com.crm.sankegsp.ui.ecrm.order.utils;

import android.content.Context;
import android.text.TextUtils;

import com.crm.sankegsp.BaseApplication;
import com.crm.sankegsp.R;
import com.crm.sankegsp.api.ecrm.KfOrderHttpService;
import com.crm.sankegsp.cache.MenuManager;
import com.crm.sankegsp.global.SanKeConstant;
import com.crm.sankegsp.http.SimpleRequest;
import com.crm.sankegsp.http.callback.DialogCallback;
import com.crm.sankegsp.ui.ecrm.OrderPayCodeActivity;
import com.crm.sankegsp.ui.ecrm.order.OrderAuditActivity;
import com.crm.sankegsp.ui.ecrm.order.OrderReceiveMoneyActivity;
import com.crm.sankegsp.ui.ecrm.order.add.AddOrderConfirmActivity;
import com.crm.sankegsp.ui.ecrm.order.bean.OrderModel;
import com.crm.sankegsp.ui.ecrm.order.list.DeliveryDetailActivity;
import com.crm.sankegsp.ui.ecrm.order.returned.addEdit.OrderReturnAddEditActivity;
import com.crm.sankegsp.ui.ecrm.order.track.OrderTrackDetailActivity;
import com.crm.sankegsp.utils.ClickHelper;
import com.crm.sankegsp.utils.ResUtils;
import com.crm.sankegsp.utils.ToastUtils;
import com.crm.sankegsp.widget.dialog2.BaseDialog;
import com.crm.sankegsp.widget.dialog2.InputDialog;
import com.crm.sankegsp.widget.dialog2.MenuDialog;
import com.crm.sankegsp.widget.dialog2.MessageDialog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class KfOrderClickMoreActionUtils {
    /**
     * menus maps display text (map key) to a permission key (map value), and LinkedHashMap keeps
     * the caller's order in the dialog. A null or empty menus returns silently, while a null or
     * empty orderList shows a toast instead. Branches match by text equality, so an entry does
     * something only if its text equals one of the kforder_* string resources.
     */
    public static void showMoreActionMenu(Context mContext, LinkedHashMap<String, String> menus, final List<OrderModel> orderList, KfOrderCallback callback) {
        // Checked before any validation, so a quick second tap opens no second menu and shows no
        // second toast.
        if (ClickHelper.isFastDoubleClick()) {
            return;
        }
        if (menus == null || menus.size() == 0) {
            return;
        }
        if (orderList == null || orderList.size() == 0) {
            ToastUtils.show("请至少选择1个订单");
            return;
        }
        List<String> list = new ArrayList<>();
        for (Map.Entry<String, String> entry : menus.entrySet()) {
            String value = entry.getKey();//文字
            String key = entry.getValue();//pre权限

            // An entry with an empty permission key is always listed; otherwise it is listed only
            // when MenuManager.hasKey accepts that key. For example, an entry mapped to "" is
            // always shown, and one mapped to "x" is shown only if hasKey("x") is true.
            if (TextUtils.isEmpty(key)) {
                list.add(value);
            } else {
                if (MenuManager.getInstance().hasKey(key)) {
                    list.add(value);
                }
            }
        }

        // If filtering removes every entry, the dialog is still built and shown with an empty
        // list.
        new MenuDialog.Builder(mContext)
                .setList(list)
                .setListener(new MenuDialog.OnListener<String>() {
                    @Override
                    public void onSelected(BaseDialog dialog, int position, String string) {
                        // Each branch compares the tapped text with the current resource string,
                        // so a label that matches no branch does nothing. Edit requires exactly
                        // one order, and that order must have status 0.
                        if (string.equals(ResUtils.getString(R.string.kforder_edit))) {
                            if (orderList.size() > 1) {
                                ToastUtils.show("请勿选择多个订单");
                                return;
                            }
                            if (orderList.get(0).status != 0) {
                                ToastUtils.show("请选择新进订单");
                                return;
                            }
                            AddOrderConfirmActivity.launch(mContext, 1, orderList.get(0));
                        } else if (string.equals(ResUtils.getString(R.string.kforder_delivery))) {
                            // Delivery, pay code and track act on the first selected order only
                            // and check neither count nor status, so any further selections are
                            // ignored.
                            DeliveryDetailActivity.launch(mContext, orderList.get(0).id);
                        } else if (string.equals(ResUtils.getString(R.string.kforder_make_pay_code))) {
                            OrderPayCodeActivity.launch(mContext, orderList.get(0).orderId);
                        } else if (string.equals(ResUtils.getString(R.string.kforder_track))) {
                            OrderTrackDetailActivity.launch(mContext, orderList.get(0), true);
                        } else if (string.equals(ResUtils.getString(R.string.kforder_submit))|| string.equals(ResUtils.getString(R.string.kforder_submit_batch))) {
                            // Every order must have status 0, and one exception blocks the whole
                            // batch: statuses [0, 0, 1] show the toast and send nothing.
                            if (KfOrderClickMoreActionUtils.isSameStatus(orderList, 0)) {
                                submitAlertDialog(mContext, "确认提交?", "cs/api/storeOrder/audit?status=1", orderList, callback);
                            } else {
                                ToastUtils.show("选择中含有非新进订单,请重新选择");
                            }
                        } else if (string.equals(ResUtils.getString(R.string.kforder_back))) {
                            // Back requires every order to have status 1.
                            if (KfOrderClickMoreActionUtils.isSameStatus(orderList, 1)) {
                                submitAlertDialog(mContext, "确认退回?", "cs/api/storeOrder/order/return", orderList, callback);
                            } else {
                                ToastUtils.show("选择中含有非已提订单,请重新选择");
                            }

                        } else if (string.equals(ResUtils.getString(R.string.kforder_hitback))|| string.equals(ResUtils.getString(R.string.kforder_hitback_batch))) {

                            // Accepts any mix of statuses 1 and 2, so [1, 2, 2] passes and [1, 3]
                            // fails.
                            if (KfOrderClickMoreActionUtils.isSameStatus(orderList, 1, 2)) {
                                submitAlertDialog(mContext, "确认打回?", "cs/api/storeOrder/refuse", orderList, callback);
                            } else {
                                ToastUtils.show("选择中含有非已提或待审核订单,请重新选择");
                            }

                        } else if (string.equals(ResUtils.getString(R.string.kforder_delete)) || string.equals(ResUtils.getString(R.string.kforder_delete_batch))) {

                            // Uses the same status-0 rule as submit but posts to the cancel path,
                            // whose query string carries status=13.
                            if (KfOrderClickMoreActionUtils.isSameStatus(orderList, 0)) {
                                submitAlertDialog(mContext, "确认作废?", "cs/api/storeOrder/cancel?status=13", orderList, callback);
                            } else {
                                ToastUtils.show("选择中含有非新进订单,请重新选择");
                            }

                        } else if (string.equals(ResUtils.getString(R.string.kforder_receive_money))) {
                            // Receive money requires one order with status 1, and it opens a
                            // screen instead of posting.
                            if (orderList.size() > 1) {
                                ToastUtils.show("请勿选择多个订单");
                                return;
                            }
                            if (orderList.get(0).status != 1) {
                                ToastUtils.show("请选择已提交订单");
                                return;
                            }
                            OrderReceiveMoneyActivity.launch(mContext, orderList.get(0).id);//收款
                        } else if (string.equals(ResUtils.getString(R.string.kforder_return_money))) {
                            if (orderList.size() > 1) {
                                ToastUtils.show("请勿选择多个订单");
                                return;
                            }
                            // Refund checks only that paid is non-zero, not status; the ids sent
                            // hold just this one order.
                            if (orderList.get(0).paid == 0) {
                                ToastUtils.show("请选择已收款或部分收款订单");
                                return;
                            }
                            submitAlertDialog(mContext, "确认退款?", "cs/ar/receipt/order/refund", orderList, callback);
                        } else if (string.equals(ResUtils.getString(R.string.kforder_audit))) {
                            if (orderList.size() > 1) {
                                ToastUtils.show("请勿选择多个订单");
                                return;
                            }
                            // Single audit opens the audit screen for one order with status 2. The
                            // batch label below confirms in place through submitShenHeDialog
                            // instead.
                            if (KfOrderClickMoreActionUtils.isSameStatus(orderList, 2)) {
                                OrderAuditActivity.launch(mContext, orderList.get(0).id);
                            } else {
                                ToastUtils.show("请选择待审核订单");
                            }

                        } else if (string.equals(ResUtils.getString(R.string.kforder_audit_batch))) {
                            if (KfOrderClickMoreActionUtils.isSameStatus(orderList, 2)) {
                                submitShenHeDialog(mContext, "确认审核?", orderList, callback);
                            } else {
                                ToastUtils.show("选择中含有非待审核订单,请重新选择");
                            }

                        } else if (string.equals(ResUtils.getString(R.string.kforder_take)) || string.equals(ResUtils.getString(R.string.kforder_take_batch))) {
                            // Receipt accepts statuses 5 or 6 across all the orders.
                            if (KfOrderClickMoreActionUtils.isSameStatus(orderList, 5, 6)) {
                                submitAlertDialog(mContext, "确认收货?", "cs/api/storeOrder/take?status=9", orderList, callback);
                            } else {
                                ToastUtils.show("选择中含有非已发货订单,请重新选择");
                            }

                        } else if (string.equals(ResUtils.getString(R.string.kforder_return))) {
                            if (orderList.size() > 1) {
                                ToastUtils.show("请勿选择多个订单");
                                return;
                            }
                            OrderModel model = orderList.get(0);
                            // Return passes the local check only for statuses 5, 6, 9 and 11, then
                            // asks the server through checkReturnApplyOrder. The edit screen opens
                            // with the OrderModel the server returns, not the selected one.
                            if (model.status != 5 && model.status != 6 && model.status != 9 && model.status != 11) {
                                ToastUtils.show("当前订单状态不能进行退货");
                                return;
                            }
                            //判断当前订单状态能不能进行退货
                            KfOrderHttpService.checkReturnApplyOrder(mContext, model.orderId, new DialogCallback<OrderModel>(mContext) {
                                @Override
                                public void onSuccess(OrderModel data) {
                                    OrderReturnAddEditActivity.launch(mContext, data);
                                }
                            });

                        } else if (string.equals(ResUtils.getString(R.string.kforder_note))) {
                            if (orderList.size() > 1) {
                                ToastUtils.show("请勿选择多个订单");
                                return;
                            }
                            // setAutoDismiss(false) keeps the dialog open until the remark request
                            // succeeds, so a failed request leaves the typed text for another try.
                            // The cancel handler below therefore has to dismiss the dialog itself.
                            new InputDialog.Builder(mContext)
                                    .setTitle("备注")
                                    .setInputMaxLength(100)
                                    .setInputMaxLine(10)
                                    .setInputHeight(ResUtils.getDimen(R.dimen.app_dp_140))
                                    .setInputMaxHeight(ResUtils.getDimen(R.dimen.app_dp_140))
                                    .setCanWrap(true)
                                    .setContent(orderList.get(0).remark)
                                    .setAutoDismiss(false)
                                    .setListener(new InputDialog.OnListener() {
                                        @Override
                                        public void onConfirm(BaseDialog dialog, String content) {
                                            // Only the first order's id is sent, together with the
                                            // text exactly as typed.
                                            KfOrderHttpService.remarkOrder(mContext, orderList.get(0).id, content, new DialogCallback<String>(mContext) {
                                                @Override
                                                public void onSuccess(String data) {
                                                    dialog.dismiss();
                                                    sendSuccess(orderList, callback);
                                                }
                                            });
                                        }

                                        @Override
                                        public void onCancel(BaseDialog dialog) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .show();
                        }
                    }
                })
                .show();
    }

    /**
     * Builds the id list once before showing the dialog, so both buttons post the same ids.
     * Confirm posts to the deliver path and cancel posts to the refuse path, so the cancel button
     * is itself an action rather than a plain dismissal. Both paths end in sendSuccess.
     */
    private static void submitShenHeDialog(Context mContext, String text, List<OrderModel> orderList, KfOrderCallback callback) {
        List<String> ids = new ArrayList<>();
        for (OrderModel model : orderList) {
            ids.add(model.id);
        }

        new MessageDialog.Builder(mContext)
                .setTitle("提示")
                .setMessage(text)
                .setCancel("打回")
                .setConfirm("通过")
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        SimpleRequest.post("cs/api/storeOrder/deliver")
                                .with(mContext)
                                .put(ids)
                                .execute(new DialogCallback<String>(mContext) {
                                    @Override
                                    public void onSuccess(String data) {
                                        sendSuccess(orderList, callback);
                                    }
                                });
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        SimpleRequest.post("cs/api/storeOrder/refuse")
                                .with(mContext)
                                .put(ids)
                                .execute(new DialogCallback<String>(mContext) {
                                    @Override
                                    public void onSuccess(String data) {
                                        sendSuccess(orderList, callback);
                                    }
                                });
                    }
                })
                .show();
    }

    /**
     * Posts the ids of all orders, in list order, to submitUrl once the user confirms, along with
     * any query string already in submitUrl. Dismissing the dialog sends nothing, and callback is
     * reached only from onSuccess.
     */
    private static void submitAlertDialog(Context mContext, String text, String submitUrl, List<OrderModel> orderList, KfOrderCallback callback) {
        List<String> ids = new ArrayList<>();
        for (OrderModel model : orderList) {
            ids.add(model.id);
        }

        new MessageDialog.Builder(mContext)
                .setTitle("提示")
                .setMessage(text)
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        SimpleRequest.post(submitUrl)
                                .with(mContext)
                                .put(ids)
                                .execute(new DialogCallback<String>(mContext) {
                                    @Override
                                    public void onSuccess(String data) {
                                        sendSuccess(orderList, callback);
                                    }
                                });
                    }
                })
                .show();
    }

    /**
     * Waits SanKeConstant.ES_DELAY on the application handler before notifying, so the caller's
     * refresh runs only after that wait. It passes back the same orderList object with its
     * pre-action statuses, and the toast shows even when callback is null.
     */
    private static void sendSuccess(List<OrderModel> orderList, KfOrderCallback callback) {
        BaseApplication.getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onSuccess(orderList);
                }
                ToastUtils.show("操作成功");
            }
        }, SanKeConstant.ES_DELAY);
    }

    /**
     * Returns true only when every order has exactly this status; an empty list returns true,
     * though showMoreActionMenu never passes one.
     */
    private static boolean isSameStatus(List<OrderModel> orderList, int status) {
        for (OrderModel model : orderList) {
            if (model.status != status) {
                return false;
            }
        }
        return true;
    }

    /**
     * Same check, but an order passes if its status equals either of the two values.
     */
    private static boolean isSameStatus(List<OrderModel> orderList, int status1, int status2) {
        for (OrderModel model : orderList) {
            if (model.status != status1 && model.status != status2) {
                return false;
            }
        }
        return true;
    }

    /**
     * Receives the list the action ran on, after a successful server call and the delay in
     * sendSuccess.
     */
    public interface KfOrderCallback {
        void onSuccess(List<OrderModel> orderList);
    }
}
