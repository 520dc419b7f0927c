/*
 * Configures and fills MPAndroidChart bar charts. initChart applies fixed styling, takes x-axis
 * labels from xDatas, and sets an initial horizontal zoom based on how many categories there are.
 * setChartData either swaps the values of the chart's first data set or builds a styled new one.
 * notifyDataSetChanged starts an animation and then does the same. NotShowNoDataText empties a
 * chart so it falls back to its no-data message.
 */
package com.crm.sankegsp.utils;

import android.graphics.Matrix;

import com.crm.sankegsp.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.text.DecimalFormat;
import java.util.List;

public class BarChartUtils {
    /**
     * The label formatter keeps a reference to xDatas, so labels are read from that list at draw
     * time and later changes to it show up in the labels.
     */
    public static BarChart initChart(BarChart barChart, final List<String> xDatas) {
        barChart.setBackgroundColor(ResUtils.getColor(R.color.white));
        barChart.setDrawGridBackground(false);
        barChart.setDrawBorders(false);
        barChart.setDragEnabled(true);
        barChart.setScaleEnabled(true);
        barChart.setDrawBarShadow(false);
        barChart.setTouchEnabled(true);
        barChart.setDoubleTapToZoomEnabled(false);
        barChart.setPinchZoom(false);

        // The description is disabled here and again further down, so the text and position set
        // there have no visible effect.
        Description description = barChart.getDescription();
        description.setEnabled(false);
        barChart.setDescription(description);

        // 设置图例,就是所谓的注释
        Legend legend = barChart.getLegend();
        // With the legend disabled, the legend settings that follow only matter if it is turned
        // back on.
        legend.setEnabled(false);
        legend.setForm(Legend.LegendForm.CIRCLE); // 图例的形状
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT); // 图例水平居左
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM); // 图例垂直居下
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL); // 图例布局排列方向为水平方向
        legend.setXEntrySpace(10f); // 水平排列之间的间距
        legend.setYEntrySpace(10f); // 垂直排列之间的间距
        legend.setFormSize(7f); // 图例图标的大小
        legend.setTextSize(10f); // 图例文字的大小

        // 设置描述标签及无数据时显示的文本
        barChart.getDescription().setEnabled(false); // 是否显示描述标签，如果为false后面所有的均无效
        barChart.getDescription().setText("text desc"); // 描述内容,显示在屏幕的右下方
        barChart.getDescription().setPosition(200, 50); // 描述标签的位置
        barChart.setNoDataTextColor(ResUtils.getColor(R.color.color999)); // 设置无数据时的文本颜色
        barChart.setNoDataText("你还没有记录数据"); // 设置无数据时要显示的文本

        // 获取x轴,并设置x轴的相关属性
        XAxis xAxis = barChart.getXAxis();
        xAxis.setEnabled(true); // 设置x轴可见性为true
        xAxis.setDrawAxisLine(true); // 设置x轴是否绘制轴线为true
        xAxis.setDrawGridLines(false); // 设置x轴是否绘制网格线为false
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM); // 设置x轴的位置
        xAxis.setTextSize(10f);
        // A granularity of 1 keeps axis labels on whole indices, so zooming in does not produce
        // repeated labels for fractional x values.
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Clamps the axis value into 0..size-1 before indexing. For example, with 3 labels
                // a value of -0.4 maps to index 0 and 5.0 maps to index 2. xDatas must be
                // non-empty whenever labels are drawn, because size 0 yields index -1.
                return xDatas.get((int) Math.min(Math.max(value, 0), xDatas.size() - 1));
            }
        });
        xAxis.setTextColor(ResUtils.getColor(R.color.color333));
        xAxis.setLabelCount(xDatas.size()); // 设置x轴上坐标的总数

        // 获取左侧y轴并设置其相关属性
        YAxis leftAxis = barChart.getAxisLeft();
        leftAxis.setEnabled(true); // 左侧y轴可见
        // No extra space is added below the lowest value, so the axis bottom sits at the data
        // minimum.
        leftAxis.setSpaceBottom(0f);
        leftAxis.setTextSize(10f);

        // 获取右侧y轴并设置其相关属性
        YAxis rightAxis = barChart.getAxisRight();
        rightAxis.setEnabled(false); // 右侧y轴可见为false

        // Sets the initial horizontal zoom from the category count: up to 10 gives 1x, 11–15 gives
        // 1.5x, 16–20 gives 2x, and more gives 3x. For example, 18 categories gives 2x, so about
        // half the bars are visible and the rest are reached by dragging.
        Matrix matrix = new Matrix();
        if (xDatas.size() <= 10) {
            matrix.postScale(1, 1);
        } else if (xDatas.size() <= 15) {
            matrix.postScale(1.5f, 1);
        } else if (xDatas.size() <= 20) {
            matrix.postScale(2f, 1);
        } else {
            matrix.postScale(3f, 1);
        }
        // Applies the matrix to the viewport; false means the chart is not redrawn immediately.
        barChart.getViewPortHandler().refresh(matrix, barChart, false);

        barChart.setExtraBottomOffset(20); //X轴间距
        barChart.setExtraTopOffset(20); //y轴间距
        // Pads the x range by half a bar width on each side so the first and last bars are not
        // clipped.
        barChart.setFitBars(true);

        return barChart;
    }

    /**
     * The Y-axis animation runs for 1000 ms with no X animation, and the data is set right after
     * it starts.
     */
    public static void notifyDataSetChanged(BarChart barChart, List<BarEntry> yAxisData) {
        // 图表动画
        barChart.animateXY(0, 1000);

        setChartData(barChart, yAxisData);
    }

    public static void setChartData(BarChart mChart, List<BarEntry> yValues) {
        // On reuse only the first data set's values are replaced, so its colors, formatter and bar
        // width stay. Both the data and the chart are notified so that axis ranges are recomputed.
        if (mChart.getData() != null && mChart.getData().getDataSetCount() > 0) {
            BarDataSet set = (BarDataSet) mChart.getData().getDataSetByIndex(0);
            set.setValues(yValues);
            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();
        } else {
            BarDataSet set = new BarDataSet(yValues, "");
            // The template colors are assigned to the bars in turn.
            set.setColors(ColorTemplate.VORDIPLOM_COLORS);

            // 设置是否显示数据点的值
            set.setDrawValues(true);
            set.setValueTextColor(ResUtils.getColor(R.color.color333));
            set.setValueTextSize(10f);

            // Value labels are whole numbers with thousands separators; for example, 1234567.8 is
            // shown as "1,234,568".
            final DecimalFormat format = new DecimalFormat("###,###,##0");
            set.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return format.format(value);
                }
            });

            BarData data = new BarData(set);
            // Bars are 0.2 x-units wide, so with one bar per whole-number index each bar fills a
            // fifth of its slot.
            data.setBarWidth(0.2f); // 柱状图的宽度

            mChart.setData(data);
            mChart.invalidate(); // 更新数据
        }
    }

    /**
     * Clearing removes the data, so the chart draws the no-data text set here on the next
     * invalidate.
     */
    public static void NotShowNoDataText(Chart chart) {
        chart.clear();// 清空数据,
        chart.notifyDataSetChanged();
        chart.setNoDataTextColor(ResUtils.getColor(R.color.color999)); // 设置无数据时的文本颜色
        chart.setNoDataText("你还没有记录数据"); // 设置无数据时要显示的文本
        chart.invalidate();
    }
}
