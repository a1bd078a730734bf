/*
 * Resets MidManager's static instance, saves a 40-character id through it and checks which
 * storages read it back: the file and default storages do, the settings storage does not. Saving a
 * shorter id afterwards leaves getMidInfo null.
 */
package com.tencent.mid.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The device id saved through MidManager comes back from its storages. */
@RunWith(RobolectricTestRunner.class)
public class MidStoreTest {
	private static final String MID = "0123456789abcdef0123456789abcdef01234567";

	@Test
	public void savedIdComesBackFromUsableStorages() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		java.lang.reflect.Field instance = MidManager.class.getDeclaredField("instance");
		instance.setAccessible(true);
		// Clearing the static field makes getInstance build a manager for this test's app, not
		// reuse one left in the JVM by an earlier test.
		instance.set(null, null);
		MidManager manager = MidManager.getInstance(app);
		manager.saveMid(MID);
		assertEquals(MID, manager.getMidInfo().mid);

		assertNull(new SettingsStorage(app).load());
		assertEquals(MID, new FileStorage(app).load().mid);
		assertEquals(MID, new DefaultStorage(app).load().mid);

		manager.saveMid("too-short");
		assertNull(manager.getMidInfo());
	}
}
