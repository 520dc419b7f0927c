/*
 * Binds one row of the customer category tree. Each row shows the name, a left indent that grows
 * with the node's level, and an arrow that appears only when the node has children. Tapping the
 * arrow or the indent asks the owning adapter to expand or collapse that node, passing 110 as the
 * change payload. The payload overload of convert then turns the arrow to match: 90 degrees when
 * expanded, 0 when collapsed.
 */
package com.crm.sankegsp.ui.ecrm.customer.category;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.crm.sankegsp.R;
import com.crm.sankegsp.ui.ecrm.customer.bean.CustomerCategoryBean;
import com.crm.sankegsp.utils.ResUtils;

import java.util.List;

public class CustomerCategoryProvider extends BaseNodeProvider {

    @Override
    public void convert(final BaseViewHolder helper, final BaseNode baseNode) {
        final CustomerCategoryBean item = (CustomerCategoryBean) baseNode;
        helper.setText(R.id.tvName, item.name);

        ImageView ivArrow = helper.getView(R.id.ivArrow);
        View indentView = helper.getView(R.id.indentView);
        // The indent is one base step plus one more step per level. With a 10px step, level 0 gets
        // 10px and level 2 gets 10 + 2*10 = 30px.
        int indentWidth = ResUtils.getDimen(R.dimen.app_dp_10);
        LinearLayout.LayoutParams indentViewParams = (LinearLayout.LayoutParams) indentView.getLayoutParams();
        indentViewParams.width = indentWidth + item.level * indentWidth;

        // INVISIBLE rather than GONE keeps the arrow's space, so leaf rows line up with rows that
        // have children.
        if (item.getChildNode() == null || item.getChildNode().size() == 0) {
            ivArrow.setVisibility(View.INVISIBLE);
        } else {
            ivArrow.setVisibility(View.VISIBLE);
        }
        // A full bind sets the rotation at once. Only payload rebinds animate it.
        setArrowSpin(helper, item, false);

        ivArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaf rows ignore taps, so the adapter is never asked to toggle a node with no
                // children.
                if (item.getChildNode() == null || item.getChildNode().size() == 0) {
                    return;
                }
                // The position is read at click time because rows above may have expanded or
                // collapsed since this row was bound.
                int pos = helper.getBindingAdapterPosition();
                getAdapter().expandOrCollapse(pos, true, true, 110);
            }
        });
        indentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getChildNode() == null || item.getChildNode().size() == 0) {
                    return;
                }
                int pos = helper.getBindingAdapterPosition();
                getAdapter().expandOrCollapse(pos, true, true, 110);
            }
        });
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data, List<?> payloads) {
        for (Object payload : payloads) {
            // Only the 110 payload sent by the toggle animates the arrow. Other payloads leave the
            // row as it is.
            if (payload instanceof Integer && (int) payload == 110) {
                setArrowSpin(helper, data, true);
            }
        }
    }

    /**
     * The rotation follows the node's expanded flag as it stands after the toggle. When isAnimate
     * is true it turns over 200 ms with deceleration.
     */
    private void setArrowSpin(BaseViewHolder helper, BaseNode data, boolean isAnimate) {
        CustomerCategoryBean entity = (CustomerCategoryBean) data;
        ImageView imageView = helper.getView(R.id.ivArrow);
        if (entity.isExpanded()) {
            if (isAnimate) {
                ViewCompat.animate(imageView).setDuration(200).setInterpolator(new DecelerateInterpolator()).rotation(90f).start();
            } else {
                imageView.setRotation(90);
            }
        } else {
            if (isAnimate) {
                ViewCompat.animate(imageView).setDuration(200).setInterpolator(new DecelerateInterpolator()).rotation(0f).start();
            } else {
                imageView.setRotation(0);
            }
        }
    }

    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.comm_tree_rv_item2;
    }
}
