/*
 * Stand-in for the WeChat SDK: there is no WeChat app here, so the handle logs each request that
 * would be sent to it.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.util.Log;

public class WXAPIFactory {
	public static IWXAPI createWXAPI(Context context, final String appId) {
		return new IWXAPI() {
			public boolean registerApp(String id) {
				Log.i("WXAPI", "registerApp " + id);
				return true;
			}

			// Always true, without the real SDK's argument check, which returns false.
			public boolean sendReq(SendMessageToWX.Req req) {
				WXMediaMessage msg = req.message;
				Log.i("WXAPI", "sendReq " + req.transaction + " scene=" + req.scene + " title=" + msg.title
						+ " url=" + msg.mediaObject.webpageUrl + " thumb=" + msg.thumbData.length);
				return true;
			}
		};
	}
}
