/*
 * Builds and shows an exit confirmation dialog on GoToSchoolActivity.actInstance, attaching a
 * confirm and a cancel listener that each receive this runnable.
 */
package com.elvario.gotoschool.ty;

import android.app.AlertDialog;

/**
 * DoExit's runnable: asks whether to leave the game.
 */
class ExitDialogRunnable implements Runnable {

	public void run() {
		new AlertDialog.Builder(GoToSchoolActivity.actInstance)
				.setTitle("退出游戏")
				.setMessage("确定要退出游戏吗？")
				.setPositiveButton("退出", new ExitConfirmListener(this))
				.setNegativeButton("继续游戏", new ExitCancelListener(this))
				.show();
	}
}
