/*
 * Logs each statistics response body at info level, or null after a failed post.
 */
package com.elvario.statistics;

import android.util.Log;

class ResultCallback implements ElvaRioStatistics.HttpPostCallback {

	@Override
	public void OnResult(String result) {
		Log.i("ElvaRioStatistics", "result: " + result);
	}

}
