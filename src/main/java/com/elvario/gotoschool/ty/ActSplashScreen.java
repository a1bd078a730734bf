/*
 * Decides at launch whether to show a splash layout, using a boolean "splash" key read from
 * assets/config.txt. When the key is true it shows the layout and posts SplashDoneRunnable after
 * 2000 ms. Otherwise it posts SkipSplashRunnable straight away. GoToSchoolActivity.SetDataTxt
 * reuses loadConfig to read the same file.
 */
package com.elvario.gotoschool.ty;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Properties;

public class ActSplashScreen extends Activity {
	
	private static boolean ifStartLayer = false;
	static String TAG = "ActSplashScreen";
	
	/**
	 * Reads the splash switch from the settings file.
	 */
	public void getConfigData() {
		// parseBoolean gives true only for "true" in any letter case, so a missing file, a missing
		// key or any other value turns the splash off.
		ifStartLayer = Boolean.parseBoolean(loadConfig(this).getProperty("splash", "false"));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getConfigData();
		Handler handler = new Handler();
		if (ifStartLayer) {
			setContentView(R.layout.splash);
			handler.postDelayed(new SplashDoneRunnable(this), 2000);
		} else {
			handler.post(new SkipSplashRunnable(this));
		}
	}

	/**
	 * The game's settings file in assets.
	 */
	static Properties loadConfig(Context context) {
		Properties config = new Properties();
		// When the asset can't be opened or read, the error is logged and the Properties built so
		// far are returned, so callers get their own defaults.
		try (InputStream in = context.getAssets().open("config.txt")) {
			config.load(new InputStreamReader(in, "UTF-8"));
		} catch (IOException e) {
			Log.e(TAG, "settings not read", e);
		}
		return config;
	}
}
