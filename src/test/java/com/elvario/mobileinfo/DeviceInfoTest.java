/*
 * Robolectric tests for ElvaRioAppInfo and PhoneInfo. Values planted in shadow services must come
 * back formatted by Formatter.formatFileSize, and missing values come back as the text Null. Both
 * tests use the shared INSTANCE with the application context.
 */
package com.elvario.mobileinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.text.format.Formatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

/** Device information read from Android's services, StatFs, /proc and /sys. */
@RunWith(RobolectricTestRunner.class)
public class DeviceInfoTest {
	private final Context context = RuntimeEnvironment.getApplication();
	private final ElvaRioAppInfo info = ElvaRioAppInfo.INSTANCE;

	/**
	 * Uses the same formatter as the code under test, so expected strings carry the same units and
	 * locale.
	 */
	private String size(long bytes) {
		return Formatter.formatFileSize(context, bytes);
	}

	@Test
	public void valuesSetOnTheDeviceComeBack() {
		ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
		// A shift by 20 gives MiB and a shift by 30 gives GiB, so this plants 300 MiB available
		// and 2 GiB total.
		memory.availMem = 300L << 20;
		memory.totalMem = 2L << 30;
		shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
		assertEquals(size(300L << 20), info.getAvailMemory4RAM(context));
		assertEquals(size(2L << 30), info.getTotalMemory4RAM(context));

		// registerStats takes total, free and available block counts. With the shadow's 4096-byte
		// blocks, the total is 1000 blocks and the available figure uses 300, not the free 400.
		ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 400, 300);
		assertEquals(size(1000L * 4096), info.getTotalMemory4ROMMobile(context));
		assertEquals(size(300L * 4096), info.getAvailMemory4ROMMobile(context));
		// The SD card figures are read only when external storage is mounted; unmounted, the total
		// reads Null, as the next test checks.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 2000, 1000, 500);
		assertEquals(size(2000L * 4096), info.getTotalMemory4ROMSDCard(context));
		assertEquals(size(500L * 4096), info.getAvailMemory4ROMSDCard(context));

		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		shadowOf(tm).setDeviceId("861234567890123");
		shadowOf(tm).setSubscriberId("460001234567890");
		assertEquals("861234567890123", info.getIMEI(context));
		assertEquals("460001234567890", info.GetIMSI(context));
	}

	@Test
	public void nullWhereThereIsNoValue() {
		// Without planted values these getters return the text Null. The CPU, time and IP readers
		// are only required to return something non-null.
		assertEquals("Null", info.getIMEI(context));
		assertEquals("Null", info.GetIMSI(context));
		assertEquals("Null", info.getSystemFreeMemory(context));
		assertEquals("Null", info.getTotalMemory4ROMSDCard(context));
		for (String value : new String[] { info.getCpuName(), info.getMaxCpuFreq(), info.getMinCpuFreq(),
				info.getCurCpuFreq(), info.getSystemTime(), info.GetIP(context) }) {
			assertNotNull(value);
		}
		// Only has to complete without throwing.
		info.onClearMemory(context);
	}

	@Test
	public void numberFromString() {
		// Digits are pulled from a /proc-style line, so "MemTotal: 16384 kB" gives 16384. A line
		// without digits gives the empty string.
		assertEquals("16384", PhoneInfo.getNumberFromString("MemTotal:   16384 kB"));
		assertEquals("", PhoneInfo.getNumberFromString("none"));
	}
}
