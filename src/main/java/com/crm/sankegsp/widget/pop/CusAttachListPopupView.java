/*
 * Shows a list of strings, each with an optional icon, in a popup attached to another view. The
 * setters only store the arrays and the listener, and onCreate builds the list from them, so
 * setStringData must run before the popup is created. A row tap reports its position and text to
 * the listener, if one is set, and then dismisses the popup.
 */
package com.crm.sankegsp.widget.pop;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.crm.sankegsp.R;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.util.Arrays;

/**
 * 依附于某个控件弹出的文字列表（可带图标），点中一项后回调并关闭
 */
public class CusAttachListPopupView extends AttachPopupView {

    /**
     * Starts empty, so a popup created without setStringData shows no rows.
     */
    private String[] data = new String[0];
    private int[] iconIds;
    private OnSelectListener selectListener;

    public CusAttachListPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_cus_attach_list;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView rv = findViewById(R.id.recyclerView);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(
                R.layout.xpopup_adapter_text_custom, Arrays.asList(data)) {
            @Override
            protected void convert(BaseViewHolder holder, String item) {
                int position = holder.getBindingAdapterPosition();
                holder.setText(R.id.tv_text, item);
                // Icons are matched to rows by position. For example, 3 texts with 2 icon ids show
                // icons on rows 0 and 1 and hide the image on row 2, and null iconIds hides every
                // image.
                boolean hasIcon = iconIds != null && position < iconIds.length;
                if (hasIcon) holder.setImageResource(R.id.iv_image, iconIds[position]);
                holder.setGone(R.id.iv_image, !hasIcon);
            }
        };
        adapter.setOnItemClickListener((a, v, position) -> {
            if (selectListener != null) selectListener.onSelect(position, data[position]);
            // Dismisses whether or not a listener is set.
            dismiss();
        });
        rv.setAdapter(adapter);
    }

    /**
     * 设置文字和对应图标，iconIds 可为 null
     */
    public CusAttachListPopupView setStringData(String[] data, int[] iconIds) {
        this.data = data;
        this.iconIds = iconIds;
        return this;
    }

    public CusAttachListPopupView setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }
}
