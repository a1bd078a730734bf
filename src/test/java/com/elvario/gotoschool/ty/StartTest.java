/*
 * Robolectric tests for start-up. The splash activity hands over to GoToSchoolActivity either
 * after its delay or at once. The operator number comes from the SIM's MCC-MNC string. PushService
 * is sticky and bindable. startGame checks the intent the splash fired and that the splash
 * finished, then builds the game from that same intent.
 */
package com.elvario.gotoschool.ty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.zenrofen.push.service.PushService;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** Start the game: from the launcher to the running game activity (also the README's start command). */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
	/** A launcher whose settings turn the splash off. */
	public static class NoSplash extends ActSplashScreen {
		/**
		 * Empty override: this launcher loads no configuration.
		 */
		@Override
		public void getConfigData() {
		}
	}

	/**
	 * Sets the operator string on the application's shadow TelephonyManager, which getMobileType
	 * and the game's start-up read.
	 */
	static void setSim(String operator) {
		Context app = RuntimeEnvironment.getApplication();
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimOperator(operator);
	}

	static GoToSchoolActivity startGame(ActSplashScreen splash) {
		// getNextStartedActivity removes the intent from the shadow's queue, so each start can be
		// taken only once.
		Intent started = shadowOf(splash).getNextStartedActivity();
		assertEquals(GoToSchoolActivity.class.getName(), started.getComponent().getClassName());
		assertTrue(splash.isFinishing());
		return Robolectric.buildActivity(GoToSchoolActivity.class, started).setup().get();
	}

	@Test
	public void launcherShowsSplashThenStartsGame() {
		setSim("46003");
		ActSplashScreen splash = Robolectric.buildActivity(ActSplashScreen.class).setup().get();
		assertFalse(splash.isFinishing());
		// Advancing the looper by three seconds lets the splash's delayed hand-over run; before
		// that the splash is still up.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		GoToSchoolActivity game = startGame(splash);

		assertSame(game, GoToSchoolActivity.actInstance);
		// 46003 maps to operator 3. With no device id set, the IMEI reads as the text Null, not a
		// null reference.
		assertEquals(3, GoToSchoolActivity.OperatorId);
		assertEquals("1001", GoToSchoolActivity.CHANNEL_ID);
		assertEquals("1.0", GoToSchoolActivity.VERSION_NAME);
		assertEquals("Null", GoToSchoolActivity.thisIMEI);
		assertEquals(PushService.class.getName(),
				shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
		System.out.println("Game activity up: operator " + GoToSchoolActivity.OperatorId + ", channel "
				+ GoToSchoolActivity.CHANNEL_ID + ", version " + GoToSchoolActivity.VERSION_NAME);
	}

	@Test
	public void launcherWithoutSplashStartsGameAtOnce() throws Exception {
		Field ifStartLayer = ActSplashScreen.class.getDeclaredField("ifStartLayer");
		// ifStartLayer is private and static, so reflection sets it to false to take the no-delay
		// path.
		ifStartLayer.setAccessible(true);
		ifStartLayer.set(null, false);
		ActSplashScreen splash = Robolectric.buildActivity(NoSplash.class).setup().get();
		startGame(splash);
	}

	@Test
	public void operatorFromSim() {
		Context app = RuntimeEnvironment.getApplication();
		// 46000, 46001 and 46003 map to 1, 2 and 3; any other value, such as 31026, gives -1.
		String[] sims = { "46000", "46001", "46003", "31026" };
		int[] operators = { 1, 2, 3, -1 };
		for (int i = 0; i < sims.length; i++) {
			setSim(sims[i]);
			assertEquals(operators[i], GoToSchoolActivity.getMobileType(app));
		}
	}

	@Test
	public void pushServiceIsStickyAndBindable() {
		ServiceController<PushService> controller = Robolectric.buildService(PushService.class).create();
		PushService service = controller.get();
		// START_STICKY asks the system to recreate the service after it is killed, and onBind must
		// hand out a PushBinder.
		assertEquals(Service.START_STICKY, service.onStartCommand(new Intent(), 0, 1));
		assertTrue(service.onBind(new Intent()) instanceof PushService.PushBinder);
		controller.destroy();
	}
}
