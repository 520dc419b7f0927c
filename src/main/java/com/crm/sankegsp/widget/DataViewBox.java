/*
 * Draws rows of description/value cells into binding.llContent, between top and bottom lines that
 * can be shown or hidden. setData turns each LinkedHashMap into one horizontal row in insertion
 * order and puts thin vertical dividers between its cells. setData2Style turns each inner DataInfo
 * list into one row of weighted cells from a second layout and pads the container. Both methods
 * remove all earlier rows first. The create helpers build rows, cells and dividers from the
 * context stored at init.
 */
package com.crm.sankegsp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.crm.sankegsp.R;
import com.crm.sankegsp.databinding.DataViewBoxBinding;
import com.crm.sankegsp.utils.DensityUtil;
import com.crm.sankegsp.utils.ResUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DataViewBox extends FrameLayout {
    private DataViewBoxBinding binding;
    private Context context;
    /**
     * Resolved once per instance while the field initializers run, before the constructor body.
     */
    private int dimen8 = ResUtils.getDimen(R.dimen.app_dp_8);

    private boolean isShowBottomLine;
    private boolean isShowTopLine;

    public DataViewBox(Context context) {
        this(context, null);
    }

    public DataViewBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public DataViewBox(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    /**
     * The binding is inflated and attached to this view. context is stored before parseStyle; the
     * create helpers use it later from setData.
     */
    private void init(Context context, AttributeSet attrs) {
        binding = DataViewBoxBinding.inflate(LayoutInflater.from(context),
                this, true);
        this.context = context;
        parseStyle(context, attrs);
    }

    private void parseStyle(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DataViewBox);
            // Both lines default to shown when the attribute is missing. Without attributes this
            // block is skipped, so the layout's own visibility stands.
            isShowTopLine =typedArray.getBoolean(1, true);
            isShowBottomLine =typedArray.getBoolean(0, true);
            setBottomLineShow(isShowBottomLine);
            setTopLineShow(isShowTopLine);
            typedArray.recycle();
        }
    }

    /**
     * Wraps one map as a single row.
     */
    public void setData(LinkedHashMap<String, String> dataMap) {
        List<LinkedHashMap<String, String>> dataInfoList = new ArrayList<>();
        dataInfoList.add(dataMap);
        setData(dataInfoList);
    }

    public void setData(List<LinkedHashMap<String, String>> dataInfoList) {
        binding.llContent.removeAllViews();
        for (LinkedHashMap<String, String> data : dataInfoList) {
            // Null or empty maps produce no row.
            if (data != null && data.size() > 0) {
                LinearLayout linearLayout = createHorLinerLayoutView();
                int index = 0;
                int size = data.size();
                for (Map.Entry<String, String> entry : data.entrySet()) {
                    String key = entry.getKey();
                    String value = entry.getValue();
                    View dataView = createDataView(linearLayout);
                    TextView tvDes = dataView.findViewById(R.id.tvDes);
                    TextView tvData = dataView.findViewById(R.id.tvData);
                    tvDes.setText(key);
                    tvData.setText(value);
                    linearLayout.addView(dataView);
                    index++;
                    // index is raised before the check, so it is never 0 here; only the last cell
                    // is skipped. For example, three entries give cell, line, cell, line, cell.
                    if (index == 0 || index == size) {
                        continue;
                    }
                    View verLineView = createVerLineView();
                    linearLayout.addView(verLineView);
                }
                binding.llContent.addView(linearLayout);
            }
        }
    }


    /**
     * 使用第二种样式
     */
    public void setData2Style(List<List<DataInfo>> dataInfoList) {
        binding.llContent.removeAllViews();
        // setData does not reset this padding, so it stays after a later setData call.
        binding.llContent.setPadding(dimen8, dimen8, dimen8, dimen8);
        for (int i = 0; i < dataInfoList.size(); i++) {
            List<DataInfo> dataList = dataInfoList.get(i);
            if (dataList != null && dataList.size() > 0) {
                LinearLayout linearLayout = createHorLinerLayoutView();
                for (DataInfo data : dataList) {
                    View dataView = createDataView2(linearLayout);
                    // The cell is inflated with the row as parent but not attached. Its params
                    // come from the row's type, and the instanceof check guards the cast.
                    ViewGroup.LayoutParams layoutParams = dataView.getLayoutParams();
                    if (layoutParams instanceof LinearLayout.LayoutParams) {
                        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) layoutParams;
                        layoutParams1.weight = data.weight;
                        // Zero width lets weight alone split the row; for example, weights 1 and 2
                        // give one third and two thirds of the width.
                        layoutParams1.width = 0;
                    }
                    TextView tvDes = dataView.findViewById(R.id.tvDes);
                    TextView tvData = dataView.findViewById(R.id.tvData);
                    tvDes.setText(data.key);
                    tvData.setText(data.value);
                    linearLayout.addView(dataView);
                }
                binding.llContent.addView(linearLayout);
            }
        }
    }

    public void setBottomLineShow(boolean isShowBottomLine) {
        this.isShowBottomLine = isShowBottomLine;
        binding.bottomLine.setVisibility(isShowBottomLine ? View.VISIBLE : View.GONE);
    }

    public void setTopLineShow(boolean isShowTopLine) {
        this.isShowTopLine = isShowTopLine;
        binding.topLine.setVisibility(isShowTopLine ? View.VISIBLE : View.GONE);
    }

    /**
     * Rows fill the width and wrap their height; vertical centering lines the dividers up with the
     * cells.
     */
    private LinearLayout createHorLinerLayoutView() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setGravity(Gravity.CENTER_VERTICAL);
        linearLayout.setLayoutParams(layoutParams);
        return linearLayout;
    }

    private View createDataView(ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.data_view, parent, false);
    }

    private View createDataView2(ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.data_view2, parent, false);
    }

    /**
     * A divider 0.8dp wide and app_dp_24 tall, filled with colorD8.
     */
    private View createVerLineView() {
        View view = new View(context);
        view.setBackgroundResource(R.color.colorD8);
        int width = DensityUtil.dp2px(context, 0.8f);
        int hight = (int) getResources().getDimension(R.dimen.app_dp_24);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, hight);
        view.setLayoutParams(layoutParams);
        return view;
    }


    /**
     * One cell for setData2Style; weight defaults to 1, so cells without a weight share the row
     * equally.
     */
    public static class DataInfo {
        public String key;
        public String value;
        public int weight = 1;

        public DataInfo(String key, String value) {
            this.key = key;
            this.value = value;
        }

        /**
         * @param weight 设置占比。默认是1
         */
        public DataInfo(String key, String value, int weight) {
            this.key = key;
            this.value = value;
            this.weight = weight;
        }
    }
}
