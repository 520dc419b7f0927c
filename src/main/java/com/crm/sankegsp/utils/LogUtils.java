/*
 * Logging entry points whose bodies are empty, so calls produce no output.
 */
package com.crm.sankegsp.utils;

/**
 * 日志管理
 */
public class LogUtils {
	// 日志输出的项目tag
	private static final String TAG = "zwh";

	public static void d(String msg) {
	}

	public static void w(String msg) {
	}

	public static void e(String msg) {
	}

}
