/*
 * Binds one customer category node to a tree row: its name, a left indent that grows with
 * item.level, and an arrow that is hidden for nodes without children. Tapping the arrow or the
 * indent on a node with children makes the owning BaseNodeAdapter expand or collapse it with
 * payload 110. The payload overload of convert answers that payload by animating the arrow, while
 * a full bind sets the rotation directly.
 */
package com.crm.sankegsp.ui.selector.customerCategory;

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
import com.crm.sankegsp.ui.ecrm.customer.bean.CustomerCategoryBean;
import com.crm.sankegsp.utils.ResUtils;

import java.util.List;

public class CustomerCategorySelectProvider extends BaseNodeProvider {
    @Override
    public void convert(@NonNull final BaseViewHolder helper, BaseNode data) {
        final CustomerCategoryBean item = (CustomerCategoryBean) data;

        helper.setText(R.id.tvName, item.name);

        ImageView arrowView = helper.getView(R.id.ivArrow);
        View indentView = helper.getView(R.id.indentView);

        // The indent is one unit plus one unit per level: with unit d, level 0 gets d and level 2
        // gets 3d.
        int indent = ResUtils.getDimen(R.dimen.app_dp_10);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) indentView.getLayoutParams();
        params.width = indent + item.level * indent;

        if (item.getChildNode() == null || item.getChildNode().size() == 0) {
            // INVISIBLE rather than GONE keeps the arrow's space, so names of nodes without
            // children line up with the others.
            arrowView.setVisibility(View.INVISIBLE);
        } else {
            arrowView.setVisibility(View.VISIBLE);
        }

        // A full bind, such as on a recycled row, sets the rotation without animation so the arrow
        // matches the current expanded state.
        setArrowSpin(helper, item, false);

        arrowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getChildNode() == null || item.getChildNode().size() == 0) {
                    return;
                }
                // The position is read at click time because the row may have moved since binding
                // as nodes above it expand or collapse.
                int pos = helper.getBindingAdapterPosition();
                // The last argument, 110, comes back as the payload of the row's refresh, which
                // the payload convert checks for.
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
    public void convert(@NonNull BaseViewHolder helper, BaseNode data, @NonNull List<?> payloads) {
        for (Object payload : payloads) {
            if (payload instanceof Integer && (int) payload == 110) {
                setArrowSpin(helper, data, true);
            }
        }
    }

    /**
     * 旋转图标
     */
    private void setArrowSpin(BaseViewHolder helper, BaseNode data, boolean isAnimate) {
        CustomerCategoryBean entity = (CustomerCategoryBean) data;
        ImageView arrowView = helper.getView(R.id.ivArrow);
        // Expanded nodes turn the arrow to 90 degrees and collapsed ones to 0, over 200 ms when
        // animated.
        if (entity.isExpanded()) {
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

    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.comm_tree_rv_item;
    }
}
