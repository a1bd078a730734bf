/* Stand-in for the WeChat SDK's shared message. */
package com.tencent.mm.sdk.openapi;

public class WXMediaMessage {
	public String title;
	public byte[] thumbData;
	public WXWebpageObject mediaObject;

	public WXMediaMessage(WXWebpageObject object) {
		mediaObject = object;
	}
}
