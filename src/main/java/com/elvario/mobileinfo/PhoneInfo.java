package com.elvario.mobileinfo;

import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * 原始信息获取类
 */
public class PhoneInfo {
	private static final String TAG = null;

	/**
	 * Memory RAM
	 */
	public String getTotalRam() {
		return getTotalMemory() / (1024 * 1024) + "MB";
	}

	public static long getTotalMemory() {
		String line = readLine("/proc/meminfo");
		return line == null ? 0 : Long.parseLong(getNumberFromString(line)) * 1024;
	}

	/**
	 * Memory Rom
	 */
	public static long getTotalInternalMemorySize() {
		return storage(Environment.getDataDirectory().getPath())[0];
	}

	/**
	 * Total and available bytes of the SD card, or null when it is not mounted.
	 */
	public static long[] getSDCardMemory() {
		if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			return null;
		}
		return storage(Environment.getExternalStorageDirectory().getPath());
	}

	/**
	 * Total and available bytes of internal storage.
	 */
	public long[] getRomMemroy() {
		return storage(Environment.getDataDirectory().getPath());
	}

	/**
	 * Total and available bytes of the file system at path.
	 */
	private static long[] storage(String path) {
		StatFs stat = new StatFs(path);
		return new long[] { stat.getBlockCountLong() * stat.getBlockSizeLong(), stat.getAvailableBlocksLong() * stat.getBlockSizeLong() };
	}

	/*
	 * 系统版本
	 */
	public static String[] getVersion() {
		return new String[] { readLine("/proc/version"), Build.VERSION.RELEASE, Build.MODEL, Build.DISPLAY };
	}

	/*
	 * CPU品牌
	 */
	public static String getCpuName() {
		try (BufferedReader reader = new BufferedReader(new FileReader("/proc/cpuinfo"))) {
			for (String line = reader.readLine(); line != null; line = reader.readLine()) {
				String[] pair = line.split(":\\s*", 2);
				String key = pair[0].trim();
				if (pair.length == 2 && (key.equals("Hardware") || key.equals("model name") || key.equals("Processor"))) {
					return pair[1];
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}

	/*
	 * CPU频率
	 */
	public static String getCurCpuFreq() {
		return readLine("/sys/devices/system/cpu/cpu0/cpufreq/scaling_cur_freq");
	}

	public static String getMinCpuFreq() {
		return readLine("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_min_freq");
	}

	public static String getMaxCpuFreq() {
		return readLine("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq");
	}

	/**
	 * 从一段字符串中提取数字
	 */
	public static String getNumberFromString(String aString) {
		return aString.replaceAll("\\D", "");
	}

	/**
	 * The first line of a file, or null when it can't be read.
	 */
	private static String readLine(String path) {
		try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
			String line = reader.readLine();
			return line == null ? null : line.trim();
		} catch (IOException e) {
			return null;
		}
	}
}
