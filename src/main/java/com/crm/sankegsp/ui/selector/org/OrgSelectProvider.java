/*
 * Binds Org nodes of the tree adapter into a row with a name, an indent that grows with depth and
 * an expand arrow. The arrow shows only for nodes with children. Tapping the arrow or the indent
 * area toggles the node through the adapter's expandOrCollapse with payload 110. That payload
 * comes back to the partial convert, which animates the arrow instead of rebinding the whole row.
 * A full bind sets the arrow angle directly.
 */
package com.crm.sankegsp.ui.selector.org;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.crm.sankegsp.R;
import com.crm.sankegsp.bean.comm.Org;
import com.crm.sankegsp.utils.ResUtils;

import java.util.List;

public class OrgSelectProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.comm_tree_rv_item;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BaseNode baseNode) {
        Org item = (Org) baseNode;
        helper.setText(R.id.tvName, item.name);

        ImageView  arrowView = (ImageView) helper.getView(R.id.ivArrow);
        View indentView = helper.getView(R.id.indentView);
        // Indent width is dp10 times (level + 1); if dp10 resolves to 10 px, a level-2 node gets
        // 10 + 2 * 10 = 30 px.
        int dp10 = ResUtils.getDimen(R.dimen.app_dp_10);
        ((LinearLayout.LayoutParams) indentView.getLayoutParams()).width = dp10 + item.level * dp10;

        // INVISIBLE rather than GONE keeps the arrow's space, so names at the same level still
        // line up when one has no children.
        if (item.getChildNode() != null && item.getChildNode().size()!=0) {
            arrowView.setVisibility(View.VISIBLE);
        } else {
            arrowView.setVisibility(View.INVISIBLE);
        }
        // Full binds set the angle without animation so a recycled view shows the node's current
        // state at once.
        setArrowSpin(helper, item, false);

        arrowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getChildNode()==null || item.getChildNode().size()==0) {
                    return;
                }
                // Position is read at tap time, not at bind time, because expanding or collapsing
                // nodes above shifts this row's position.
                int bindingAdapterPosition = helper.getBindingAdapterPosition();
                // The last argument, 110, is the payload the partial convert checks for to run the
                // arrow animation.
                getAdapter().expandOrCollapse(bindingAdapterPosition, true, true, 110);
            }
        });

        // Same toggle as the arrow, so taps on the indent area left of the arrow also expand or
        // collapse.
        indentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getChildNode()==null || item.getChildNode().size()==0) {
                    return;
                }
                int bindingAdapterPosition = helper.getBindingAdapterPosition();
                getAdapter().expandOrCollapse(bindingAdapterPosition, true, true, 110);
            }
        });
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BaseNode data, @NonNull List<?> payloads) {
        for (Object payload : payloads) {
            // Any other payload is ignored and leaves the row as it was.
            if (payload instanceof Integer && (int) payload == 110) {
                setArrowSpin(helper, data, true);
            }
        }
    }

    /**
     * Expanded nodes point the arrow at 90 degrees and collapsed ones at 0; animated changes run
     * over 200 ms with a decelerating curve.
     */
    private void setArrowSpin(BaseViewHolder helper, BaseNode data, boolean isAnimate) {
        Org org = (Org) data;
        ImageView arrowView = (ImageView) helper.getView(R.id.ivArrow);
        if (org.isExpanded()) {
            if (isAnimate) {
                ViewCompat.animate(arrowView).setDuration(200).setInterpolator(new DecelerateInterpolator()).rotation(90f).start();
            } else {
                arrowView.setRotation(90f);
            }
        } else {
            if (isAnimate) {
                ViewCompat.animate(arrowView).setDuration(200).setInterpolator(new DecelerateInterpolator()).rotation(0f).start();
            } else {
                arrowView.setRotation(0f);
            }
        }
    }
}
