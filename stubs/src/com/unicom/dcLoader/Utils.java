/*
 * Stand-in for China Unicom's billing SDK. No purchase can be made here: it answers unpaid
 * (flag 2) unless a test sets paid (flag 1).
 */
package com.unicom.dcLoader;

import android.content.Context;
import android.util.Log;

public class Utils {
	public static boolean paid = false;
	private static final Utils instance = new Utils();

	public interface UnipayPayResultListener {
		void PayResult(String paycode, int flag, int flag2, String error);
	}

	public static Utils getInstances() {
		return instance;
	}

	public void pay(Context context, String paycode, UnipayPayResultListener listener) {
		Log.i("Unipay", "pay " + paycode);
		// Calls back at once with no payment screen, unlike the real SDK.
		listener.PayResult(paycode, paid ? 1 : 2, 0, paid ? "" : "unpaid");
	}
}
