/*
 * Loads images into ImageViews with Glide and falls back to placeholder mipmaps. Most entry points
 * show a default image for an empty URL without starting a request; otherwise they append a token
 * through Utils.addPicUrlToken before loading. loadNoCache skips the token and both Glide caches.
 * loadMemberImg with a sex code never loads the URL and picks a fixed avatar.
 */
package com.crm.sankegsp.utils;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.crm.sankegsp.R;

public class GlideManage {

    public static void load(ImageView imageView, String url) {
        // Null or empty URLs show the placeholder straight away and never reach Glide.
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(R.mipmap.ic_app_placeholder);
            return;
        }
        url = Utils.addPicUrlToken(url);
        // URLs ending in .gif are decoded as animated GIFs; every other URL is decoded as a still
        // bitmap.
        boolean isGif = url.endsWith(".gif");
        if (isGif) {
            Glide.with(imageView.getContext())
                    .asGif()
                    .load(url)
                    .placeholder(R.mipmap.ic_app_placeholder)
                    .error(R.mipmap.ic_app_placeholder)
                    .into(imageView);
        } else {
            Glide.with(imageView.getContext())
                    .asBitmap()
                    .apply(new RequestOptions().error(R.mipmap.ic_app_placeholder).placeholder(R.mipmap.ic_app_placeholder))
                    .load(url)
                    .into(imageView);
        }
    }

    public static void loadNoCache(ImageView imageView, String url) {
        // Neither the disk nor the memory cache is used, so every call fetches the image again;
        // there is no empty check and no token here.
        Glide.with(imageView.getContext()).asBitmap().apply(new RequestOptions().error(R.mipmap.ic_app_placeholder).placeholder(R.mipmap.ic_app_placeholder)).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).load(url).into(imageView);
    }

    public static void loadUserImg(ImageView imageView, String equipImg) {
        loadImg(imageView, equipImg, R.mipmap.head_default_cus);
    }

    public static void loadUserImg2(ImageView imageView, String equipImg) {
        loadImg(imageView, equipImg, R.mipmap.head_default_user2);
    }

    /**
     * The same resource serves as the empty-URL image, the placeholder and the error image.
     */
    public static void loadImg(ImageView imageView, String equipImg, int defaultImgResId) {
        if (TextUtils.isEmpty(equipImg)) {
            imageView.setImageResource(defaultImgResId);
        } else {
            equipImg = Utils.addPicUrlToken(equipImg);
            Glide.with(imageView.getContext()).load(equipImg).apply(new RequestOptions().placeholder(defaultImgResId).error(defaultImgResId)).into(imageView);
        }
    }

    /**
     * The avatar depends only on the sex code: "1" gives the man head, "0" the woman head, and
     * anything else, null included, the default customer head.
     */
    public static void loadMemberImg(ImageView imageView, String memImg, String sex) {
        if ("1".equals(sex)) {
            imageView.setImageResource(R.mipmap.head_man_square);
        } else if ("0".equals(sex)) {
            imageView.setImageResource(R.mipmap.head_women_square);
        } else {
            imageView.setImageResource(R.mipmap.head_default_cus);
        }
    }

    public static void loadMemberImg(ImageView imageView, String memImg) {
        loadImg(imageView, memImg, R.mipmap.head_default_cus);
    }

}
