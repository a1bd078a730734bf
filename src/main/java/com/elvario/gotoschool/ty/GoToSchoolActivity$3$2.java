package com.elvario.gotoschool.ty;

import android.content.DialogInterface;

class GoToSchoolActivity$3$2 implements DialogInterface.OnClickListener {
	final GoToSchoolActivity$3 outer;

	GoToSchoolActivity$3$2(GoToSchoolActivity$3 activity$3) {
		outer = activity$3;
	}

	/**
	 * Declining exit just closes the dialog; the game keeps running.
	 */
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
