/*
 * Positive-button listener for the exit dialog: it finishes the activity held in the static
 * GoToSchoolActivity.actInstance and then kills the current process, so that static must be set
 * before the click.
 */
package com.elvario.gotoschool.ty;

import android.content.DialogInterface;

class ExitConfirmListener implements DialogInterface.OnClickListener {
	
	final ExitDialogRunnable outer;

	ExitConfirmListener(ExitDialogRunnable exitDialog) {
		outer = exitDialog;
	}

	/**
	 * Exit confirmed: finishes the game activity, then kills the whole process immediately.
	 */
	public void onClick(DialogInterface dialog, int which) {
		GoToSchoolActivity.actInstance.finish();
		android.os.Process.killProcess(android.os.Process.myPid());
		return;
	}
}
