package com.elvario.statistics;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.http.NameValuePair;

public class ElvaRioStatistics {
	public static interface HttpPostCallback {
		void OnResult(String result);
	}
	
	private static ExecutorService mService = Executors.newFixedThreadPool(1);
	
	// 初始化
	public static void RecordInit(){
			mService.execute(  
					new Runnable() {
					public native void run();
					});
	}
	// SDK初始化注册使用
	public static void RecordSDK(){
		mService.execute(new Runnable() {
			public native void run();
		});
	}
	// level:关卡 fps:FPS
	public static void RecordLevel(String level, String fps){
		mService.execute(new Runnable() {
			public native void run();
		});
	}
	/**
	 * 对于调用付费SDK的项目
	 * fee: 费用
	 * errorcode: SDK返回错误码
	 * feeMethod: 付费方式
	 */
	public static void RecordPay(String fee, String feeCode, String feeId, String feeFlag, String errorcode, String feeMethod){
		mService.execute(new Runnable() {
			public native void run();
		});
	}
	// 通过HTTP协议发送消息
	private static native String executeHttpPost(List<NameValuePair> pairs, String url, HttpPostCallback Callback);
}
