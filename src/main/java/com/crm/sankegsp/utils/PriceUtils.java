/*
 * Formats money amounts as text and limits numeric EditText input. The getStr family rounds
 * half-up to two decimals with BigDecimal before formatting. getStringFormat rounds a double to a
 * chosen number of places, using a pattern built from getDecimalCountFormat. setPrice renders a
 * yen sign and an amount in two font sizes. setEditTextAccuracy adds a length filter and a
 * TextWatcher that rewrites the text as it is typed, keeping integer and decimal digit counts
 * within limits; every such watcher shares the static oldStringEdit as the last accepted value.
 */
package com.crm.sankegsp.utils;

import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.DimenRes;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class PriceUtils {

    public static final String MONEY_SIGN = "￥ ";


    /**
     * Does nothing for an empty or null price, and any exception raised while building the spans
     * is swallowed.
     */
    public static void setPrice(TextView tv, String price, @DimenRes int priceSez, @DimenRes int signSize) {
        try {
            if (!TextUtils.isEmpty(price)) {
                SpanUtils spanUtils = SpanUtils.with(tv).append("￥").setFontSize(ResUtils.getDimen(signSize)).append(price).setFontSize(ResUtils.getDimen(priceSez));
                spanUtils.create();
            }
        } catch (Exception e) {
        }
    }

    //四舍五入获取2位小数
    public static String getStr(String b) {
        try {
            // Null or non-numeric text makes the BigDecimal constructor throw, so the result is an
            // empty string rather than "0.00".
            return getStr(new BigDecimal(b));
        } catch (Exception e) {
            return "";
        }
    }

    //四舍五入获取2位小数
    public static String getStr(BigDecimal b) {
        if (b == null) {
            b = BigDecimal.ZERO;
        }
        // Rounding happens here, so the optional third digit in the pattern never shows. For
        // example, 1.005 becomes 1.01 and prints "1.01", and 5 prints "5.00".
        b = b.setScale(2, BigDecimal.ROUND_HALF_UP);
        DecimalFormat df = new DecimalFormat("0.00#");
        return df.format(b);
    }

    //四舍五入获取2位小数
    public static String getStr(BigDecimal b, String nullDefStr) {
        // Unlike the one-argument form, null yields the caller's default instead of "0.00".
        if (b == null) {
            return nullDefStr;
        }
        return getStr(b);
    }

    //四舍五入获取整数
    public static String getStr0(BigDecimal b) {
        if (b == null) {
            b = BigDecimal.ZERO;
        }
        // The "#" pattern keeps DecimalFormat's default HALF_EVEN rounding, so 2.5 prints "2" and
        // 3.5 prints "4".
        DecimalFormat df = new DecimalFormat("#");
        return df.format(b);
    }

    public static String getStringFormat(Double bill_amount) {
        if (bill_amount == null) bill_amount = 0.00;
        return getStringFormat(bill_amount, 2);
    }

    public static String getStringFormat(BigDecimal bill_amount) {
        if (bill_amount == null) bill_amount = BigDecimal.ZERO;
        // The amount is formatted from its double approximation, not from the exact BigDecimal
        // value.
        return getStringFormat(bill_amount.doubleValue(), 2);
    }

    /**
     * 根据设置的小数点位数格式化金额
     */
    public static String getStringFormat(double salary, int unit_decimal) {
        // For example, unit_decimal 3 gives the pattern "#0.000", so 2.5 prints "2.500". With
        // unit_decimal 0 the pattern is "#0", and HALF_UP turns 7.5 into "8".
        String strCount = getDecimalCountFormat(unit_decimal);
        DecimalFormat decimalFormat = null;
        if (unit_decimal > 0) {
            decimalFormat = new DecimalFormat("#0." + strCount);
        } else {
            decimalFormat = new DecimalFormat("#0");
        }
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        String value = decimalFormat.format(salary);
        return value;
    }

    /**
     * 获取DecimalFormat
     */
    public static DecimalFormat getDecimalFormat(int unit_decimal) {
        // Builds the same patterns as getStringFormat, but leaves the rounding mode at
        // DecimalFormat's default.
        DecimalFormat decimalFormat = null;
        if (unit_decimal > 0) {
            decimalFormat = new DecimalFormat("#0." + getDecimalCountFormat(unit_decimal));
        } else {
            decimalFormat = new DecimalFormat("#0");
        }
        return decimalFormat;
    }

    /**
     * 获取指定位数的小数部分格式（由0组成）
     */
    public static String getDecimalCountFormat(int unit_decimal) {
        // A zero or negative count gives an empty string.
        String strCount = "";
        for (int i = 0; i < unit_decimal; i++) {
            strCount += "0";
        }
        return strCount;
    }


    /**
     * Uses a default of five integer digits.
     */
    public static void setEditTextAccuracy(final EditText editText, final int limit, final EditTextCallBack cb) {
        setEditTextAccuracy(editText, limit, 5, cb);
    }

    /**
     * Last text accepted by any watcher from setEditTextAccuracy. It is restored when the integer
     * part grows too long, and because it is static it is shared by all such fields.
     */
    private static String oldStringEdit = "";


    //设置小数点位数及整数位数
    public static void setEditTextAccuracy(final EditText editText, final int limit, final int maxInt, final EditTextCallBack cb) {
        // The length limit counts the decimal point. For example, maxInt 5 and limit 2 give 8
        // characters ("12345.67"), while limit 0 gives 5.
        int len = maxInt + (limit == 0 ? limit : limit + 1);

        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(len)});

        // With limit 0 the input type is left unchanged, and a typed point is stripped by the
        // watcher instead.
        if (limit > 0) {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }

        editText.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start,int before, int count) {

                try {
                    // Edits are handled only while the field has focus. Each setText below fires
                    // this watcher again with the rewritten text.
                    if (editText.hasFocus()) {
                        if (limit == 0) {
                            String old = s.toString();
                            if (old.contains(".")) {
                                // Drops the point and everything after it, so "12.5" becomes "12".
                                String newStr = old.substring(0, old.indexOf("."));
                                editText.setText(newStr);
                                editText.setSelection(newStr.length());
                            }
                        }
                        if (s.toString().contains(".")) {
                            // If the point comes after more than maxInt digits, the field reverts
                            // to the last accepted text and the cursor moves to the start.
                            if (s.toString().indexOf(".") > maxInt) {//整数位数
                                s = oldStringEdit;
                                editText.setText(s);
                                editText.setSelection(0);
                            } else if (s.length() - 1 - s.toString().indexOf(".") > limit) {//小数位数
                                s = s.toString().subSequence(0, s.toString().indexOf(".") + limit + 1);
                                editText.setText(s);
                                editText.setSelection(s.length());
                            }
                        } else {
                            // Without a point, only the integer digit count is capped.
                            if (s.length() > maxInt) {
                                s = s.toString().subSequence(0, maxInt);
                                editText.setText(s);
                                editText.setSelection(s.length());
                            }
                        }
                        // A lone point becomes "0.", with the cursor placed after it.
                        if (s.toString().trim().substring(0).equals(".")) {
                            s = "0" + s;
                            editText.setText(s);
                            editText.setSelection(2);
                        }

                        // A leading zero followed by anything but a point collapses to "0", so
                        // "05" becomes "0". The early return skips recording oldStringEdit.
                        if (s.toString().startsWith("0") && s.toString().trim().length() > 1 && !s.toString().substring(1, 2).equals(".")) {
                            editText.setText(s.subSequence(0, 1));
                            editText.setSelection(1);
                            return;
                        }
                        oldStringEdit = editText.getText().toString();
                    }
                } catch (Exception e) {
                    // Any exception during the rewrite clears the field.
                    editText.setText("");
                }

            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
                // The callback sees only focused edits, and it receives the text after the
                // rewrites above.
                if (editText.isFocused()) {
                    if (cb != null) {
                        cb.callBack(s);
                    }
                }
            }
        });
    }


    public interface EditTextCallBack {
        void callBack(CharSequence s);
    }


}
