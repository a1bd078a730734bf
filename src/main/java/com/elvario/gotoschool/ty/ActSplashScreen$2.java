package com.elvario.gotoschool.ty;

import android.content.Intent;

class ActSplashScreen$2 implements Runnable {
	
	final ActSplashScreen activity;

	ActSplashScreen$2(ActSplashScreen activitysplashscreen) {
		activity = activitysplashscreen;
	}

	/**
	 * Same as ActSplashScreen$1: starts the game, then closes the splash.
	 */
	public void run() {
		Intent i = new Intent(activity, GoToSchoolActivity.class);
		activity.startActivity(i);
		activity.finish();
		return;
	}
}
