/*
 * Negative-button listener for the exit dialog built by ExitDialogRunnable; it cancels the dialog
 * and leaves both the activity and the process alive.
 */
package com.elvario.gotoschool.ty;

import android.content.DialogInterface;

class ExitCancelListener implements DialogInterface.OnClickListener {
	final ExitDialogRunnable outer;

	ExitCancelListener(ExitDialogRunnable exitDialog) {
		outer = exitDialog;
	}

	/**
	 * Declining exit just closes the dialog; the game keeps running.
	 */
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
