/*
 * Sends analytics events as form-encoded HTTP POSTs to GoToSchoolActivity.STAT_URL. Each Record
 * method queues a task on a one-thread executor, so the posts run off the caller's thread, one at
 * a time and in the order they were submitted. A task builds the shared fields with pairs(type),
 * adds the fields of its event and calls executeHttpPost, which passes the response body, or null
 * after any failure, to a new ResultCallback.
 */
package com.elvario.statistics;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

import com.elvario.gotoschool.ty.GoToSchoolActivity;

public class ElvaRioStatistics {
	public static interface HttpPostCallback {
		void OnResult(String result);
	}
	
	/**
	 * A single worker thread means a slow post delays every post queued behind it.
	 */
	private static ExecutorService mService = Executors.newFixedThreadPool(1);
	
	// 初始化
	public static void RecordInit(){
			mService.execute(  
					new Runnable() {
					public void run() {
						executeHttpPost(pairs("init"), GoToSchoolActivity.STAT_URL, new ResultCallback());
					}
					});
	}
	// SDK初始化注册使用
	public static void RecordSDK(){
		mService.execute(new Runnable() {
			public void run() {
				executeHttpPost(pairs("sdk"), GoToSchoolActivity.STAT_URL, new ResultCallback());
			}
		});
	}
	// level:关卡 fps:FPS
	public static void RecordLevel(String level, String fps){
		mService.execute(new Runnable() {
			public void run() {
				List<NameValuePair> pairs = pairs("level");
				// level and fps are captured when the task is created and are sent as given,
				// including null.
				pairs.add(new BasicNameValuePair("level", level));
				pairs.add(new BasicNameValuePair("fps", fps));
				executeHttpPost(pairs, GoToSchoolActivity.STAT_URL, new ResultCallback());
			}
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
			public void run() {
				List<NameValuePair> pairs = pairs("pay");
				pairs.add(new BasicNameValuePair("fee", fee));
				pairs.add(new BasicNameValuePair("feeCode", feeCode));
				pairs.add(new BasicNameValuePair("feeId", feeId));
				pairs.add(new BasicNameValuePair("feeFlag", feeFlag));
				pairs.add(new BasicNameValuePair("errorcode", errorcode));
				pairs.add(new BasicNameValuePair("feeMethod", feeMethod));
				executeHttpPost(pairs, GoToSchoolActivity.STAT_URL, new ResultCallback());
			}
		});
	}
	// 通过HTTP协议发送消息
	private static String executeHttpPost(List<NameValuePair> pairs, String url, HttpPostCallback Callback) {
		String result = null;
		try {
			HttpPost post = new HttpPost(url);
			// Encoding as UTF-8 keeps non-ASCII field values intact in the form body.
			post.setEntity(new UrlEncodedFormEntity(pairs, "UTF-8"));
			HttpResponse response = new DefaultHttpClient().execute(post);
			result = EntityUtils.toString(response.getEntity(), "UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The callback runs on the executor thread even when the post failed, in which case result
		// is null.
		Callback.OnResult(result);
		return result;
	}

	// 每条记录都带的游戏信息
	private static List<NameValuePair> pairs(String type) {
		// The type comes first, and the remaining values are read from GoToSchoolActivity when the
		// task runs, not when it is queued.
		List<NameValuePair> pairs = new ArrayList<NameValuePair>();
		pairs.add(new BasicNameValuePair("type", type));
		pairs.add(new BasicNameValuePair("productId", GoToSchoolActivity.PRODUCT_ID));
		pairs.add(new BasicNameValuePair("channel", GoToSchoolActivity.CHANNEL_ID));
		pairs.add(new BasicNameValuePair("version", GoToSchoolActivity.VERSION_NAME));
		pairs.add(new BasicNameValuePair("imei", GoToSchoolActivity.thisIMEI));
		pairs.add(new BasicNameValuePair("imsi", GoToSchoolActivity.thisIMSI));
		return pairs;
	}
}
