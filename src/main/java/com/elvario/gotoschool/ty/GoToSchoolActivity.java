/*
 * Unity host activity that wires in carrier billing, analytics, push and WeChat sharing. onCreate
 * stores the instance in actInstance, reads the config file and device IDs, picks the operator
 * from the SIM, and initializes that operator's billing SDK before starting the other services.
 * The static entry points (DoBilling, DoExit, shareToWX) reach the UI thread through actInstance,
 * so they need onCreate to have run first. Each billing path reports its result to the Unity
 * object "SDK_Node" through OnPayResult. Lifecycle, focus, configuration and input events are
 * forwarded to mUnityPlayer.
 */
package com.elvario.gotoschool.ty;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Toast;

import cn.cmgame.billing.api.GameInterface;
import cn.egame.terminal.paysdk.EgamePay;
import cn.jpush.android.api.JPushInterface;

import com.elvario.mobileinfo.ElvaRioAppInfo;
import com.elvario.statistics.ElvaRioStatistics;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.tencent.mm.sdk.openapi.WXWebpageObject;
import com.tendcloud.tenddata.TalkingDataGA;
import com.unicom.dcLoader.Utils;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerNativeActivity;
import com.zenrofen.push.service.PushService;

import java.util.HashMap;
import java.util.Properties;

public class GoToSchoolActivity extends UnityPlayerNativeActivity {
	/**
	 * Set at the start of onCreate. Every static entry point dereferences it, so a call made
	 * earlier throws NullPointerException.
	 */
	public static GoToSchoolActivity actInstance = null;
	/**
	 * Set by getMobileType in onCreate. It selects what InitSDK initializes and which table
	 * DoBilling reads; -1 matches no case, so billing then does nothing.
	 */
	public static int OperatorId = -1; //1：中国移动 3：中国电信
	public static String APPID = "YOUR_MM_APPID";
	public static String APPKEY = "YOUR_MM_APPKEY";
	public static String tkDataKey = "";//密钥
	/**
	 * Read from the config key "talkingdata" and passed to TalkingDataGA.init.
	 */
	public static String tkDataID = "";
	public static String thisIMEI = "";
	public static String thisIMSI = "";
	public static String dxChn = "";
	/**
	 * Read from the config key "channel", or "" when the key is absent.
	 */
	public static String CHANNEL_ID = "";//渠道ID
	public static String VERSION_NAME ="";//版本号
	public static String arena ="";
	private static boolean ifStartLayer = false;
	private static String firmName = "";
	public static int BillingFlag = 0;
	public static String payTyep = "";

	public static int currentPhase = -1;
	public static int SOURCE = 0;
	
	public static String ipResult = "";
	/**
	 * Read from the config key "statUrl".
	 */
	public static String STAT_URL = "";//统计服务器地址
	public static String PRODUCT_ID = "1018";
	public static String wxkey = "YOUR_WX_APPID";

	private static IWXAPI WXapi;
	/**
	 * Read from the config key "shareUrl" and used as the webpage link in shareToWX.
	 */
	private static String shareUrl;
	public static String mFeeFlag = null;
	public static String mFeeMethod = null;
	public static String mSDKFlag = null;
	public static String mIpFlag = null;
	static String[] mmjifeidaima = new String[]{ "YOUR_MM_PAYCODE", "00", "00", "00", "00",
			"00", "00", "00", "00", "00","00","00"};

	/**
	 * Each row pairs a display name with the tool alias at index 1, which DoBilling_DX sends.
	 * DoBilling uses one index across DxData, LTData and YDData, so the same position means the
	 * same item in all three. Each table holds 19 entries, and an index outside 0..18 throws
	 * ArrayIndexOutOfBoundsException on the UI thread.
	 */
	public static String[][] DxData = new String[][]{ 
		{"8000萌萌贝 ", "TOOL1"},
		{"20000萌萌贝", "TOOL2"},
		{"28000萌萌贝", "TOOL3"},
		{"120000萌萌贝", "TOOL4"},
		{"80000金币", "TOOL5"},
		{"27000金币", "TOOL6"},
		{"8000金币", "TOOL7"},
		{"40凤凰石", "TOOL8"},
		{"80凤凰石", "TOOL9"},
		{"140凤凰石", "TOOL10"},
		{"580凤凰石", "TOOL11"},
		{"空  随便填 ", "TOOL12"},
		{"空  随便填 ", "TOOL13"},
		{"超级礼包", "TOOL14"},
		{"超值礼包", "TOOL15"},
		{"超值礼包", "TOOL16"},
		{"超值礼包", "TOOL17"},
		{"超值礼包", "TOOL18"},
		{"超值礼包", "TOOL19"}
	};

	/**
	 * Paycodes passed to the Unicom pay call when OperatorId is 2.
	 */
	public static String[] LTData = new String[]{ "001", "002", "003", "004","005","006","007","008","009",
			"010","011","012","013","014","015","016","017","018","019"
	};

	/**
	 * Paycodes passed to GameInterface.doBilling when OperatorId is 1.
	 */
	public static String[] YDData = new String[]{ "001", "002", "003", "004","005","006","007","008","009",
			"010","011","012","013","014","015","016","017","018","019"
	};
	
	/**
	 * Appends the millisecond clock to the type, for example "webpage" followed by the digits, so
	 * that each request gets its own id. A null type gives the digits alone.
	 */
	private static String buildTransaction(final String type) {
		return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
	}

	/**
	 * Builds a webpage message with the app name as title and the icon as thumbnail, then posts it
	 * to the WeChat timeline scene. It relies on WXapi having been registered in onCreate.
	 */
	public static void shareToWX(){//分享
		actInstance.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				WXWebpageObject webpage = new WXWebpageObject();
				webpage.webpageUrl = shareUrl;
				WXMediaMessage msg = new WXMediaMessage(webpage);
				msg.title = actInstance.getString(R.string.app_name);
				Bitmap thumb = BitmapFactory.decodeResource(actInstance.getResources(), R.drawable.icon);
				// Passing true recycles the decoded icon once it has been PNG-encoded, because the
				// bitmap is needed only for these bytes.
				msg.thumbData = Util.bmpToByteArray(thumb, true);
				SendMessageToWX.Req req = new SendMessageToWX.Req();
				req.transaction = buildTransaction("webpage");
				req.message = msg;
				req.scene = SendMessageToWX.Req.WXSceneTimeline;
				WXapi.sendReq(req);
			}
		});
	}
	
	/**
	 * Must run after OperatorId is set. Operator 1 initializes GameInterface and operator 3
	 * initializes EgamePay; any other value initializes nothing. Exceptions are printed rather
	 * than rethrown, so a failed init leaves the activity running.
	 */
	public void InitSDK() {
		actInstance.runOnUiThread(new Runnable() {
			public void run() {
				try {
					switch (OperatorId) {
					case 1:
						GameInterface.initializeApp(actInstance);
						break;
					case 3:
						try {
							EgamePay.init(actInstance);
						} catch (Exception e1) {
							e1.printStackTrace();
						}
						break;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	public static void DoExit() {
		actInstance.runOnUiThread(new ExitDialogRunnable());
	}

	/**
	 * The type is the item's row index. GoToSchoolActivity$4 picks the table and SDK from
	 * OperatorId on the UI thread.
	 */
	public static void DoBilling(int type) {
		actInstance.runOnUiThread(new GoToSchoolActivity$4(type));
	}

	public static void DoBilling_MM(String proID) {
	}

	/**
	 * The SDK's flag is forwarded unchanged as the OnPayResult string. The MM and Egame paths
	 * instead send fixed codes.
	 */
	public static void DoBilling_LT(final String proID) { //中国联通
		Utils.getInstances().pay(actInstance,proID,new Utils.UnipayPayResultListener() {

			public void PayResult(String paycode, int flag, int flag2, String error) {

				UnityPlayer.UnitySendMessage("SDK_Node","OnPayResult",""+flag);

			}
		});
	}
	/**
	 * 电信计费
	 */
	public static void DoBilling_DX(String junciID) {
		HashMap<String, String> payParams = new HashMap<String, String>();
		// EgamePay identifies the item by its tool alias, such as "TOOL1" for row 0.
		payParams.put(EgamePay.PAY_PARAMS_KEY_TOOLS_ALIAS, junciID);
		EgamePay.pay(actInstance, payParams, new GoToSchoolActivity$6());
	}

	public static void DoBilling_MMBase(String proID) {
		// The outcome arrives in payCallback.
		GameInterface.doBilling(actInstance, true, true, proID, null, payCallback);
	}

	/**
	 * The SIM's operator by its MCC-MNC: 1 China Mobile, 2 China Unicom, 3 China Telecom, -1 other.
	 */
	public static int getMobileType(Context context) {
		// getSimOperator returns MCC plus MNC, for example "46001", which maps to 2. The null
		// check comes first because a switch on a null String throws NullPointerException, and any
		// unlisted value falls to -1.
		String op = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSimOperator();
		if (op == null) {
			return -1;
		}
		switch (op) {
		case "46000":
		case "46002":
		case "46007":
		case "46008":
			return 1;
		case "46001":
		case "46006":
		case "46009":
			return 2;
		case "46003":
		case "46005":
		case "46011":
			return 3;
		default:
			return -1;
		}
	}
	
	/**
	 * Result 1 sends "1". Any other code sends "2", so cancel is reported the same way as failure,
	 * with a toast naming the billingIndex. For example, result 3 sends "2" and shows the cancel
	 * text.
	 */
	static final GameInterface.IPayCallback payCallback = new GameInterface.IPayCallback() {
		@Override
		public void onResult(int resultCode, String billingIndex, Object obj) {
			String s;
			switch (resultCode) {
			case 1:
				s = "购买道具：[" + billingIndex + "] 成功！";
				UnityPlayer.UnitySendMessage("SDK_Node", "OnPayResult", "1");
				break;
			case 2:
				s = "购买道具：[" + billingIndex + "] 失败！";
				UnityPlayer.UnitySendMessage("SDK_Node", "OnPayResult", "2");
				break;
			default:
				s = "购买道具：[" + billingIndex + "] 取消！";
				UnityPlayer.UnitySendMessage("SDK_Node", "OnPayResult", "2");
				break;
			}
			Toast.makeText(actInstance, s, Toast.LENGTH_SHORT).show();
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Assigned first because InitSDK, the billing calls and the toasts all go through
		// actInstance.
		actInstance = this;
		// Must come before TalkingDataGA.init, which reads the tkDataID and CHANNEL_ID values
		// loaded here.
		SetDataTxt();
		// Must come before InitSDK, which switches on OperatorId.
		OperatorId = getMobileType(this);
		InitSDK();
		TalkingDataGA.init(this, tkDataID, CHANNEL_ID);
		JPushInterface.init(this);
		// shareToWX sends through this registered instance.
		WXapi = WXAPIFactory.createWXAPI(this, wxkey);
		WXapi.registerApp(wxkey);
		ElvaRioStatistics.RecordInit();
		startService(new Intent(this, PushService.class));
	}

	@Override
	protected void onDestroy() {
		// The Unity player is shut down before the activity's own teardown.
		mUnityPlayer.quit();
		super.onDestroy();
		TalkingDataGA.onKill();
	}

	@Override
	protected void onPause() {
		super.onPause();
		mUnityPlayer.pause();
		//talkingData
		TalkingDataGA.onPause(this);
		JPushInterface.onPause(this);
	}
	
	/**
	 * Reads the settings file and the device's data.
	 */
	public void SetDataTxt() {
		// loadConfig returns empty Properties when the file can't be read, so each field then
		// falls back to "".
		Properties config = ActSplashScreen.loadConfig(this);
		CHANNEL_ID = config.getProperty("channel", "");
		tkDataID = config.getProperty("talkingdata", "");
		shareUrl = config.getProperty("shareUrl", "");
		STAT_URL = config.getProperty("statUrl", "");
		try {
			// On NameNotFoundException, VERSION_NAME keeps its earlier value, which starts as "".
			VERSION_NAME = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		thisIMEI = ElvaRioAppInfo.INSTANCE.getIMEI(this);
		thisIMSI = ElvaRioAppInfo.INSTANCE.GetIMSI(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		mUnityPlayer.resume();
		//talkingData
		TalkingDataGA.onResume(this);
		JPushInterface.onResume(this);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		mUnityPlayer.configurationChanged(newConfig);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		mUnityPlayer.windowFocusChanged(hasFocus);
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Only ACTION_MULTIPLE events go straight to Unity here. Other key events take normal
		// dispatch, which reaches onKeyDown and onKeyUp below.
		if (event.getAction() == KeyEvent.ACTION_MULTIPLE) {
			return mUnityPlayer.injectEvent(event);
		}
		return super.dispatchKeyEvent(event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Unity's return value tells Android whether the event was consumed.
		return mUnityPlayer.injectEvent(event);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return mUnityPlayer.injectEvent(event);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return mUnityPlayer.injectEvent(event);
	}

	@Override
	public boolean onGenericMotionEvent(MotionEvent event) {
		return mUnityPlayer.injectEvent(event);
	}
}
