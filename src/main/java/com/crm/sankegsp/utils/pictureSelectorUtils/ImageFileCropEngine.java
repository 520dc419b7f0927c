/*
 * Starts a UCrop crop session for the picture selector's CropFileEngine hook, with a configurable
 * aspect ratio and grey toolbar styling. onStartCrop builds options from the two ratio fields and
 * creates the UCrop request for the source, destination and data source list. It then plugs in a
 * Glide-based image loader and launches the crop so the result returns to the given fragment under
 * requestCode. The loader's thumbnail path skips loading when the hosting Activity is gone, using
 * assertValidRequest and isDestroy.
 */
package com.crm.sankegsp.utils.pictureSelectorUtils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.crm.sankegsp.R;
import com.crm.sankegsp.utils.Utils;
import com.luck.picture.lib.engine.CropFileEngine;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;

import java.util.ArrayList;

/**
 * 裁剪
 * 默认比例是1:1
 *      aspectRatioX--比例------
 *      aspectRatioY--比例------
 */
public class ImageFileCropEngine implements CropFileEngine {

    /**
     * Read when buildOptions runs, so a change made after construction applies to the next crop
     * started.
     */
    public int aspect_ratio_x = 1;
    public int aspect_ratio_y = 1;

    /**
     * @param aspect_ratio_x---比例---
     * @param aspect_ratio_y---比例---
     */
    public ImageFileCropEngine(int aspect_ratio_x, int aspect_ratio_y) {
        this.aspect_ratio_x = aspect_ratio_x;//比例
        this.aspect_ratio_y = aspect_ratio_y;//比例
    }

    @Override
    public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {

        UCrop.Options options = buildOptions();
        UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);
        uCrop.withOptions(options);
        //图片加载引擎
        uCrop.setImageEngine(new UCropImageEngine() {
            @Override
            public void loadImage(Context context, String url, ImageView imageView) {
                if (!assertValidRequest(context)) {
                    return;
                }
                // Thumbnail loads are capped at 180 by 180 pixels, and requests from a finished or
                // destroyed Activity return without touching the ImageView.
                Glide.with(context).load(url).override(180, 180).into(imageView);
            }

            @Override
            public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call) {
                // Decodes the Uri as a Bitmap no larger than maxWidth by maxHeight and hands it to
                // the callback; when the callback is null the result is dropped.
                Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (call != null) {
                            call.onCall(resource);
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        // When Glide clears the target the callback receives null, so callers must
                        // handle a null Bitmap.
                        if (call != null) {
                            call.onCall(null);
                        }
                    }
                });
            }
        });
        // requireActivity throws IllegalStateException if the fragment is not attached; the crop
        // result is delivered back to the fragment under requestCode.
        uCrop.start(fragment.requireActivity(), fragment, requestCode);
    }


    /**
     * 判断上下文所属的Activity是否仍可用
     *
     * @param context
     * @return
     */
    private boolean assertValidRequest(Context context) {
        // Activity must be tested before ContextWrapper because Activity is itself a
        // ContextWrapper; the wrapper branch unwraps only one level of base context, and any
        // context with no Activity found this way counts as valid.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !isDestroy(activity);
        } else if (context instanceof ContextWrapper) {
            ContextWrapper contextWrapper = (ContextWrapper) context;
            if (contextWrapper.getBaseContext() instanceof Activity) {
                Activity activity = (Activity) contextWrapper.getBaseContext();
                return !isDestroy(activity);
            }
        }
        return true;
    }

    /**
     * Activity是否为空、正在结束或已销毁
     *
     * @param activity
     * @return
     */
    private static boolean isDestroy(Activity activity) {
        // A null Activity is treated as destroyed, so assertValidRequest reports it invalid.
        if (activity == null) {
            return true;
        }
        return activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * 配置UCrop，可根据需求自我扩展
     *
     * @return
     */
    private UCrop.Options buildOptions() {
        UCrop.Options options = new UCrop.Options();
        options.withAspectRatio(aspect_ratio_x, aspect_ratio_y);//比例
        options.setHideBottomControls(true);//隐藏底部容器，默认显示
        options.setStatusBarColor(ContextCompat.getColor(Utils.getContext(), R.color.ps_color_grey));
        options.setToolbarColor(ContextCompat.getColor(Utils.getContext(), R.color.ps_color_grey));
        options.setToolbarWidgetColor(ContextCompat.getColor(Utils.getContext(), R.color.ps_color_white));
        return options;
    }

}
