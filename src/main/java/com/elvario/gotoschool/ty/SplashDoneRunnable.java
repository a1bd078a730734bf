/*
 * Runnable that hands over from the splash: it launches GoToSchoolActivity through the stored
 * ActSplashScreen and then finishes the splash.
 */
package com.elvario.gotoschool.ty;

import android.content.Intent;

class SplashDoneRunnable implements Runnable {
	
	final ActSplashScreen activity;

	SplashDoneRunnable(ActSplashScreen activitysplashscreen) {
		activity = activitysplashscreen;
	}

	/**
	 * Finish after starting the game so Back cannot return here.
	 */
	public void run() {
		Intent i = new Intent(activity, GoToSchoolActivity.class);
		activity.startActivity(i);
		activity.finish();
		return;
	}
}
