/*
 * Sends each EgamePay outcome to the Unity object "SDK_Node" through OnPayResult: "1" for success,
 * "2" for failure and "3" for cancel. The result maps and the failure code are not used.
 */
package com.elvario.gotoschool.ty;

import cn.egame.terminal.paysdk.EgamePayListener;

import com.unity3d.player.UnityPlayer;

import java.util.Map;

final class GoToSchoolActivity$6 implements EgamePayListener {
	public void paySuccess(Map<String, String> paramMap) {

		UnityPlayer.UnitySendMessage("SDK_Node", "OnPayResult", "1");

		
	}

	public void payFailed(Map<String, String> paramMap, int paramInt) {

		UnityPlayer.UnitySendMessage("SDK_Node", "OnPayResult", "2");
	}

	public void payCancel(Map<String, String> paramMap) {

		UnityPlayer.UnitySendMessage("SDK_Node", "OnPayResult", "3");
	}
}
