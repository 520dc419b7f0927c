/*
 * Clips the layout and all of its children to a rounded rectangle through a view outline. The
 * radius defaults to 8dp and can be overridden by the first attribute of its styleable. The
 * outline is recomputed from the view's current size each time it is requested.
 */
package com.crm.sankegsp.widget.roundLayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.LinearLayout;

import com.crm.sankegsp.R;

/**
 * 圆角 LinearLayout：背景和子控件都裁剪成圆角矩形，默认圆角 8dp
 */
public class RoundCircleLinearLayout extends LinearLayout {

    private float radius;

    public RoundCircleLinearLayout(Context context) {
        this(context, null);
    }

    public RoundCircleLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converts 8dp to pixels; for example, at density 2.0 this is 16px.
        radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundCircleLinearLayout);
            // Index 0 is the first attribute in the styleable. When that attribute is absent, the
            // 8dp default is kept.
            radius = ta.getDimension(0, radius);
            ta.recycle();
        }
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        // Without this, the outline would only shape shadows. With it, drawing is clipped to the
        // rounded shape.
        setClipToOutline(true);
    }
}
