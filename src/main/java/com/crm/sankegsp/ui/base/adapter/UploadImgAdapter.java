/*
 * Shows a grid of uploaded image tiles with an "add" placeholder tile (isAddPic true) kept as the
 * last item. The constructor seeds that placeholder, and every insert method puts new images at
 * size()-1 so it stays at the end. getImages and getImagesSize leave it out. Tapping the
 * placeholder either calls the registered OnImgItemClickListener or opens a picker that uploads
 * one picture and appends the URL it returns. A tile's close icon removes that tile and rebinds
 * everything, which also decides again whether the placeholder is shown.
 */
package com.crm.sankegsp.ui.base.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.crm.sankegsp.R;
import com.crm.sankegsp.bean.comm.UploadImageVo;
import com.crm.sankegsp.http.callback.HttpCallback;
import com.crm.sankegsp.utils.GlideManage;
import com.crm.sankegsp.utils.ResUtils;
import com.crm.sankegsp.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class UploadImgAdapter extends BaseQuickAdapter<UploadImageVo, BaseViewHolder> {

    /**
     * Pixel size given to both the width and the height of each tile's image; the setter does not
     * refresh, so it applies to tiles bound after the call.
     */
    private int itemWidthHeight;
    private int maxImgCount = -1; // 最多添加的图片数量， -1表示没有限制
    private boolean isShowAdd = true; // 是否显示添加按钮

    public UploadImgAdapter() {
        super(R.layout.common_upload_img_rv_item);
        itemWidthHeight = ResUtils.getDimen(R.dimen.app_dp_76);
        // Seed the placeholder; addImages, setImages and getImagesSize all assume it is the last
        // element.
        addData(new UploadImageVo("", true));
    }


    /**
     * Does not notify the adapter; the new value is read on the next bind of the placeholder.
     */
    public void setShowAdd(boolean showAdd) {
        isShowAdd = showAdd;
    }

    public void setItemWidthHeight(int itemWidthHeight) {
        this.itemWidthHeight = itemWidthHeight;
    }

    public void setMaxImgCount(int maxImgCount) {
        this.maxImgCount = maxImgCount;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, UploadImageVo item) {
        ImageView ivImg = helper.getView(R.id.iv);
        ImageView ivClose = helper.getView(R.id.ivClose);

        ViewGroup.LayoutParams layoutParams = ivImg.getLayoutParams();
        layoutParams.width = itemWidthHeight;
        layoutParams.height = itemWidthHeight;

        // Placeholder tile: a fixed add icon and no close button; image tiles take the other
        // branch and load their URL.
        if (item.isAddPic) {
            ivImg.setImageResource(R.mipmap.ic_add_img);
            ivClose.setVisibility(View.GONE);
            // size()-1 is the image count. The add tile hides once it reaches maxImgCount: with a
            // max of 3, a list of 4 items hides it. With -1 there is no limit, so the tile
            // never hides for that reason.
            if ((maxImgCount == -1 || (getData().size() - 1) < maxImgCount) && isShowAdd) {
                ivImg.setVisibility(View.VISIBLE);
            } else {
                ivImg.setVisibility(View.GONE);
            }
        } else {
            ivImg.setVisibility(View.VISIBLE);
            GlideManage.load(ivImg, item.url);
            ivClose.setVisibility(View.VISIBLE);
        }

        // Set again on every bind so the listener captures the item now bound to this recycled
        // view.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A registered listener replaces the built-in picker, but only for the
                // placeholder; a click on an image tile does nothing here.
                if (onImgItemClickListener != null && item.isAddPic) {
                    onImgItemClickListener.addClick();
                } else {
                    if (item.isAddPic) {
                        // getContext() must be an Activity for this cast; on a successful upload
                        // the returned URL goes through addImages, which puts it before the
                        // placeholder.
                        UiUtils.openSelectPicOneAndUpload((Activity) getContext(), false, 1, 1, new HttpCallback<String>() {
                            @Override
                            public void onSuccess(String data) {
                                addImages(data);
                            }
                        });
                    }
                }
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than at bind time because earlier
                // removals shift the items; NO_POSITION means the holder is not currently bound to
                // a position.
                int pos = helper.getBindingAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                getData().remove(pos);
                // A full refresh, not a single-item removal, so the placeholder rebinds and can
                // reappear once the count drops below maxImgCount.
                notifyDataSetChanged();
            }
        });
    }


    /**
     * Inserts just before the placeholder: [A, add] has size 2, so the new image goes to index 1,
     * giving [A, B, add]. maxImgCount is not checked here; the limit only hides the add tile.
     */
    public void addImages(String url) {
        getData().add(getData().size() - 1, new UploadImageVo(url, false));
        notifyDataSetChanged();
    }

    /**
     * Replaces every image with this one URL: the list is rebuilt as [add] and then becomes [url,
     * add].
     */
    public void setImages(String url) {
        getData().clear();
        getData().add(new UploadImageVo("", true));
        getData().add(getData().size() - 1, new UploadImageVo(url, false));
        notifyDataSetChanged();
    }

    /**
     * A null list changes nothing; each URL is inserted before the placeholder in order, so the
     * tiles keep the list's order.
     */
    public void addImages(List<String> urls) {
        if (urls != null) {
            for (String url : urls) {
                getData().add(getData().size() - 1, new UploadImageVo(url, false));
            }
            notifyDataSetChanged();
        }
    }

    /**
     * URLs in display order, with the placeholder skipped.
     */
    public List<String> getImages() {
        List<String> imgs = new ArrayList<>();
        for (UploadImageVo uploadImageVo : getData()) {
            if (!uploadImageVo.isAddPic) {
                imgs.add(uploadImageVo.url);
            }
        }
        return imgs;
    }
    /**
     * Subtracts the single placeholder; if the data held no placeholder the count would be one too
     * low.
     */
    public int getImagesSize() {
        return getData().size()-1;
    }

    /**
     * When null, tapping the placeholder opens the built-in select-and-upload flow.
     */
    private OnImgItemClickListener onImgItemClickListener;

    public void setOnImgItemClickListener(OnImgItemClickListener onImgItemClickListener) {
        this.onImgItemClickListener = onImgItemClickListener;
    }

    public interface OnImgItemClickListener {
        public void addClick();
    }
}
