/*
 * Builds a title bar by inflating a fixed layout into itself and keeping references to its back
 * image, two right images, title, right text, inner ConstraintLayout and divider line, then
 * applies the XML attributes to them. Background calls made on the bar are redirected to the inner
 * layout, not this FrameLayout. The back image finishes the hosting Activity until a caller
 * replaces its listener. When the attribute at index 0 is true, the bar pads its top by the status
 * bar height once, after its first layout pass.
 */
package com.crm.sankegsp.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.coorchice.library.SuperTextView;
import com.crm.sankegsp.R;
import com.crm.sankegsp.utils.MetricsUtils;

public class EasyTitleBar extends FrameLayout {

    protected ImageView leftImage;
    protected ImageView rightImage;
    protected ImageView rightImage2;
    protected TextView titleView;
    private SuperTextView rightText;
    protected ConstraintLayout titleLayout;
    protected View line;

    public EasyTitleBar(Context context) {
        this(context, null);
    }

    public EasyTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public EasyTitleBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(final Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.comm_easy_title_bar, this);
        leftImage = (ImageView) findViewById(R.id.left_image);
        rightImage = (ImageView) findViewById(R.id.right_image);
        rightImage2 = (ImageView) findViewById(R.id.right_image2);
        titleView = (TextView) findViewById(R.id.title);
        rightText = (SuperTextView) findViewById(R.id.right_text);
        titleLayout = (ConstraintLayout) findViewById(R.id.root);
        line = findViewById(R.id.line);

        // The default back action casts the context to Activity and finishes it, so the bar must
        // be hosted by an Activity unless setLeftImgClickListener replaces this listener.
        leftImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity) getContext()).finish();
            }
        });
        parseStyle(context, attrs);
    }

    public void setTitleAlpha(float a){
        titleView.setAlpha(a);
    }

    public void setLeftImageGone(){
        leftImage.setVisibility(GONE);
    }

    /**
     * XML布局设置属性
     *
     * @param context
     * @param attrs
     */
    private void parseStyle(Context context, AttributeSet attrs) {
        // Stays false when attrs is null or index 0 is unset, so no status bar padding is added in
        // those cases.
        boolean b = false;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EasyTitleBar);
            String titleStr = a.getString(8);
            titleView.setText(titleStr);

            int titleColor = a.getColor(9, getResources().getColor(R.color.color333));
            titleView.setTextColor(titleColor);

            // The divider is shown only when index 2 is true; false or an unset value hides it.
            boolean lineGone = a.getBoolean(2,false);
            line.setVisibility(lineGone ? View.VISIBLE:View.GONE);

            Drawable leftImg = a.getDrawable(3);
            if (leftImg != null) {
                leftImage.setImageDrawable(leftImg);
            }

            // Each right image is shown only when its drawable is given, so a bar built from XML
            // hides them by default; setRightImageResource and setRightImageResource2 show them
            // again.
            Drawable rightImg = a.getDrawable(4);
            if (rightImg != null) {
                rightImage.setImageDrawable(rightImg);
                rightImage.setVisibility(VISIBLE);
            } else {
                rightImage.setVisibility(GONE);
            }

            Drawable rightImg2 = a.getDrawable(5);
            if (rightImg2 != null) {
                rightImage2.setImageDrawable(rightImg2);
                rightImage2.setVisibility(VISIBLE);
            } else {
                rightImage2.setVisibility(GONE);
            }

            String shortTitle = a.getString(6);
            int rightTextColor = a.getColor(7, getResources().getColor(R.color.color333));
            rightText.setTextColor(rightTextColor);
            // Null or empty text at index 6 clears and hides the right text; any other text shows
            // it.
            if (TextUtils.isEmpty(shortTitle)) {
                rightText.setText("");
                rightText.setVisibility(GONE);
            } else {
                rightText.setText(shortTitle);
                rightText.setVisibility(VISIBLE);
            }

            Drawable background = a.getDrawable(1);
            if (background != null) {
                titleLayout.setBackground(background);
            }
            if (a.hasValue(0)) {
                b = a.getBoolean(0, false);
            }
            a.recycle();
        }
        if (b) {
            // 布局完成后为状态栏留出顶部空间
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removes itself first, because setPadding below requests another layout pass
                    // that would otherwise call this listener again on every layout.
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // Top padding becomes the value MetricsUtils.getStatusBarHeight returns, and
                    // left, right and bottom padding are reset to 0.
                    setPadding(0, MetricsUtils.getStatusBarHeight(getContext()), 0, 0);
                }
            });
        }
    }

    public void setLeftImageResource(int rid) {
        leftImage.setImageResource(rid);
    }


    /**
     * Paints the inner ConstraintLayout instead of this view, so the FrameLayout's own background
     * is left as it was.
     */
    @Override
    public void setBackgroundResource(int resid) {
        titleLayout.setBackgroundResource(resid);
    }

    public void setRightImageResource(int rid) {
        rightImage.setVisibility(VISIBLE);
        rightImage.setImageResource(rid);
    }

    public void setRightImageResource2(int rid) {
        rightImage2.setVisibility(VISIBLE);
        rightImage2.setImageResource(rid);
    }

    /**
     * Bounds are set to the intrinsic size because setCompoundDrawables draws with the drawable's
     * current bounds; the image goes to the right of the title with padding pixels between. A null
     * drawable leaves the title unchanged.
     */
    public void setTitleDrawable(int rid, int padding) {
        Drawable img = ContextCompat.getDrawable(getContext(), rid);
        if (img == null) return;
        img.setBounds(0, 0, img.getIntrinsicWidth(), img.getIntrinsicHeight());
        titleView.setCompoundDrawables(null, null, img, null);
        titleView.setCompoundDrawablePadding(padding);
    }

    public void setLeftImgClickListener(OnClickListener listener) {
        leftImage.setOnClickListener(listener);
    }

    public void setRightImgClickListener(OnClickListener listener) {
        rightImage.setOnClickListener(listener);
    }

    public void setRightTextClickListener(OnClickListener listener) {
        rightText.setOnClickListener(listener);
    }

    public void setTitleClickListener(OnClickListener listener) {
        titleView.setOnClickListener(listener);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public String getTitle() {
        return titleView.getText().toString();
    }

    /**
     * Null or empty text hides the right text and anything else shows it; the text itself is set
     * in both cases.
     */
    public void setRightText(String title) {
        if (TextUtils.isEmpty(title)) {
            rightText.setVisibility(GONE);
        } else {
            rightText.setVisibility(VISIBLE);
        }
        rightText.setText(title);
    }

    public String getRightText() {
        return rightText.getText().toString();
    }

    /**
     * Takes a boxed Boolean, so passing null throws NullPointerException when it is unboxed.
     */
    public void setRightTextVisibility(Boolean visible) {
        if(visible)
            rightText.setVisibility(VISIBLE);
        else
            rightText.setVisibility(GONE);
    }

    @Override
    public void setBackgroundColor(int color) {
        titleLayout.setBackgroundColor(color);
    }

    /**
     * Exposes the right images so callers can adjust them; rightImage2 has no listener setter of
     * its own on this class.
     */
    public View getRightImgView() {
        return rightImage;
    }

    public View getRightImgView2() {
        return rightImage2;
    }

    public SuperTextView getRightTextView() {
        return rightText;
    }
}
