/*
 * Click listener for a dialog's OK button: it keeps the IAPHandler it was built with, and a click
 * only dismisses the dialog.
 */
package com.elvario.gotoschool.ty;

import android.content.DialogInterface;

class DialogOkListener implements DialogInterface.OnClickListener {
	final IAPHandler handler;
	DialogOkListener(IAPHandler handler) {
		this.handler = handler;
	}

	/**
	 * OK button: dismisses the dialog only, with no further action.
	 */
	public void onClick(DialogInterface dialog, int whichButton) {
		dialog.dismiss();
		return;
	}
}
