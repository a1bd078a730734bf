package com.tencent.mm.sdk.openapi;

/** Stand-in for the WeChat SDK's shared message. */
public class WXMediaMessage {
	public String title;
	public byte[] thumbData;
	public WXWebpageObject mediaObject;

	public WXMediaMessage(WXWebpageObject object) {
		mediaObject = object;
	}
}
