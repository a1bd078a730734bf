/* Stand-in for the TalkingData analytics SDK: it only logs. */
package com.tendcloud.tenddata;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class TalkingDataGA {
	public static void init(Context context, String appId, String channel) {
		Log.i("TalkingDataGA", "init " + appId + " " + channel);
	}

	/**
	 * No session timing, which TalkingData does here.
	 */
	public static void onPause(Activity activity) {
	}

	public static void onResume(Activity activity) {
	}

	public static void onKill() {
	}
}
