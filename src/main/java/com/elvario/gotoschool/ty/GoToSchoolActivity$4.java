package com.elvario.gotoschool.ty;

/**
 * Runnable carrying one int captured at construction; data never changes.
 */
final class GoToSchoolActivity$4 implements Runnable {
	final int data;

	GoToSchoolActivity$4(int i) {
		data = i;
	}

	/**
	 * Sends item data to the billing SDK of the SIM's operator.
	 */
	public void run() {
		switch (GoToSchoolActivity.OperatorId) {
		case 1:
			GoToSchoolActivity.DoBilling_MMBase(GoToSchoolActivity.YDData[data]);
			break;
		case 2:
			GoToSchoolActivity.DoBilling_LT(GoToSchoolActivity.LTData[data]);
			break;
		case 3:
			GoToSchoolActivity.DoBilling_DX(GoToSchoolActivity.DxData[data][1]);
			break;
		}
	}
}
