/*
 * Stand-in for China Telecom's billing SDK. No purchase can be made here: it answers unpaid
 * (payFailed) unless a test sets paid.
 */
package cn.egame.terminal.paysdk;

import android.app.Activity;
import android.util.Log;

import java.util.Map;

public class EgamePay {
	public static final String PAY_PARAMS_KEY_TOOLS_ALIAS = "toolsAlias";
	public static boolean paid = false;

	public static void init(Activity activity) {
		Log.i("EgamePay", "init");
	}

	public static void pay(Activity activity, Map<String, String> params, EgamePayListener listener) {
		Log.i("EgamePay", "pay " + params.get(PAY_PARAMS_KEY_TOOLS_ALIAS));
		// Never calls payCancel, which the real SDK sends when the user cancels.
		if (paid) {
			listener.paySuccess(params);
		} else {
			listener.payFailed(params, -1);
		}
	}
}
