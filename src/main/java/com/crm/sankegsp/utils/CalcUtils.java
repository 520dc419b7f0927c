/*
 * BigDecimal arithmetic helpers. The long, double and String overloads parse their inputs exactly
 * and throw on text that is not a number. Most BigDecimal overloads treat null as zero and
 * truncate to two decimals with ROUND_DOWN. div also returns zero for a null or zero divisor.
 */
package com.crm.sankegsp.utils;

import android.text.TextUtils;

import java.math.BigDecimal;

public class CalcUtils {

	public static String add(long v1, long v2) {
		// Going through strings keeps long values exact; the String result is not rescaled.
		return String.valueOf(new BigDecimal(Long.toString(v1)).add(new BigDecimal(Long.toString(v2))));
	}

	public static String add(String v1, String v2) {
		return String.valueOf(new BigDecimal(v1).add(new BigDecimal(v2)));
	}

	public static BigDecimal add(BigDecimal v1, BigDecimal v2) {
		if (v1 == null) {
			v1 = BigDecimal.ZERO;
		}
		if (v2 == null) {
			v2 = BigDecimal.ZERO;
		}
		// ROUND_DOWN truncates toward zero; for example, 1.239 becomes 1.23 and -1.239 becomes
		// -1.23.
		return v1.add(v2).setScale(2, BigDecimal.ROUND_DOWN);
	}

	public static String sub(double v1, double v2) {
		// Double.toString avoids the binary expansion of the double, so sub(0.3, 0.1) gives "0.2"
		// rather than a long fraction.
		return String.valueOf(new BigDecimal(Double.toString(v1)).subtract(new BigDecimal(Double.toString(v2))));
	}

	public static String sub(String v1, String v2) {
		// An empty operand returns "" instead of throwing from the BigDecimal constructor.
		if (TextUtils.isEmpty(v1) || TextUtils.isEmpty(v2)) {
			return "";
		}
		return String.valueOf(new BigDecimal(v1).subtract(new BigDecimal(v2)));
	}

	public static BigDecimal sub(BigDecimal v1, BigDecimal v2) {
		if (v1 == null) {
			v1 = BigDecimal.ZERO;
		}
		if (v2 == null) {
			v2 = BigDecimal.ZERO;
		}
		return v1.subtract(v2).setScale(2, BigDecimal.ROUND_DOWN);
	}

	public static String div(long v1, long v2) {
		// Goes through the BigDecimal overload, so the result is truncated to two decimals:
		// div(10, 3) gives "3.33" and div(5, 0) gives "0".
		return div(Long.toString(v1), Long.toString(v2));
	}

	public static String div(String v1, String v2) {
		return div(new BigDecimal(v1), new BigDecimal(v2)).toString();
	}

	public static BigDecimal div(BigDecimal v1, BigDecimal v2) {
		if (v1 == null) {
			v1 = BigDecimal.ZERO;
		}
		// A zero divisor returns zero instead of raising ArithmeticException.
		if (v2 == null || v2.compareTo(BigDecimal.ZERO) == 0) {
			return BigDecimal.ZERO;
		}
		return v1.divide(v2, 2, BigDecimal.ROUND_DOWN).setScale(2, BigDecimal.ROUND_DOWN);
	}

	/**
	 * 两个参数的乘法运算
	 *
	 * @param saveNum
	 *            需要保存的小数位数
	 */
	public static String mul(String v1, String v2, int saveNum) {
		// Zero decimal places is accepted; only negative values are rejected.
		if (saveNum < 0) {
			throw new IllegalArgumentException("保留的小数位数必须大于零");
		}
		return new BigDecimal(v1).multiply(new BigDecimal(v2)).setScale(saveNum, BigDecimal.ROUND_DOWN).toString();
	}

	/**
	 * 两个参数的乘法运算，默认保留两位小数
	 */
	public static String mul(String v1, String v2) {
		return new BigDecimal(v1).multiply(new BigDecimal(v2)).setScale(2, BigDecimal.ROUND_DOWN).toString();
	}

	public static BigDecimal mul(BigDecimal v1, BigDecimal v2) {
		if (v1 == null) {
			v1 = BigDecimal.ZERO;
		}
		if (v2 == null) {
			v2 = BigDecimal.ZERO;
		}
		return v1.multiply(v2).setScale(2, BigDecimal.ROUND_DOWN);
	}
	
	/**
	 * 去除数字字符串后面无用的零
	 */
	public static String removeZeros(String value) {
		if (TextUtils.isEmpty(value)) {
			return "";
		}
		// For example, "12.500" becomes "12.5" and "100.00" becomes "100"; toPlainString avoids
		// the "1E+2" form that stripTrailingZeros produces.
		return new BigDecimal(value).stripTrailingZeros().toPlainString();
	}
}
