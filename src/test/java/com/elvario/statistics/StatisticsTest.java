/*
 * Robolectric test that points GoToSchoolActivity.STAT_URL at a local StatisticsServer and records
 * a level and a pay event through ElvaRioStatistics. It then checks the fields each posted record
 * carried. Results are read back from the ElvaRioStatistics log tag, because posting completes off
 * the test thread.
 */
package com.elvario.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elvario.gotoschool.ty.GoToSchoolActivity;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import statserver.StatisticsServer;

/** Records posted by the game reach the statistics stand-in, and its replies reach the callback. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {
	/**
	 * Returns the last message under the tag, or the empty string before anything has been logged,
	 * so polling can begin at once.
	 */
	private static String lastResult() {
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ElvaRioStatistics");
		return logs.isEmpty() ? "" : logs.get(logs.size() - 1).msg;
	}

	@Test
	public void levelAndPayRecordsArrive() throws Exception {
		StatisticsServer server = new StatisticsServer(0);
		try {
			// The URL takes its port from server.port().
			GoToSchoolActivity.STAT_URL = "http://127.0.0.1:" + server.port() + "/record";
			GoToSchoolActivity.CHANNEL_ID = "1001";
			ElvaRioStatistics.RecordLevel("3", "60");
			ElvaRioStatistics.RecordPay("600", "005", "TOOL5", "1", "0", "sms");
			// the background queue keeps order: the pay record is the last to arrive, after the level
			for (int i = 0; i < 100 && !lastResult().startsWith("result: stored {type=pay"); i++) {
				// Polls up to 100 times at 50 ms, about five seconds, then falls through to the
				// asserts even if the pay result never arrived.
				Thread.sleep(50);
			}
			List<Map<String, String>> records = server.records;
			// The level record was queued first, so it is second to last. productId is not set by
			// the test but must be 1018, and channel echoes CHANNEL_ID.
			Map<String, String> level = records.get(records.size() - 2);
			assertEquals("level", level.get("type"));
			assertEquals("3", level.get("level"));
			assertEquals("60", level.get("fps"));
			assertEquals("1018", level.get("productId"));
			assertEquals("1001", level.get("channel"));
			Map<String, String> pay = records.get(records.size() - 1);
			assertEquals("TOOL5", pay.get("feeId"));
			assertEquals("sms", pay.get("feeMethod"));
			// The reply logged for the pay record must echo the fee code 005 that was passed in.
			assertTrue(lastResult().contains("feeCode=005"));
		} finally {
			server.stop();
		}
	}
}
