package com.elvario.mobileinfo;

import android.content.Context;

public enum ElvaRioAppInfo {
	INSTANCE;

	private final String EMPTY = "Null";
	private ElvaRioAppInfo() {};

	private native String GetIPForWIFI(Context cxt);

	private native String GetUPForGPRS();

	/**
	 * 获取当前APP占用的内存
	 *
	 * @param context 
	 * @return String APP已占用的内存大小
	 */
	public native String getSystemFreeMemory(Context context);

	/**
	 * 获取系统可用内存
	 *
	 * @param context 
	 * @return String      可用内存
	 */
	public native String getAvailMemory4RAM(Context context);

	/**
	 * 获取系统总内存
	 *
	 * @param context 
	 * @return String   系统内存
	 */
	public native String getTotalMemory4RAM(Context context);

	/**
	 * 清理内存
	 *
	 * @param context 
	 */
	public native void onClearMemory(Context context);

	/**
	 * 手机已占用内存
	 *
	 * @param context 上下文
	 * @return 已占用内存
	 */
	public native String getAvailMemory4ROMMobile(Context context);

	/**
	 * 获取手机总存储容量
	 *
	 * @param context 上下文
	 * @return 总内存
	 */
	public native String getTotalMemory4ROMMobile(Context context);

	/**
	 * 获取SDCard存储状况
	 *
	 * @param context 上下文
	 * @return 可用SDCard容量
	 */
	public native String getAvailMemory4ROMSDCard(Context context);

	/**
	 * 获取SDCard存储容量
	 *
	 * @param context 上下文
	 * @return SDCard总容量
	 */
	public native String getTotalMemory4ROMSDCard(Context context);

	/**
	 * 获取IMSI号
	 */
	public native String GetIMSI(Context context);

	/**
	 * 获取设备IMEI
	 */
	public native String getIMEI(Context context);

	/**
	 * 获取系统CPU型号
	 */
	public native String getCpuName();

	/**
	 * 获取系统CPU最大频率
	 */
	public native String getMaxCpuFreq();

	/**
	 * 获取系统CPU最小频率
	 */
	public native String getMinCpuFreq();

	/**
	 * 获取系统CPU当前频率 。当前运行频率，时钟频率是跳跃式改变的
	 */
	public native String getCurCpuFreq();

	/**
	 * 获取系统系统日期
	 */
	public native String getSystemTime();

	/**
	 * 获取IP地址
	 */
	public native String GetIP(Context cxt);

}
