package com.elvario.gotoschool.ty;

import android.app.Activity;
import android.os.Bundle;

/**
 * Entry screen; its runnables start GoToSchoolActivity, then finish this one.
 */
public class ActSplashScreen extends Activity {
	
	private static boolean ifStartLayer = false;
	static String TAG = "ActSplashScreen";
	
	public native void getConfigData();
	@Override
	protected native void onCreate(Bundle savedInstanceState);
}
