/*
 * Runs the agent's helpers on Robolectric's application context. The tests cover preference
 * setters against getters and their defaults, a saved record making the stream available,
 * Payload's JSON, RemoteFetcher against a local HTTP server, and the order in which CacheManager's
 * executor runs tasks. The first asserts of the first two tests expect their state to start empty.
 */
package com.testin.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.elvario.gotoschool.ty.ExitShareTest;
import com.sun.net.httpserver.HttpServer;
import com.testin.agent.d.reader.FetchResult;
import com.testin.agent.d.reader.RemoteFetcher;
import com.testin.agent.d.store.CacheManager;
import com.testin.agent.payload.Payload;
import com.testin.agent.util.DataHelper;
import com.testin.agent.util.PrefsHelper;
import com.testin.agent.util.StorageHelper;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The test agent's preferences, records, payload, fetcher and cache manager. */
@RunWith(RobolectricTestRunner.class)
public class AgentTest {
	private final Context ctx = RuntimeEnvironment.getApplication();

	@Test
	public void settersWriteWhatGettersRead() {
		// Defaults before any setter runs: an empty id, the switch on and a 3000 timeout.
		assertEquals("", PrefsHelper.getDeviceId(ctx));
		assertTrue(PrefsHelper.isUpdateSwitchOn(ctx));
		assertEquals(3000, PrefsHelper.getTimeout(ctx));
		PrefsHelper.setDeviceId(ctx, "device-1");
		PrefsHelper.setUploadTimes(ctx, 7);
		PrefsHelper.setConfigUpdateTime(ctx, 1234L);
		PrefsHelper.setUpdateSwitch(ctx, false);
		PrefsHelper.setConfigVersion(ctx, 9);
		PrefsHelper.setTimeout(ctx, 5000);
		assertEquals("device-1", PrefsHelper.getDeviceId(ctx));
		assertEquals(7, PrefsHelper.getUploadTimes(ctx));
		assertEquals(1234L, PrefsHelper.getConfigUpdateTime(ctx));
		assertFalse(PrefsHelper.isUpdateSwitchOn(ctx));
		assertEquals(9, PrefsHelper.getConfigVersion(ctx));
		assertEquals(5000, PrefsHelper.getTimeout(ctx));
		// A timeout of 0 is expected to read back as the 3000 default, not as 0.
		PrefsHelper.setTimeout(ctx, 0);
		assertEquals(3000, PrefsHelper.getTimeout(ctx));
	}

	@Test
	public void savedRecordIsAvailableAndPayloadIsJson() throws Exception {
		assertFalse(StorageHelper.isStreamAvailable(ctx));
		DataHelper.saveRecord(ctx, DataHelper.buildRecord(ctx, 100, 2, "crash", "r1", "device-1"));
		assertTrue(StorageHelper.isStreamAvailable(ctx));

		Payload payload = new Payload();
		payload.setToken("t");
		payload.setData("d");
		assertEquals("{\"token\":\"t\",\"data\":\"d\"}", payload.toJson().toString());
	}

	@Test
	public void fetcherSavesWhatItDownloads() throws Exception {
		// The server from ExitShareTest answers /cfg with conf. Its port is read back from the
		// server, not fixed here.
		HttpServer server = ExitShareTest.serve("/cfg", "conf");
		try {
			String url = "http://127.0.0.1:" + server.getAddress().getPort();
			File save = new File(ctx.getFilesDir(), "cfg");
			// With a save path, the body is expected both in the result and in that file.
			FetchResult result = new RemoteFetcher().fetch(url + "/cfg", save.getPath(), false);
			assertEquals(200, result.code);
			assertEquals("conf", result.body);
			assertEquals("conf", new String(Files.readAllBytes(save.toPath())));
			// A 404 with no save path is expected to give a result whose file is null.
			FetchResult missing = new RemoteFetcher().fetch(url + "/none", null, true);
			assertEquals(404, missing.code);
			assertNull(missing.file);
		} finally {
			// Stopping in finally frees the server even when an assert fails; 0 means no wait for
			// open exchanges.
			server.stop(0);
		}
	}

	@Test
	public void cacheManagerRunsTasksInOrder() throws Exception {
		CacheManager manager = CacheManager.getInstance();
		assertSame(manager, CacheManager.getInstance());
		ExecutorService executor = manager.getExecutor();
		// Copy-on-write, because executor threads add to it while the test thread reads it.
		List<Integer> order = new CopyOnWriteArrayList<>();
		for (int i = 0; i < 5; i++) {
			final int task = i;
			executor.execute(() -> order.add(task));
		}
		// Waiting on this last task shows that the five before it have run only if the executor
		// runs one task at a time in submission order. The assert below relies on that.
		executor.submit(() -> null).get(5, TimeUnit.SECONDS);
		assertEquals(List.of(0, 1, 2, 3, 4), order);
	}
}
