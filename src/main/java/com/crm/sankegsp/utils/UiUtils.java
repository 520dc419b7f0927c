/*
 * Static helpers that the app's screens share for common UI jobs: empty-list views, text
 * highlighting, tab views and tab styling, image preview, picking and uploading images or files,
 * enabling and checking forms, calling customer phones, confirming deletes, and downloading files.
 * The class holds no state, so each call stands alone and the helpers can be called in any order.
 * The upload and download flows follow the same pattern: they show a non-cancelable
 * ProgressDialog, start an HTTP call, dismiss the dialog in both the success and error branches,
 * and then pass the resulting URL or error to the caller's callback. Form enabling and form
 * checking walk the view tree recursively, descending into nested ViewGroups.
 */
package com.crm.sankegsp.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.crm.sankegsp.R;
import com.crm.sankegsp.api.SocketApiHttpService;
import com.crm.sankegsp.api.common.CommHttpService;
import com.crm.sankegsp.api.ecrm.MemberHttpService;
import com.crm.sankegsp.base.page.RecyclerContainer;
import com.crm.sankegsp.bean.comm.UploadImageRsp;
import com.crm.sankegsp.cache.UserCache;
import com.crm.sankegsp.http.SimpleRequest;
import com.crm.sankegsp.http.callback.AbsCallback;
import com.crm.sankegsp.http.callback.DialogCallback;
import com.crm.sankegsp.http.callback.HttpCallback;
import com.crm.sankegsp.ui.ecrm.customer.bean.CustomerBean;
import com.crm.sankegsp.ui.login.LoginActivity2;
import com.crm.sankegsp.utils.downloadUtils.HttpDownFileUtils;
import com.crm.sankegsp.utils.downloadUtils.OnFileDownListener;
import com.crm.sankegsp.utils.pictureSelectorUtils.GlideEngine3;
import com.crm.sankegsp.utils.pictureSelectorUtils.ImageFileCompressEngine;
import com.crm.sankegsp.utils.pictureSelectorUtils.ImageFileCropEngine;
import com.crm.sankegsp.widget.FormCheckView;
import com.crm.sankegsp.widget.FormEditView;
import com.crm.sankegsp.widget.FormListView;
import com.crm.sankegsp.widget.FormRadioView;
import com.crm.sankegsp.widget.FormSelectView;
import com.crm.sankegsp.widget.FormSwitchView;
import com.crm.sankegsp.widget.FormTextView;
import com.crm.sankegsp.widget.dialog2.BaseDialog;
import com.crm.sankegsp.widget.dialog2.MessageDialog;
import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UiUtils {

    /**
     * 默认空布局视图
     *
     * @param context
     * @param parent  父布局容器
     * @return
     */
    public static View inflateEmptyView(Context context, ViewGroup parent) {
        // attachToRoot is false, so the view is not added to parent; parent only supplies layout
        // params, and the caller must attach or register the returned view itself.
        return LayoutInflater.from(context).inflate(R.layout.common_empty_layout, parent, false);
    }

    /**
     * 指定文本高亮标记
     *
     * @param text        文本内容
     * @param target      高亮的目标
     * @param highlightColor  高亮的文字颜色
     * @param preOffset   高亮文本前偏移
     * @param nextOffset  高亮文本后偏移
     * @return
     */
    public static SpannableString highlight(String text, String target, int highlightColor, int preOffset, int nextOffset) {
        SpannableString spannableString = new SpannableString(text);
        // target is compiled as a regular expression, not a literal, so characters such as '.',
        // '+' or '(' act as pattern syntax; pass Pattern.quote(target) to highlight the exact
        // text.
        Pattern pattern = Pattern.compile(target);
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            // Every match gets its own span, widened by the offsets. For example, with text
            // "abc123", target "\\d+", preOffset 1 and nextOffset 0, the match is 3..6 and the
            // span is 2..6, colouring "c123". The widened range must stay within 0..text.length(),
            // or setSpan throws IndexOutOfBoundsException.
            spannableString.setSpan(new ForegroundColorSpan(highlightColor), matcher.start()-preOffset, matcher.end()+nextOffset, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * tabLayout Item 自定义view
     *
     * @param context
     * @param tabText           tab文字
     * @param textSize          字体尺寸(未选中)
     * @param selectTextSize    字体尺寸(选中)
     * @param textColor         字体颜色(未选中)
     * @param selectTextColor   字体颜色(选中)
     * @param isBold            是否加粗(未选中)
     * @param selectIsBold      是否加粗(选中)
     * @return View
     */
    public static View getCommCustomerTabView(Context context, String tabText, int textSize, int selectTextSize, int textColor,
                                              int selectTextColor, boolean isBold, boolean selectIsBold) {
        // Inflated with no root, so the view is returned without a parent, ready to be set as a
        // tab's custom view; the lint warning about the null root is suppressed for this reason.
        @SuppressLint("InflateParams") View view = LayoutInflater.from(context).inflate(R.layout.common_tab_layout, null);
        // The layout holds two text views, one for each state. updateTabCusTextView switches
        // between them by visibility instead of restyling a single view, so both must carry the
        // same text.
        TextView textView = view.findViewById(R.id.tvText);
        TextView textViewSelect = view.findViewById(R.id.tvTextSelect);
        textView.setText(tabText);
        textViewSelect.setText(tabText);
        // COMPLEX_UNIT_PX means that textSize and selectTextSize are raw pixels, not sp. For
        // example, passing 14 gives 14 px, which looks smaller on dense screens, so callers should
        // pass dimension pixel sizes.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        textViewSelect.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectTextSize);
        textView.setTextColor(textColor);
        textViewSelect.setTextColor(selectTextColor);
        textView.setTypeface(isBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        textViewSelect.setTypeface(selectIsBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        return view;
    }

    // 更新TabCustomView TextView的显示
    public static void updateTabCusTextView(TabLayout.Tab tab, boolean isSelected) {
        // Does nothing for tabs that have no custom view, for example plain text tabs that were
        // not built with getCommCustomerTabView.
        if (tab == null || tab.getCustomView() == null) {
            return;
        }

        TextView textView = tab.getCustomView().findViewById(R.id.tvText);
        TextView textViewSelect = tab.getCustomView().findViewById(R.id.tvTextSelect);
        // INVISIBLE rather than GONE keeps the hidden text view in the layout, so both texts keep
        // their space when the selection flips.
        if (isSelected) {
            textViewSelect.setVisibility(View.VISIBLE);
            textView.setVisibility(View.INVISIBLE);
        } else {
            textViewSelect.setVisibility(View.INVISIBLE);
            textView.setVisibility(View.VISIBLE);
        }
    }

    // 更新Tab TextView的显示
    public static void updateCommTabTextView2(TabLayout.Tab tab, boolean isSelected) {
        // Tabs with no text are left untouched.
        if (tab == null || tab.getText() == null) {
            return;
        }

        if (isSelected) {
            // toString() drops any spans left by an earlier call, so each call restyles the plain,
            // trimmed text from scratch instead of stacking spans.
            String text = tab.getText().toString().trim();
            SpannableString ss = new SpannableString(text);
            //加上字符粗体样式
            ss.setSpan(new StyleSpan(Typeface.BOLD), 0, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            //加上字符颜色
            ss.setSpan(new ForegroundColorSpan(ResUtils.getColor(R.color.colorPrimary)), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Selected state is bold text in colorPrimary.
            tab.setText(ss);
        } else {
            String text = tab.getText().toString().trim();
            SpannableString ss = new SpannableString(text);
            //加上字符正常样式
            ss.setSpan(new StyleSpan(Typeface.NORMAL), 0, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            //加上字符颜色
            ss.setSpan(new ForegroundColorSpan(ResUtils.getColor(R.color.color10)), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Unselected state is normal weight in color10.
            tab.setText(ss);
        }

        // Turning off long-click and clearing the tooltip stops the tab from showing its label as
        // a tooltip on long press; the tooltip call is made only on releases newer than O.
        tab.view.setLongClickable(false);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
            tab.view.setTooltipText("");
        }

    }

    /**
     * 隐藏tabLayout上的toolTipText
     */
    public static void hideToolTipText(TabLayout tabLayout) {
        // Applies the same tooltip suppression as updateCommTabTextView2 to every existing tab;
        // getTabAt is expected to return non-null for each index below getTabCount. Tabs added
        // later need another call.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.view.setLongClickable(false);
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
                tab.view.setTooltipText("");
            }
        }
    }

    /**
     * 打开图片预览View
     *
     * @param mContext 上下文
     * @param imgUrl   图片地址
     */
    public static void openPreImageView(Context mContext, String imgUrl) {
        // Only this single-URL overload adds the token through Utils.addPicUrlToken; callers of
        // the list overload must pass URLs that are already complete.
        String finalUrl = Utils.addPicUrlToken(imgUrl);
        ArrayList<String> listImg = new ArrayList<>();
        listImg.add(finalUrl);
        openPreImageView(mContext, listImg, 0);
    }

    /**
     * 打开图片预览View
     *
     * @param mContext 上下文
     * @param imgUrl   图片地址
     */
    public static void openPreImageView(Context mContext, ArrayList<String> imgUrl, int index) {
        // Each URL becomes a LocalMedia holding only a path; index chooses which item opens first
        // and should be within 0..imgUrl.size()-1.
        ArrayList<LocalMedia> selectList = new ArrayList<>();
        for (String s : imgUrl) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(s);
            selectList.add(localMedia);
        }
        // mContext is cast to Activity, so passing an application or service context throws
        // ClassCastException.
        PictureSelector.create((Activity) mContext)
                .openPreview()
                .setImageEngine(GlideEngine3.createGlideEngine())
                .isPreviewFullScreenMode(false)
                .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                    @Override
                    public void onPreviewDelete(int position) {

                    }

                    @Override
                    public boolean onLongPressDownload(Context context, LocalMedia media) {
                        return false;
                    }
                })
                .startActivityPreview(index, false, selectList);
    }


    /**
     * 打开图库选择一张图片并上传(可裁剪)
     *
     * @param mContext      上下文
     * @param isEnableCrop  是否需要裁剪
     * @param aspect_ratio_x
     * @param aspect_ratio_y
     * @param callback         路径回调
     */
    public static void openSelectPicOneAndUpload(Activity mContext, boolean isEnableCrop, int aspect_ratio_x,
                                                 int aspect_ratio_y, final AbsCallback<String> callback) {
        // At most one image can be picked, and the picked image goes through
        // ImageFileCompressEngine; onResult depends on that compressed path.
        PictureSelectionModel pictureSelectionModel = PictureSelector.create(mContext)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine3.createGlideEngine())
                .setMaxSelectNum(1)
                .isMaxSelectEnabledMask(true)
                .isFilterSizeDuration(false)
                .setCompressEngine(new ImageFileCompressEngine());
        // The crop step is added only when requested, using the given x:y aspect ratio, for
        // example 1 and 1 for a square avatar.
        if (isEnableCrop) {
            // 是否裁剪
            pictureSelectionModel.setCropEngine(new ImageFileCropEngine(aspect_ratio_x, aspect_ratio_y));
        }
        pictureSelectionModel.forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                // Only the first result is read, which matches the one-image limit. The compressed
                // path is used, not the original.
                String path = result.get(0).getCompressPath();
                File file = new File(path);
                LogUtils.e("图片大小：" + file.length());

                // The dialog cannot be cancelled by the user, so each upload branch below must
                // dismiss it.
                ProgressDialog progressDialog = new ProgressDialog(mContext);
                progressDialog.setMessage("上传中，请稍后...");
                progressDialog.setCancelable(false);
                progressDialog.show();
                CommHttpService.uploadImg(mContext, file, new HttpCallback<UploadImageRsp>() {
                    @Override
                    public void onSuccess(UploadImageRsp data) {
                        progressDialog.dismiss();
                        if (callback != null) {
                            LogUtils.e("上传url:" + (data != null ? data.url : null));
                            // If the server returns a null or empty url, the user is shown a
                            // failure toast; the caller's callback then receives neither onSuccess
                            // nor onError.
                            if (data != null && !TextUtils.isEmpty(data.url)) {
                                callback.onSuccess(data.url);
                            } else {
                                ToastUtils.show("上传失败");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        progressDialog.dismiss();
                        ToastUtils.show("上传失败");
                        if (callback != null) {
                            callback.onError(throwable);
                        }
                    }
                });
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 打开图库选择一张图片并上传（客服）
     *
     * @param mContext      上下文
     * @param callback         路径回调
     */
    public static void openSelectPicOneAndUploadForKF(Activity mContext, final AbsCallback<String> callback) {
        // Customer-service variant: no crop option; after compression the file is passed to
        // uploadFileForKF.
        PictureSelector.create(mContext)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine3.createGlideEngine())
                .setMaxSelectNum(1)
                .isMaxSelectEnabledMask(true)
                .setCompressEngine(new ImageFileCompressEngine())
                .isFilterSizeDuration(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        String path = result.get(0).getCompressPath();
                        File file = new File(path);
                        LogUtils.e("图片大小：" + file.length() + " 文件名：" + file.getName());

                        uploadFileForKF(mContext, file, callback);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Customer-service upload goes through SocketApiHttpService instead of CommHttpService. A
     * missing file is reported before any dialog appears, with a toast and onError carrying a
     * FileNotFoundException.
     */
    public static void uploadFileForKF(Activity mContext, File file, final AbsCallback<String> callback) {
        if (!file.exists()) {
            ToastUtils.show("文件不存在");
            callback.onError(new FileNotFoundException());
            return;
        }

        ProgressDialog progressDialog = new ProgressDialog(mContext);
        progressDialog.setMessage("上传中，请稍后...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        SocketApiHttpService.uploadFile(mContext, file, new HttpCallback<UploadImageRsp>() {
            @Override
            public void onSuccess(UploadImageRsp data) {
                progressDialog.dismiss();
                if (callback != null) {
                    // The url from the response is forwarded as returned, without the empty check
                    // used by the other upload helpers.
                    callback.onSuccess(data.url);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                progressDialog.dismiss();
                ToastUtils.show("上传失败");
                if (callback != null) {
                    callback.onError(throwable);
                }
            }
        });

    }


    /**
     * 降低ViewPager2滑动的灵敏度（触摸阈值加倍）
     *
     * @param viewPager2 ViewPager2
     */
    public static void fixViewPager2Rv(ViewPager2 viewPager2) {
        // Uses reflection to reach the private mRecyclerView inside ViewPager2 and double its
        // private mTouchSlop, so the finger must travel twice as far before a horizontal page drag
        // starts. For example, a slop of 8 px becomes 16 px. The doubling compounds, so calling
        // this twice on the same pager gives 32 px.
        try {
            Field field = ViewPager2.class.getDeclaredField("mRecyclerView");
            field.setAccessible(true);
            RecyclerView recyclerView = (RecyclerView) field.get(viewPager2);
            Field touchSlopField = RecyclerView.class.getDeclaredField("mTouchSlop");
            touchSlopField.setAccessible(true);
            int mTouchSlop = (int) touchSlopField.get(recyclerView);
            touchSlopField.set(recyclerView, mTouchSlop * 2);
        } catch (Exception e) {
        }
    }

    /**
     * 判断是否登录
     * @return
     */
    public static boolean isLogin(Context context) {
        // Also opens the login screen as a side effect when the user is logged out, so callers use
        // it as a guard, for example "if (!UiUtils.isLogin(ctx)) return;".
        if (!UserCache.getInstance().isLogin()) {
            // 去登陆
            LoginActivity2.launch(context);
            return false;
        }
        return true;
    }

    /**
     * 设置表单禁用/启用
     * @param formBox
     * @param isEnable
     */
    public static void setFormEnabled(ViewGroup formBox, boolean isEnable) {
        // Known form widgets are enabled or disabled directly, and other ViewGroups are searched
        // recursively. The children of a form widget are not visited, and plain non-form views are
        // left unchanged.
        if(formBox == null) {
            return;
        }

        int childCount = formBox.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = formBox.getChildAt(i);
            if (view instanceof FormSelectView
                    || view instanceof FormEditView
                    || view instanceof FormRadioView
                    || view instanceof FormCheckView
                    || view instanceof FormSwitchView
                    || view instanceof FormTextView
                    || view instanceof FormListView) {
                view.setEnabled(isEnable);
            } else if(view instanceof ViewGroup){
                setFormEnabled((ViewGroup) view, isEnable);
            }
        }
    }

    /**
     * 检验表单
     * @param formBox
     * @return
     */
    public static boolean checkForm(ViewGroup formBox) {
        // A null container counts as valid.
        if(formBox == null) {
            return true;
        }

        int childCount = formBox.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = formBox.getChildAt(i);
            // Children set to GONE are skipped, including whole GONE containers, so hidden fields
            // never block submission. INVISIBLE fields are still checked.
            if(view.getVisibility() == View.GONE) {
                continue;
            }
            // Fields are checked depth-first in child order. The walk stops at the first failing
            // field, so the user sees only one toast, for the topmost problem.
            if (view instanceof FormSelectView) {
                FormSelectView s = (FormSelectView) view;
                if(s.isRequired() && StringUtils.isBlank(s.getRightText())) {
                    ToastUtils.show("请选择" + s.getLeftText());
                    return false;
                }
            } else if (view instanceof FormRadioView) {
                FormRadioView r = (FormRadioView) view;
                if (r.isRequired() && !r.hasChecked()) {
                    ToastUtils.show("请选择" + r.getLeftText());
                    return false;
                }
            } else if (view instanceof FormListView) {
                FormListView f = (FormListView) view;
                // A required list fails when its RecyclerView has no adapter or an adapter with
                // zero items.
                if (f.isRequired() && (f.getRv().getAdapter() == null || f.getRv().getAdapter().getItemCount() == 0)) {
                    ToastUtils.show("请上传" + f.getLeftText());
                    return false;
                }
            } else if (view instanceof FormEditView) {
                FormEditView e = (FormEditView) view;
                // The required check runs first. Format checks run only when the text is
                // non-blank, so an optional empty field passes.
                String txt = e.getRightText();
                if (e.isRequired() && StringUtils.isBlank(txt)) {
                    ToastUtils.show("请输入" + e.getLeftText());
                    return false;
                }
                if (!StringUtils.isBlank(txt)) {
                    // Only input types 1, 3, 4 and 6 get a RegexUtils format check; any other
                    // input type is checked only for being required.
                    if (e.getInputType() == 1) {
                        //手机号
                        if (!RegexUtils.isMobileSimple(txt)) {
                            ToastUtils.show("请输入正确" + e.getLeftText());
                            return false;
                        }
                    } else if (e.getInputType() == 3) {
                        //价格
                        if (!RegexUtils.isPrice(txt)) {
                            ToastUtils.show("请输入正确" + e.getLeftText());
                            return false;
                        }
                    } else if (e.getInputType() == 4) {
                        //身份证
                        if (!RegexUtils.isIDCard18(txt)) {
                            ToastUtils.show("请输入正确" + e.getLeftText());
                            return false;
                        }
                    } else if (e.getInputType() == 6) {
                        //中文
                        if (!RegexUtils.isChinese(txt)) {
                            ToastUtils.show(e.getLeftText() + "请输入中文");
                            return false;
                        }
                    }
                }
            } else if(view instanceof ViewGroup){
                // A nested container that fails stops the whole check; a container that passes
                // lets the walk continue with the next sibling.
                boolean checkForm = checkForm((ViewGroup) view);
                if(!checkForm) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * 设置TabLayout的分割线
     * @param tabLayout
     * @param drawable
     */
    public static void setTabLayoutDivider(TabLayout tabLayout, int drawable, int padding) {
        // For each index below the tab count, the tabLayout child at that index gets middle
        // dividers if it exists. The child is cast to LinearLayout, drawable is a drawable
        // resource id, and padding is in pixels.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            LinearLayout linearLayout = (LinearLayout) tabLayout.getChildAt(i);
            if (linearLayout == null) {
                continue;
            }
            linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            linearLayout.setDividerDrawable(ContextCompat.getDrawable(Utils.getContext(),
                    drawable));
            linearLayout.setDividerPadding(padding);
        }
    }

    /**
     * 获取真实的电话并拨打
     * @param context
     * @param type
     * @param orgPhone
     * @param customerId
     */
    public static void getRealPhoneAndCall(Context context ,int type,String orgPhone,
                                           String customerId){
        // A number containing '*' is treated as masked, and the real number is fetched by
        // customerId. type then selects the field to dial: 0 is phone, 1 is telephone, and 2 is
        // fixPhone; any other type dials nothing.
        if(orgPhone != null && orgPhone.contains("*")){
           MemberHttpService.getMemberRealInfo(context,customerId,
                   new DialogCallback<CustomerBean>(context) {
                       @Override
                       public void onSuccess(CustomerBean data) {
                           if(data != null){
                               switch (type){
                                   case 0:
                                       Utils.callPhone(context, data.phone);
                                       break;
                                   case 1:
                                       Utils.callPhone(context, data.telephone);
                                       break;
                                   case 2:
                                       Utils.callPhone(context, data.fixPhone);
                                       break;
                               }
                           }else{
                               ToastUtils.show("获取电话失败");
                           }
                       }
                   });
        }else{
            // An unmasked number is dialled as is; a null or blank number does nothing.
            if(StringUtils.isNotBlank(orgPhone)){
                Utils.callPhone(context,orgPhone);
            }
        }
    }


    /**
     * List-screen shortcut: shows the server's message or a default "deleted" toast. It refreshes
     * the container's list on both success and error, so the list reflects the server state either
     * way.
     */
    public static void delConfirmDialog(Context mContext,String delUrl,String id,RecyclerContainer container) {
        delConfirmDialog(mContext, delUrl, id, new DialogCallback<String>(mContext) {
            @Override
            public void onSuccess(String data) {
                if(StringUtils.isNotBlank(data)) {
                    ToastUtils.show(data);
                } else {
                    ToastUtils.show("删除成功");
                }
                if(container != null && container.getDelegate() != null) {
                    container.getDelegate().refresh();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                if(container != null && container.getDelegate() != null) {
                    container.getDelegate().refresh();
                }
            }
        });
    }

    /**
     * The single id is wrapped in a one-element list as the request body. The POST is sent only
     * from onConfirm, so dismissing the dialog sends nothing.
     */
    public static void delConfirmDialog(Context mContext,String delUrl,String id,HttpCallback<String> callback) {
        List<String> ids = new ArrayList<>();
        ids.add(id);
        MessageDialog.Builder builder = new MessageDialog.Builder(mContext)
                // 标题
                .setTitle("提示")
                // 内容
                .setMessage("确认删除？")
                // 确认后发起删除请求
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        SimpleRequest.post(delUrl)
                                .with(mContext)
                                .isMsgToResult(true)
                                .put(ids)
                                .execute(callback);

                    }
                });
        builder.show();
    }

    /**
     * 下载文件-公有目录
     * @param mContext
     * @param url
     */
    public static void downloadFile(FragmentActivity mContext, String url) {
        // The token is added once, before the permission request, and the resulting URL is
        // captured by the callbacks below.
        String finalUrl = Utils.addPicUrlToken(url);
        PermissionsTools.getStoragePermissions(mContext, new PermissionsTools.OnPerCallback() {
            @Override
            public void onGranted(List<String> permission) {
                // The progress dialog appears only after storage permission is granted; if
                // permission is refused, nothing is shown.
                ProgressDialog progressDialog = new ProgressDialog(mContext);
                progressDialog.setMessage("下载中，请稍后...");
                progressDialog.setCancelable(false);
                progressDialog.show();
                HttpDownFileUtils.getInstance().downFileFromServiceToPublicDir(finalUrl, mContext,
                        Environment.DIRECTORY_DOWNLOADS, new OnFileDownListener() {
                    @Override
                    public void onFileDownStatus(int status, Uri finalUri, String filePath, int progressInt, long currentProgress, long totalProgress) {
                        // Status 1 is handled as completion. The MIME type is derived from the
                        // file's name so that the open intent can choose a matching app.
                        if (status == 1) {
                            progressDialog.dismiss();
                            String mimeType = HttpDownFileUtils.getInstance().getMIMEType(FileUtils.getName(filePath));
                            LogUtils.e("filePath:" + filePath);
                            LogUtils.e("finalUri:" + finalUri);
                            LogUtils.e("mimeType:" + mimeType);

                            MessageDialog.Builder builder = new MessageDialog.Builder(mContext)
                                    // 标题
                                    .setTitle("提示")
                                    // 取消按钮文本
                                    .setCancel("")
                                    // 内容
                                    .setMessage("文件已保存至" + filePath)
                                    // 取消按钮文本
                                    .setCancel("取消")
                                    // 确定按钮文本
                                    .setConfirm("打开")
                                    // 不可取消
                                    .setCancelable(false)
                                    .setListener(new MessageDialog.OnListener() {
                                        @Override
                                        public void onConfirm(BaseDialog dialog) {
                                            try {
                                                //根据uri和文件类型，调起系统打开方式弹窗
                                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                                intent.addCategory(Intent.CATEGORY_DEFAULT);
                                                // 为Intent设置Flag
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                                intent.setDataAndType(finalUri, mimeType);
                                                mContext.startActivity(intent);
                                            } catch (Exception e) {
                                                ToastUtils.show("打开文件失败，请手动打开");
                                            }
                                        }
                                    });
                            builder.show();
                        } else if (status == 0) {

                        } else {
                            LogUtils.e("下载失败");
                            ToastUtils.show("下载失败");
                            progressDialog.dismiss();
                        }
                    }
                });
            }
        });


    }

    /**
     * 选择文件
     */
    public static void selectFile(FragmentActivity context) {
        PermissionsTools.getStoragePermissions(context, new PermissionsTools.OnPerCallback() {
            @Override
            public void onGranted(List<String> permission) {
                // Accepts any MIME type and only openable content. The chosen file comes back
                // through the activity's onActivityResult with request code 500, so the calling
                // activity must handle that code itself.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");//设置类型，任意类型任意后缀
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                context.startActivityForResult(intent,500);
            }
        });


    }

    /**
     * 注册选择文件并上传
     */
    public static ActivityResultLauncher<String> registerSelectUploadFile(FragmentActivity context, AbsCallback<String> callback) {
        return context.registerForActivityResult(new ActivityResultContracts.GetContent(), new ActivityResultCallback<Uri>() {

            @Override
            public void onActivityResult(Uri result) {
                String path = GetFilePathFromUri.getFileAbsolutePath(context, result);
                // Uploads only when the URI resolves to a non-empty file path; otherwise the
                // selection is dropped with no message.
                if (!TextUtils.isEmpty(path)) {
                    File file = new File(path);
                    UiUtils.uploadFile(context, file, callback);
                }
            }
        });

    }

    /**
     * A missing or oversized file is reported only by a toast; the callback is not invoked in
     * either case.
     */
    public static void uploadFile(Activity mContext, File file, final AbsCallback<String> callback) {
        if (!file.exists()) {
            ToastUtils.show("文件不存在");
            return;
        }

        // The limit is 5 * 1024 * 1024 = 5,242,880 bytes. A file of exactly 5,242,880 bytes is
        // uploaded, and one of 5,242,881 bytes is rejected.
        if(file.length() > 5 * 1024 * 1024) {
            ToastUtils.show("请不要上传大于5M的文件");
            return;
        }

        ProgressDialog progressDialog = new ProgressDialog(mContext);
        progressDialog.setMessage("上传中，请稍后...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        // General file upload goes through CommHttpService.uploadFile rather than uploadImg. As
        // with the image path, a null or empty url in the response produces only a failure toast.
        CommHttpService.uploadFile(mContext, file, new HttpCallback<UploadImageRsp>() {
            @Override
            public void onSuccess(UploadImageRsp data) {
                progressDialog.dismiss();
                if (callback != null) {
                    if(data != null && !TextUtils.isEmpty(data.url)) {
                        callback.onSuccess(data.url);
                    } else {
                        ToastUtils.show("上传失败");
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {
                progressDialog.dismiss();
                ToastUtils.show("上传失败");
                if (callback != null) {
                    callback.onError(throwable);
                }
            }
        });
    }


}
