/*
 * Holds one pair of texts, shown as the left and right halves of a list row.
 */
package com.crm.sankegsp.ui.base.leftRightData;

/**
 * 左右格式的数据
 */
public class LeftRightData {
    public String leftText;
    public String rightText;

    public LeftRightData(String leftText, String rightText) {
        this.leftText = leftText;
        this.rightText = rightText;
    }
}
