package com.elvario.gotoschool.ty;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

public class IAPHandler extends Handler {
	/**
	 * Codes for init, billing, query and unsubscribe completion.
	 */
	public static final int INIT_FINISH = 10000;
	public static final int BILL_FINISH = 10001;
	public static final int QUERY_FINISH = 10002;
	public static final int UNSUB_FINISH = 10003;

	private GoToSchoolActivity context;

	public IAPHandler(Activity context) {
		// The cast throws ClassCastException unless given a GoToSchoolActivity.
		this.context = (GoToSchoolActivity) context;
	}

	private native void initShow(String str);

	public native void handleMessage(Message msg);
	
	public native void showDialog(String title, String message);

}
