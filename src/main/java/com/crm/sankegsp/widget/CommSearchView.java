/*
 * A search bar made of an input field, a search text button, a colored box and an optional filter
 * icon. Attributes supply the hint, the filter icon's visibility and the box color. They are read
 * before initView inflates the layout and applies them. Pressing the keyboard's search action or
 * tapping the search text hides the soft keyboard and passes the trimmed input to SearchCallBack.
 * The filter icon gets no listener here; callers reach it through getIvFilter.
 */
package com.crm.sankegsp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.crm.sankegsp.R;
import com.crm.sankegsp.utils.KeyboardUtils;

public class CommSearchView extends LinearLayout {
    private Context context;
    private EditText et_search;
    private TextView tvSearch;
    private FrameLayout searchBox;
    private ImageView ivFilter;
    private String textHintSearch;
    private boolean isShowFilter;
    private int searchBackground;

    /**
     * Skips initAttrs, so searchBackground stays 0, a fully transparent color, isShowFilter stays
     * false and no hint is set.
     */
    public CommSearchView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public CommSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAttrs(context, attrs);
        initView();
    }

    public CommSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initAttrs(context, attrs);
        initView();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public CommSearchView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initAttrs(context, attrs);
        initView();
    }

    /**
     * Indices are positions in R.styleable.CommSearchView; when the background attribute is unset,
     * the box falls back to colorF2.
     */
    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommSearchView);
        textHintSearch = typedArray.getString(2);
        isShowFilter = typedArray.getBoolean(0, false);
       int defaultColor = getContext().getResources().getColor(R.color.colorF2);
        searchBackground = typedArray.getColor(1, defaultColor);
        typedArray.recycle();
    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.comm_search_layout, this);
        et_search = findViewById(R.id.et_search);
        ivFilter = findViewById(R.id.ivFilter);
        tvSearch = findViewById(R.id.tv_search);
        searchBox = findViewById(R.id.searchBox);
        // Must run after initAttrs, because searchBackground is read there.
        searchBox.setBackgroundColor(searchBackground);
        if (isShowFilter) {
            ivFilter.setVisibility(VISIBLE);
        } else {
            ivFilter.setVisibility(GONE);
        }
        // A missing hint attribute gives null, which becomes an empty hint.
        if (TextUtils.isEmpty(textHintSearch)) {
            et_search.setHint("");
        } else {
            et_search.setHint(textHintSearch);
        }
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled. Returning false afterwards still lets the
                // editor run its default handling for that action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(et_search);
                    if (searchCallBack != null) {
                        searchCallBack.searchAction(et_search.getText().toString().trim());
                    }
                }
                return false;
            }
        });

        tvSearch.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the button's own view to hide the keyboard, because the input field may not
                // hold focus.
                KeyboardUtils.hideSoftInput(tvSearch);
                if (searchCallBack != null) {
                    searchCallBack.searchAction(et_search.getText().toString().trim());
                }
            }
        });
    }

    public ImageView getIvFilter() {
        return ivFilter;
    }

    /**
     * Only fills the field; it does not fire the search callback.
     */
    public void setSearchText(String content) {
        et_search.setText(content);
    }

    public void setSearchHint(String hint) {
        et_search.setHint(hint);
    }

    /**
     * Trimmed the same way as the text given to the callback; for example, "  abc " gives "abc".
     */
    public String getSearchText() {
        return et_search.getText().toString().trim();
    }

    public interface SearchCallBack {
        void searchAction(String content);
    }

    /**
     * Null until set; both search triggers skip the call while it is null.
     */
    SearchCallBack searchCallBack;

    public void setSearchCallBack(SearchCallBack searchCallBack) {
        this.searchCallBack = searchCallBack;
    }

    public EditText getEditTextView() {
        return et_search;
    }


    public void focus() {
        et_search.requestFocus();
    }
}
