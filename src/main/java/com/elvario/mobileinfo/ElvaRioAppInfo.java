/*
 * Gathers device and process facts as display strings: memory used by this process and by the
 * system, internal and SD card storage, IMSI and IMEI, CPU name and frequencies, the clock time
 * and the current IPv4 address. Public methods read from Context system services or from PhoneInfo
 * and turn byte counts into readable sizes with Formatter. Values that can be missing come back as
 * the EMPTY text instead of null.
 */
package com.elvario.mobileinfo;

import android.app.ActivityManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Debug;
import android.os.Process;
import android.telephony.TelephonyManager;
import android.text.format.Formatter;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public enum ElvaRioAppInfo {
	INSTANCE;

	/**
	 * Text returned in place of any unavailable value, so these methods do not return null.
	 */
	private final String EMPTY = "Null";
	private ElvaRioAppInfo() {};

	private String GetIPForWIFI(Context cxt) {
		WifiManager wifi = (WifiManager) cxt.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		int ip = wifi.getConnectionInfo().getIpAddress();
		return ip == 0 ? EMPTY : (ip & 0xFF) + "." + (ip >> 8 & 0xFF) + "." + (ip >> 16 & 0xFF) + "." + (ip >> 24 & 0xFF);
	}

	private String GetIPForGPRS() {
		try {
			// Returns the first non-loopback IPv4 address in enumeration order, which skips IPv6
			// addresses; if none is found, EMPTY is returned.
			for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				for (InetAddress address : Collections.list(nif.getInetAddresses())) {
					if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
						return address.getHostAddress();
					}
				}
			}
		} catch (SocketException e) {
			e.printStackTrace();
		}
		return EMPTY;
	}

	/**
	 * 获取当前APP占用的内存
	 *
	 * @param context 
	 * @return String APP已占用的内存大小
	 */
	public String getSystemFreeMemory(Context context) {
		Debug.MemoryInfo[] info = activityManager(context).getProcessMemoryInfo(new int[] { Process.myPid() });
		// This process's total PSS is reported in kilobytes, so it is multiplied by 1024L to get
		// bytes; the long literal keeps large values from overflowing an int.
		return info == null || info.length == 0 ? EMPTY : Formatter.formatFileSize(context, info[0].getTotalPss() * 1024L);
	}

	/**
	 * 获取系统可用内存
	 *
	 * @param context 
	 * @return String      可用内存
	 */
	public String getAvailMemory4RAM(Context context) {
		return Formatter.formatFileSize(context, memoryInfo(context).availMem);
	}

	/**
	 * 获取系统总内存
	 *
	 * @param context 
	 * @return String   系统内存
	 */
	public String getTotalMemory4RAM(Context context) {
		return Formatter.formatFileSize(context, memoryInfo(context).totalMem);
	}

	/**
	 * 清理内存
	 *
	 * @param context 
	 */
	public void onClearMemory(Context context) {
		ActivityManager am = activityManager(context);
		List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
		if (processes == null) {
			return;
		}
		for (ActivityManager.RunningAppProcessInfo process : processes) {
			// A higher importance number means a less important process, so only processes ranked
			// below services have their packages passed to killBackgroundProcesses.
			if (process.importance > ActivityManager.RunningAppProcessInfo.IMPORTANCE_SERVICE) {
				for (String pkg : process.pkgList) {
					am.killBackgroundProcesses(pkg);
				}
			}
		}
	}

	/**
	 * 手机已占用内存
	 *
	 * @param context 上下文
	 * @return 已占用内存
	 */
	public String getAvailMemory4ROMMobile(Context context) {
		// Index 1 of the array from PhoneInfo.storage holds the available bytes on internal
		// storage, and index 0 holds the total.
		return Formatter.formatFileSize(context, new PhoneInfo().getRomMemroy()[1]);
	}

	/**
	 * 获取手机总存储容量
	 *
	 * @param context 上下文
	 * @return 总内存
	 */
	public String getTotalMemory4ROMMobile(Context context) {
		return Formatter.formatFileSize(context, PhoneInfo.getTotalInternalMemorySize());
	}

	/**
	 * 获取SDCard存储状况
	 *
	 * @param context 上下文
	 * @return 可用SDCard容量
	 */
	public String getAvailMemory4ROMSDCard(Context context) {
		long[] sd = PhoneInfo.getSDCardMemory();
		// getSDCardMemory returns null when the card is not mounted; index 1 holds the available
		// bytes.
		return sd == null ? EMPTY : Formatter.formatFileSize(context, sd[1]);
	}

	/**
	 * 获取SDCard存储容量
	 *
	 * @param context 上下文
	 * @return SDCard总容量
	 */
	public String getTotalMemory4ROMSDCard(Context context) {
		long[] sd = PhoneInfo.getSDCardMemory();
		return sd == null ? EMPTY : Formatter.formatFileSize(context, sd[0]);
	}

	/**
	 * 获取IMSI号
	 */
	public String GetIMSI(Context context) {
		try {
			// Without phone-state permission the call throws SecurityException, which becomes
			// EMPTY, as does a null or empty ID.
			return orEmpty(telephony(context).getSubscriberId());
		} catch (SecurityException e) {
			return EMPTY;
		}
	}

	/**
	 * 获取设备IMEI
	 */
	public String getIMEI(Context context) {
		try {
			return orEmpty(telephony(context).getDeviceId());
		} catch (SecurityException e) {
			return EMPTY;
		}
	}

	/**
	 * 获取系统CPU型号
	 */
	public String getCpuName() {
		return orEmpty(PhoneInfo.getCpuName());
	}

	/**
	 * 获取系统CPU最大频率
	 */
	public String getMaxCpuFreq() {
		// The cpufreq files give the frequency of cpu0 in kHz as raw text; an unreadable file
		// yields null and then EMPTY.
		return orEmpty(PhoneInfo.getMaxCpuFreq());
	}

	/**
	 * 获取系统CPU最小频率
	 */
	public String getMinCpuFreq() {
		return orEmpty(PhoneInfo.getMinCpuFreq());
	}

	/**
	 * 获取系统CPU当前频率 。当前运行频率，时钟频率是跳跃式改变的
	 */
	public String getCurCpuFreq() {
		return orEmpty(PhoneInfo.getCurCpuFreq());
	}

	/**
	 * 获取系统系统日期
	 */
	public String getSystemTime() {
		// A new formatter is built on every call because SimpleDateFormat is not thread-safe and a
		// shared instance could corrupt its output.
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
	}

	/**
	 * 获取IP地址
	 */
	public String GetIP(Context cxt) {
		ConnectivityManager cm = (ConnectivityManager) cxt.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		// Only an active Wi-Fi network uses WifiManager; mobile data, any other network type or no
		// network at all falls through to the interface scan.
		if (info != null && info.getType() == ConnectivityManager.TYPE_WIFI) {
			return GetIPForWIFI(cxt);
		}
		return GetIPForGPRS();
	}

	private String orEmpty(String value) {
		return value == null || value.length() == 0 ? EMPTY : value;
	}

	private ActivityManager activityManager(Context context) {
		return (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
	}

	private ActivityManager.MemoryInfo memoryInfo(Context context) {
		// A new MemoryInfo is filled on each call, so availMem and totalMem are current.
		ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
		activityManager(context).getMemoryInfo(info);
		return info;
	}

	private TelephonyManager telephony(Context context) {
		return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
	}

}
