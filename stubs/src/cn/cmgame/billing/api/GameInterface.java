/*
 * Stand-in for China Mobile's billing SDK. No purchase can be made here: it answers unpaid (2)
 * unless a test sets paid.
 */
package cn.cmgame.billing.api;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class GameInterface {
	public static boolean paid = false;

	public interface IPayCallback {
		void onResult(int resultCode, String billingIndex, Object obj);
	}

	public static void initializeApp(Activity activity) {
		Log.i("GameInterface", "initializeApp");
	}

	public static void doBilling(Context context, boolean useSms, boolean repeated, String billingIndex,
			String cpParam, IPayCallback callback) {
		Log.i("GameInterface", "doBilling " + billingIndex);
		// Ignores useSms, repeated and cpParam, which the real SDK acts on.
		callback.onResult(paid ? 1 : 2, billingIndex, null);
	}
}
