/*
 * Runnable that leaves the splash screen: it starts GoToSchoolActivity from the given
 * ActSplashScreen, then finishes that splash activity so it drops out of the back stack.
 */
package com.elvario.gotoschool.ty;

import android.content.Intent;

class SkipSplashRunnable implements Runnable {
	
	final ActSplashScreen activity;

	SkipSplashRunnable(ActSplashScreen activitysplashscreen) {
		activity = activitysplashscreen;
	}

	/**
	 * Same as SplashDoneRunnable: starts the game, then closes the splash.
	 */
	public void run() {
		Intent i = new Intent(activity, GoToSchoolActivity.class);
		activity.startActivity(i);
		activity.finish();
		return;
	}
}
