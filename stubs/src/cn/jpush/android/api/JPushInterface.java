/* Stand-in for the JPush push SDK: it only logs. */
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {
	public static void init(Context context) {
		Log.i("JPushInterface", "init");
	}

	/**
	 * JPush counts sessions from pause and resume calls; this stub records nothing.
	 */
	public static void onPause(Context context) {
	}

	public static void onResume(Context context) {
	}
}
