/*
 * Opens a dialog for picking a tracker user and assigns that user to a batch of selected orders in
 * one request. Auto-dismiss is off, so the dialog closes only on cancel or after the server
 * reports success. On success it tells the list container's delegate to refresh, so the assignment
 * shows up.
 */
package com.crm.sankegsp.ui.ecrm.order.track;

import android.app.Activity;
import android.view.View;

import com.crm.sankegsp.R;
import com.crm.sankegsp.api.ecrm.KfOrderHttpService;
import com.crm.sankegsp.base.page.RecyclerContainer;
import com.crm.sankegsp.http.callback.DialogCallback;
import com.crm.sankegsp.ui.ecrm.order.bean.OrderModel;
import com.crm.sankegsp.ui.selector.DataHelper;
import com.crm.sankegsp.utils.StringUtils;
import com.crm.sankegsp.utils.ToastUtils;
import com.crm.sankegsp.widget.CommFilterPickView;
import com.crm.sankegsp.widget.dialog2.CommonDialog;

import java.util.List;

public class TrackSetUtils {

    /**
     * The selected orders become an id string through DataHelper.getOrderStrIds. This method does
     * not check whether checkedList is empty.
     */
    public static void setTrackUser(Activity mContext, List<OrderModel> checkedList, RecyclerContainer recyclerContainer) {
        View view = View.inflate(mContext, R.layout.dialog_kf_order_track_set, null);
        final CommFilterPickView cfpvSetUser = view.findViewById(R.id.cfpvSetUser);

        CommonDialog.Builder builder = new CommonDialog.Builder<>(mContext);
        // setAutoDismiss(false) keeps the dialog open when confirm is pressed without a user or
        // when the request fails. That lets the user retry without choosing again.
        builder.setCustomView(view)
                .setTitle("选择跟单人")
                .setAutoDismiss(false)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // One listener handles both registered buttons: confirm runs the
                        // assignment and the other branch, cancel, just closes.
                        if (v.getId() == R.id.tv_ui_confirm) {
                            String userId = cfpvSetUser.getKey();
                            // A blank key stops the request here and leaves the dialog open with a
                            // toast.
                            if (StringUtils.isBlank(userId)) {
                                ToastUtils.show("请选择跟单人");
                                return;
                            }
                            KfOrderHttpService.setKfOrderTracker(mContext, DataHelper.getOrderStrIds(checkedList), userId, new DialogCallback<String>(mContext) {
                                @Override
                                public void onSuccess(String data) {
                                    // The dialog is dismissed only inside onSuccess, so a failed
                                    // call leaves it open with the chosen user still filled in.
                                    builder.dismiss();
                                    ToastUtils.show("操作成功");
                                    recyclerContainer.getDelegate().refresh();
                                }
                            });

                        } else {
                            builder.dismiss();
                        }
                    }
                }, R.id.tv_ui_confirm, R.id.tv_ui_cancel)
                .show();
    }

}
