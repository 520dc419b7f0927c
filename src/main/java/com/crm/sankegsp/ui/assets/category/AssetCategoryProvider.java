/*
 * Binds one asset category row in the tree: the name, a more button whose visibility is fixed when
 * the provider is built, an indent that grows with the node's level, and an arrow shown only when
 * the node has children. Tapping the arrow or the indent toggles the node through the adapter with
 * payload 110. The partial rebind for that payload only animates the arrow, while a full bind sets
 * its rotation at once.
 */
package com.crm.sankegsp.ui.assets.category;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.crm.sankegsp.R;
import com.crm.sankegsp.ui.assets.category.bean.AssetCategoryBean;
import com.crm.sankegsp.utils.ResUtils;

import java.util.List;

public class AssetCategoryProvider extends BaseNodeProvider {
    private boolean isShowMoreView;

    public AssetCategoryProvider(boolean isShowMoreView) {
        this.isShowMoreView = isShowMoreView;
    }

    /**
     * Must match the 0 that the adapter's getItemType returns, or rows would find no provider.
     */
    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.comm_tree_rv_item2;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode baseNode) {
        AssetCategoryBean item = (AssetCategoryBean) baseNode;
        helper.setText(R.id.tvName, item.name);

        ImageView arrow = helper.getView(R.id.ivArrow);
        View indentView = helper.getView(R.id.indentView);
        helper.getView(R.id.vMoreAction).setVisibility(isShowMoreView ? View.VISIBLE : View.GONE);

        // The indent is one app_dp_10 unit plus one more per level, so a level-1 child is indented
        // twice as far as a level-0 node.
        int extSpace = ResUtils.getDimen(R.dimen.app_dp_10);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) indentView.getLayoutParams();
        layoutParams.width = extSpace + item.level * extSpace;

        // INVISIBLE rather than GONE keeps the arrow's space, so names line up whether or not a
        // row has children.
        if (item.getChildNode() == null || item.getChildNode().size() == 0) {
            arrow.setVisibility(View.INVISIBLE);
        } else {
            arrow.setVisibility(View.VISIBLE);
        }
        // A full bind sets the rotation without animation, so a recycled view shows the state of
        // its new node at once.
        setArrowSpin(helper, item, false);

        arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getChildNode() == null || item.getChildNode().size() == 0) {
                    return;
                }
                // The position is read at tap time because the row may have moved since binding;
                // 110 is the payload that the payload convert below looks for.
                int adapterPosition = helper.getBindingAdapterPosition();
                getAdapter().expandOrCollapse(adapterPosition, true, true, 110);
            }
        });
        indentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getChildNode() == null || item.getChildNode().size() == 0) {
                    return;
                }
                int adapterPosition = helper.getBindingAdapterPosition();
                getAdapter().expandOrCollapse(adapterPosition, true, true, 110);
            }
        });
    }

    /**
     * Only payload 110 is handled; other payloads do nothing, and text, indent and visibility are
     * not rebound in a partial update.
     */
    @Override
    public void convert(BaseViewHolder helper, BaseNode data, List<?> payloads) {
        for (Object payload : payloads) {
            if (payload instanceof Integer && (int) payload == 110) {
                setArrowSpin(helper, data, true);
            }
        }
    }

    /**
     * 顺时针展开折叠箭头
     */
    private void setArrowSpin(BaseViewHolder helper, BaseNode data, boolean isAnimate) {
        // Reads the expanded state after the toggle: expanded turns the arrow to 90 degrees and
        // collapsed turns it back to 0, over 200 ms with deceleration when isAnimate is true.
        AssetCategoryBean entity = (AssetCategoryBean) data;
        ImageView imageView = helper.getView(R.id.ivArrow);
        if (entity.isExpanded()) {
            if (isAnimate) {
                ViewCompat.animate(imageView)
                        .setDuration(200)
                        .setInterpolator(new DecelerateInterpolator())
                        .rotation(90f)
                        .start();
            } else {
                imageView.setRotation(90f);
            }
        } else {
            if (isAnimate) {
                ViewCompat.animate(imageView)
                        .setDuration(200)
                        .setInterpolator(new DecelerateInterpolator())
                        .rotation(0f)
                        .start();
            } else {
                imageView.setRotation(0f);
            }
        }
    }
}
