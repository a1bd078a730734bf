package com.elvario.gotoschool.ty;

import android.content.DialogInterface;

class IAPHandler$1 implements DialogInterface.OnClickListener {
	final IAPHandler handler;
	IAPHandler$1(IAPHandler handler) {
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
