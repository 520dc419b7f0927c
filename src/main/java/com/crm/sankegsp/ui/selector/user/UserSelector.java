/*
 * Starts the user selection screen and stores the caller's callback in a static field.
 * UserSelectActivity calls that field with one UserInfo or a list and clears it when it finishes.
 * The three-argument forResult uses the default query and passes to the four-argument one.
 */
package com.crm.sankegsp.ui.selector.user;

import android.content.Context;

import com.crm.sankegsp.bean.user.UserInfo;
import com.crm.sankegsp.ui.selector.OnSelectCallback;

import java.lang.ref.WeakReference;

public class UserSelector {
    private final WeakReference<Context> mActivity;
    public static OnSelectCallback mListener;

    private UserSelector(Context activity) {
        mActivity = new WeakReference<>(activity);
    }

    public static UserSelector create(Context activity) {
        return new UserSelector(activity);
    }

    /**
     * @param multipleChoice 是否多选：false 不多选 true 多选
     */
    public void forResult(final boolean multipleChoice, String orgId, final OnSelectCallback<UserInfo> listener) {
        // Uses urlType 0, the default query. The callback is set here and set again, to the same
        // value, by the overload called below.
        if (this.getContext() == null) {
            return;
        }
        mListener = new WeakReference<>(listener).get();
        forResult(multipleChoice, 0, orgId, listener);
    }

    /**
     * @param multipleChoice 是否多选：false 不多选 true 多选
     * @param urlType        0 默认的接口 1 全部用户
     */
    public void forResult(final boolean multipleChoice, int urlType, String orgId, final OnSelectCallback<UserInfo> listener) {
        Context activity = this.getContext();
        if (activity == null) {
            return;
        }

        mListener = new WeakReference<>(listener).get();

        // The activity reads these extras in initData, and orgId is passed through even when null.
        UserSelectActivity.launch(activity, multipleChoice, urlType, orgId);
    }

    Context getContext() {
        return this.mActivity.get();
    }

    public static void destroy() {
        mListener = null;
    }
}
