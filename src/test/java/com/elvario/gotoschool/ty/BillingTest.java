/*
 * Robolectric tests for in-app billing. Each test starts GoToSchoolActivity, sets the static
 * OperatorId, then calls DoBilling or the pay callbacks directly, idling the main looper so queued
 * work runs. The checks read the last log line per tag: the request appears under the operator
 * SDK's tag, and the result code sent to the game appears under Unity. Static paid flags on the
 * SDK classes decide success and are reset after every test.
 */
package com.elvario.gotoschool.ty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.os.Message;

import cn.cmgame.billing.api.GameInterface;
import cn.egame.terminal.paysdk.EgamePay;

import com.unicom.dcLoader.Utils;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Billing: DoBilling reaches the SIM operator's SDK, and the result reaches the game. */
@RunWith(RobolectricTestRunner.class)
public class BillingTest {
	private GoToSchoolActivity game;

	@Before
	public void startGame() {
		game = Robolectric.buildActivity(GoToSchoolActivity.class).setup().get();
	}

	@After
	public void unpaid() {
		// These flags are static and outlive a test, so resetting them keeps one test's success
		// from leaking into the next.
		GameInterface.paid = false;
		EgamePay.paid = false;
		Utils.paid = false;
	}

	/**
	 * Returns the message of the most recent log item for the tag; it throws
	 * IndexOutOfBoundsException if nothing has been logged under that tag.
	 */
	static String last(String tag) {
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
		return logs.get(logs.size() - 1).msg;
	}

	private void buy(int operator, int item) {
		GoToSchoolActivity.OperatorId = operator;
		GoToSchoolActivity.DoBilling(item);
		// Runs whatever DoBilling queued on the main looper before the caller asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void purchaseReachesOperatorSdk() {
		// Operator 1 with item 4 requests code 005 (item plus one, zero-padded to three digits).
		// It fails with result 2 because GameInterface.paid is false.
		buy(1, 4);
		assertEquals("doBilling 005", last("GameInterface"));
		assertEquals("SDK_Node.OnPayResult(2)", last("Unity"));
		assertEquals("购买道具：[005] 失败！", ShadowToast.getTextOfLatestToast());

		Utils.paid = true;
		// With Utils.paid set, operator 2 with item 1 requests 002 and succeeds with result 1.
		buy(2, 1);
		assertEquals("pay 002", last("Unipay"));
		assertEquals("SDK_Node.OnPayResult(1)", last("Unity"));

		// Operator 3 builds the code as TOOL plus item plus one, so 13 gives TOOL14. It fails
		// until EgamePay.paid is set.
		buy(3, 13);
		assertEquals("pay TOOL14", last("EgamePay"));
		assertEquals("SDK_Node.OnPayResult(2)", last("Unity"));
		EgamePay.paid = true;
		buy(3, 0);
		assertEquals("SDK_Node.OnPayResult(1)", last("Unity"));
	}

	@Test
	public void resultCodesSentToGame() {
		// Result codes 1 and 2 pass through unchanged, while 3 is sent as 2. The toast from that
		// last call reports a cancel.
		int[] codes = { 1, 2, 3 };
		String[] sent = { "1", "2", "2" };
		for (int i = 0; i < codes.length; i++) {
			GoToSchoolActivity.payCallback.onResult(codes[i], "001", null);
			assertEquals("SDK_Node.OnPayResult(" + sent[i] + ")", last("Unity"));
		}
		assertEquals("购买道具：[001] 取消！", ShadowToast.getTextOfLatestToast());

		// This listener, built directly, maps success, failure and cancel to 1, 2 and 3, unlike
		// payCallback, which sends 2 for code 3.
		GoToSchoolActivity$6 telecom = new GoToSchoolActivity$6();
		telecom.paySuccess(null);
		assertEquals("SDK_Node.OnPayResult(1)", last("Unity"));
		telecom.payFailed(null, 5);
		assertEquals("SDK_Node.OnPayResult(2)", last("Unity"));
		telecom.payCancel(null);
		assertEquals("SDK_Node.OnPayResult(3)", last("Unity"));
	}

	@Test
	public void handlerShowsToastAndDialog() {
		IAPHandler handler = new IAPHandler(game);
		// INIT_FINISH shows the message object as a toast, while BILL_FINISH shows it as a dialog
		// message.
		handler.handleMessage(Message.obtain(handler, IAPHandler.INIT_FINISH, "init ok"));
		assertEquals("init ok", ShadowToast.getTextOfLatestToast());

		handler.handleMessage(Message.obtain(handler, IAPHandler.BILL_FINISH, "bill ok"));
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("bill ok", shadowOf(dialog).getMessage().toString());
		// Once the click's queued work has run, the positive button must leave the dialog closed.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
	}
}
