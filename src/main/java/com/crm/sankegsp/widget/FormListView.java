/*
 * A form row that shows a label, an optional required marker and an optional right-side icon above
 * or beside an embedded RecyclerView, which the caller configures through setRvConfig.
 * Construction first inflates the layout, then wires the icon click, then applies the XML
 * attributes. A tap on the icon reaches OnClickImgListener only while the view is enabled and the
 * tap is not a fast repeat. During attribute parsing the hasRightIcon flag is recorded, and
 * setEnabled later reads it, so enabling the view never brings back an icon that the layout left
 * out.
 */
package com.crm.sankegsp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.crm.sankegsp.R;
import com.crm.sankegsp.utils.ClickHelper;

public class FormListView extends FrameLayout {
    private Context context;
    private View rootView;
    private TextView tvLeft;
    private TextView tvRequired;
    private ImageView ivRight;
    private RecyclerView rv;
    private boolean isRequired;
    /**
     * Starts true, so a view built in code without attributes shows the icon whenever it is
     * enabled; only parseStyle clears it.
     */
    private boolean hasRightIcon = true;

    private OnClickImgListener clickImgListener;

    public FormListView(Context context) {
        this(context, null);
    }

    public FormListView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public FormListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(context, attrs);
    }

    private void init(final Context context, @Nullable AttributeSet attrs) {
        // Inflating with this as the root attaches the layout, so the findViewById lookups below
        // find children of this FrameLayout.
        LayoutInflater.from(context).inflate(R.layout.comm_form_list_view, this);
        rootView = findViewById(R.id.rootView);
        tvLeft = findViewById(R.id.tvLeft);
        tvRequired = findViewById(R.id.tvRequired);
        ivRight = findViewById(R.id.ivRight);
        rv = findViewById(R.id.rv);


        // The listener reads isEnabled() and clickImgListener at click time, so it can be wired
        // before attributes are parsed, and a listener set later still takes effect.
        initEvent();

        parseStyle(context, attrs);
    }

    private void parseStyle(Context context, @Nullable AttributeSet attrs) {
        // With no attributes (a view built in code) nothing here runs: the label, padding and icon
        // stay as inflated, and isRequired stays false.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, com.crm.sankegsp.R.styleable.FormListView);
            // Styleable indexes are raw: 1 feeds the label, 0 the required flag, 2 the horizontal
            // padding, 3 the vertical padding and 4 the icon resource.
            String leftText = a.getString(1);
            if (TextUtils.isEmpty(leftText)) {
                tvLeft.setText("");
            } else {
                tvLeft.setText(leftText);
            }

            // The cast truncates fractional pixels. A missing attribute falls back to the shared
            // form_view default, and the padding is applied symmetrically, with left equal to
            // right and top equal to bottom.
            int ver = (int) a.getDimension(3, getResources().getDimension(com.crm.sankegsp.R.dimen.form_view_default_ver_padding));
            int hor = (int) a.getDimension(2, getResources().getDimension(com.crm.sankegsp.R.dimen.form_view_default_hor_padding));
            rootView.setPadding(hor, ver, hor, ver);

            // A resource id of 0 means the attribute was absent, so the icon is hidden and
            // hasRightIcon is cleared for setEnabled.
            int resourceRightIcon = a.getResourceId(4, 0);
            if (resourceRightIcon != 0) {
                ivRight.setVisibility(VISIBLE);
                ivRight.setImageResource(resourceRightIcon);
            } else {
                hasRightIcon = false;
                ivRight.setVisibility(GONE);
            }


            isRequired = a.getBoolean(0, false);
            tvRequired.setVisibility(isRequired ? VISIBLE : GONE);
            // Only the required case recolours the label here, so a row that is not required keeps
            // the layout's label colour, unlike setRequired(false), which sets color10 explicitly.
            if (isRequired) {
                tvLeft.setTextColor(getContext().getResources().getColor(R.color.colorPrimary));
            }

            // The TypedArray must not be read after it is recycled, so every attribute read stays
            // above this line.
            a.recycle();
        }
    }

    /**
     * 是否必选
     */
    public void setRequired(boolean required) {
        // The label is recoloured in both branches, so this can also undo a required state that
        // was set from XML.
        isRequired = required;
        tvRequired.setVisibility(isRequired ? VISIBLE : GONE);
        if (isRequired) {
            tvLeft.setTextColor(getContext().getResources().getColor(com.crm.sankegsp.R.color.colorPrimary));
        } else {
            tvLeft.setTextColor(getContext().getResources().getColor(com.crm.sankegsp.R.color.color10));
        }
    }

    private void initEvent() {
        ivRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A disabled view ignores icon taps, even though setEnabled(false) also hides the
                // icon.
                if (!isEnabled()) {
                    return;
                }
                // Taps that ClickHelper reports as a fast double click are dropped before the
                // listener is called.
                if (ClickHelper.isFastDoubleClick()) {
                    return;
                }
                if (clickImgListener != null) {
                    clickImgListener.onClick();
                }

            }
        });
    }

    public RecyclerView getRv() {
        return rv;
    }

    public TextView getLeftTextView() {
        return tvLeft;
    }

    public String getLeftText() {
        return tvLeft.getText().toString();
    }

    public void setLeftText(String leftText) {
        tvLeft.setText(leftText);
    }

    public boolean isRequired() {
        return isRequired;
    }

    public void setClickImgListener(OnClickImgListener clickImgListener) {
        this.clickImgListener = clickImgListener;
    }

    /**
     * The decoration is added, not replaced, so repeated calls stack decorations; a null decor
     * only sets the layout manager and the adapter.
     */
    public void setRvConfig(RecyclerView.LayoutManager layoutManager,
                            RecyclerView.Adapter adapter,
                            RecyclerView.ItemDecoration decor) {
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(adapter);
        if (decor != null) {
            rv.addItemDecoration(decor);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Enabling shows the icon unless the layout attributes left it without one, and disabling
        // hides it.
        ivRight.setVisibility(enabled && hasRightIcon ? VISIBLE : GONE);
    }

    //====================== 点击图标事件==============================
    public interface OnClickImgListener {
        /**
         * No arguments are passed, so a receiver that needs the view must keep its own reference
         * to it.
         */
        void onClick();
    }

}
