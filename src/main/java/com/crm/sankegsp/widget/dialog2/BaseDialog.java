/*
 * A dialog with no title that forwards its one platform show event to any number of listeners,
 * plus a Builder that holds the content view, window settings and listeners. create detaches the
 * content view from any earlier parent, builds a new dialog, and applies the stored settings to it
 * and its window. Setters called after create also update the dialog already built, and show
 * creates on first use, then reuses that dialog.
 */
package com.crm.sankegsp.widget.dialog2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 对话框基类；Builder 收集内容、尺寸、动画和监听，create 时生成对话框
 */
public class BaseDialog extends AppCompatDialog implements DialogInterface.OnShowListener {

    private final List<OnShowListener> mShowListeners = new ArrayList<>();

    public BaseDialog(Context context) {
        // Theme 0 lets AppCompatDialog take the context's default dialog theme. The title feature
        // is dropped here because window features must be requested before any content is set.
        super(context, 0);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog is its own platform show listener, so each listener added through
        // addOnShowListener hears every show.
        super.setOnShowListener(this);
    }

    public void addOnShowListener(OnShowListener listener) {
        mShowListeners.add(listener);
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // Iterates a copy, so a listener may add another listener during the callback without
        // breaking the loop.
        for (OnShowListener listener : new ArrayList<>(mShowListeners)) {
            listener.onShow(this);
        }
    }

    public interface OnShowListener {
        void onShow(BaseDialog dialog);
    }

    public interface OnClickListener<V extends View> {
        void onClick(BaseDialog dialog, V view);
    }

    /**
     * B is the concrete builder type, so a subclass's setters chain without casts at the call
     * site.
     */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> {

        private final Context mContext;
        private final Activity mActivity;
        private final Handler mHandler = new Handler(Looper.getMainLooper());
        private final List<OnShowListener> mShowListeners = new ArrayList<>();
        private BaseDialog mDialog;
        private View mContentView;
        private int mAnimStyle;
        private int mGravity = Gravity.CENTER;
        private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        private boolean mCancelable = true;
        private boolean mCanceledOnTouchOutside = true;

        public Builder(Context context) {
            mContext = context;
            Context c = context;
            // Unwraps ContextWrapper layers until an Activity is found; getActivity returns null
            // when there is none.
            while (!(c instanceof Activity) && c instanceof ContextWrapper) {
                c = ((ContextWrapper) c).getBaseContext();
            }
            mActivity = c instanceof Activity ? (Activity) c : null;
        }

        public B setContentView(@LayoutRes int id) {
            // Inflated against a parent so the layout's own width and height are kept.
            return setContentView(LayoutInflater.from(mContext).inflate(id, new FrameLayout(mContext), false));
        }

        public B setContentView(View view) {
            mContentView = view;
            // Each setter stores its value for create and, once a dialog exists, also applies it
            // to that dialog.
            if (mDialog != null) mDialog.setContentView(view);
            return (B) this;
        }

        public B setWidth(int width) {
            mWidth = width;
            if (mDialog != null) applyWindow(mDialog);
            return (B) this;
        }

        protected B setGravity(int gravity) {
            mGravity = gravity;
            if (mDialog != null) applyWindow(mDialog);
            return (B) this;
        }

        public B setAnimStyle(int animStyle) {
            mAnimStyle = animStyle;
            if (mDialog != null) applyWindow(mDialog);
            return (B) this;
        }

        public B setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            if (mDialog != null) mDialog.setCancelable(cancelable);
            return (B) this;
        }

        public B setCanceledOnTouchOutside(boolean cancel) {
            mCanceledOnTouchOutside = cancel;
            if (mDialog != null) mDialog.setCanceledOnTouchOutside(cancel);
            return (B) this;
        }

        public B addOnShowListener(OnShowListener listener) {
            mShowListeners.add(listener);
            if (mDialog != null) mDialog.addOnShowListener(listener);
            return (B) this;
        }

        /**
         * 给内容中的 id 控件设置点击，回调时带上对话框
         */
        public <V extends View> B setOnClickListener(int id, OnClickListener<V> listener) {
            V view = findViewById(id);
            // The view is looked up now, so this must follow setContentView, and an id that is not
            // found is ignored. getDialog is read at click time, so the listener gets the dialog
            // even when it is set before create.
            if (view != null) view.setOnClickListener(v -> listener.onClick(getDialog(), (V) v));
            return (B) this;
        }

        public B setOnClickListener(View.OnClickListener listener, int... ids) {
            for (int id : ids) {
                View view = findViewById(id);
                if (view != null) view.setOnClickListener(listener);
            }
            return (B) this;
        }

        public <V extends View> V findViewById(int id) {
            return mContentView == null ? null : (V) mContentView.findViewById(id);
        }

        @NonNull
        public BaseDialog create() {
            // A view can have only one parent, so a content view still held by a dialog from an
            // earlier create is removed from it first.
            if (mContentView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mContentView.getParent()).removeView(mContentView);
            }
            BaseDialog dialog = new BaseDialog(mContext);
            ViewGroup.LayoutParams lp = mContentView.getLayoutParams();
            // The view's own layout params are kept; -1 is FrameLayout's unset gravity, so a
            // gravity set in the layout stays.
            if (lp != null) {
                // Centred, since the dialog theme's minimum width can make the window wider than the content.
                if (lp instanceof FrameLayout.LayoutParams && ((FrameLayout.LayoutParams) lp).gravity == -1) {
                    ((FrameLayout.LayoutParams) lp).gravity = Gravity.CENTER;
                }
                dialog.setContentView(mContentView, lp);
            } else {
                dialog.setContentView(mContentView);
            }
            dialog.setCancelable(mCancelable);
            dialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
            // Copies the listeners gathered before create; ones added later reach the dialog
            // through the builder's addOnShowListener.
            for (OnShowListener listener : mShowListeners) dialog.addOnShowListener(listener);
            applyWindow(dialog);
            mDialog = dialog;
            return dialog;
        }

        private void applyWindow(BaseDialog dialog) {
            Window window = dialog.getWindow();
            if (window == null) return;
            // The transparent window background leaves only the content's own background visible.
            // Height always wraps the content, while width and gravity come from the builder.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = mWidth;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.gravity = mGravity;
            // 0 means no animation style was set, so the theme's window animation stays.
            if (mAnimStyle != 0) lp.windowAnimations = mAnimStyle;
            window.setAttributes(lp);
        }

        public BaseDialog show() {
            // Only the first call builds a dialog; later calls show the same one.
            if (mDialog == null) create();
            mDialog.show();
            return mDialog;
        }

        public void dismiss() {
            if (mDialog != null) mDialog.dismiss();
        }

        public BaseDialog getDialog() {
            return mDialog;
        }

        public Context getContext() {
            return mContext;
        }

        public Activity getActivity() {
            return mActivity;
        }

        public String getString(@StringRes int id) {
            return mContext.getString(id);
        }

        public boolean postDelayed(Runnable r, long delayMillis) {
            // The runnable runs on the main thread whatever thread posts it.
            return mHandler.postDelayed(r, delayMillis);
        }

        public void showKeyboard(View view) {
            if (view == null) return;
            view.requestFocus();
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Focus is requested first because the input method shows for the focused view.
            // SHOW_IMPLICIT asks for the keyboard without forcing it.
            if (imm != null) imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
