package com.elvario.mobileinfo;

/**
 * 原始信息获取类
 */
public class PhoneInfo {
	private static final String TAG = null;

	/**
	 * Memory RAM
	 */
	public native String getTotalRam();

	public native static long getTotalMemory();

	/**
	 * Memory Rom
	 */
	public native static long getTotalInternalMemorySize();

	public native static long[] getSDCardMemory();

	public native long[] getRomMemroy();

	/*
	 * 系统版本
	 */
	public native static String[] getVersion();

	/*
	 * CPU品牌
	 */
	public native static String getCpuName();

	/*
	 * CPU频率
	 */
	public native static String getCurCpuFreq();

	public native static String getMinCpuFreq();

	public native static String getMaxCpuFreq();

	/**
	 * 从一段字符串中提取数字
	 */
	public native static String getNumberFromString(String aString);
}
