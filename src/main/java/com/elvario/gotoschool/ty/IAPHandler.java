/*
 * Shows billing SDK results to the user on the handler's thread. INIT_FINISH becomes a long toast,
 * while the bill, query and unsubscribe results become an alert with a matching title. msg.obj
 * must be a String, and other message codes are ignored.
 */
package com.elvario.gotoschool.ty;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

public class IAPHandler extends Handler {
	public static final int INIT_FINISH = 10000;
	public static final int BILL_FINISH = 10001;
	public static final int QUERY_FINISH = 10002;
	public static final int UNSUB_FINISH = 10003;

	private GoToSchoolActivity context;

	public IAPHandler(Activity context) {
		// The activity must be a GoToSchoolActivity, or this cast throws ClassCastException.
		this.context = (GoToSchoolActivity) context;
	}

	private void initShow(String str) {
		Toast.makeText(context, str, Toast.LENGTH_LONG).show();
	}

	public void handleMessage(Message msg) {
		switch (msg.what) {
		case INIT_FINISH:
			initShow((String) msg.obj);
			break;
		case BILL_FINISH:
			showDialog("订购结果", (String) msg.obj);
			break;
		case QUERY_FINISH:
			showDialog("查询结果", (String) msg.obj);
			break;
		case UNSUB_FINISH:
			showDialog("退订结果", (String) msg.obj);
			break;
		}
	}
	
	public void showDialog(String title, String message) {
		new AlertDialog.Builder(context).setTitle(title).setMessage(message)
				.setPositiveButton("确定", new DialogOkListener(this)).show();
	}

}
