package com.elvario.gotoschool.ty;

/**
 * Runnable carrying one int captured at construction; data never changes.
 */
final class GoToSchoolActivity$4 implements Runnable {
	final int data;

	GoToSchoolActivity$4(int i) {
		data = i;
	}

	public native void run();
}
