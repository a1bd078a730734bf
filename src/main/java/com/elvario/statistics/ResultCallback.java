package com.elvario.statistics;

class ResultCallback implements ElvaRioStatistics.HttpPostCallback {

	@Override
	public native void OnResult(String result);

}
