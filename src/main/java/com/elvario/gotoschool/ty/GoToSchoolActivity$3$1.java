package com.elvario.gotoschool.ty;

import android.content.DialogInterface;

class GoToSchoolActivity$3$1 implements DialogInterface.OnClickListener {
	
	final GoToSchoolActivity$3 outer;

	GoToSchoolActivity$3$1(GoToSchoolActivity$3 activity$3) {
		outer = activity$3;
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
