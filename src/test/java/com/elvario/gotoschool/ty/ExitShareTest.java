/*
 * Robolectric tests for leaving the game, sharing to WX and the Util helpers. The exit test drives
 * DoExit's dialog through both buttons and checks ShadowProcess for the kill. The share test
 * matches the WXAPI log line against a pattern. The Util test round-trips a PNG through a
 * temporary folder, reads byte ranges, and fetches pages from a local server started by serve.
 */
package com.elvario.gotoschool.ty;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.os.Process;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

/** Exit dialog, WeChat share and the share helpers. */
@RunWith(RobolectricTestRunner.class)
public class ExitShareTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/** A small HTTP server on a loopback port that answers body at path. */
	public static HttpServer serve(String path, String body) throws IOException {
		// Port 0 lets the OS pick a free port; callers read it back through getAddress and must
		// stop the server themselves.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		// The context matches by path prefix, so only paths under it get the body. An unregistered
		// path such as /missing gets the server's 404.
		server.createContext(path, exchange -> {
			// The declared length is body.length(), which equals the byte count only for
			// single-byte text such as ASCII.
			exchange.sendResponseHeaders(200, body.length());
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body.getBytes());
			}
		});
		server.start();
		return server;
	}

	/**
	 * Idles the main looper so the dialog requested by DoExit has been shown before it is fetched
	 * as the latest dialog.
	 */
	private AlertDialog exitDialog() {
		GoToSchoolActivity.DoExit();
		shadowOf(Looper.getMainLooper()).idle();
		return (AlertDialog) ShadowAlertDialog.getLatestDialog();
	}

	private void click(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void exitDialogStaysOrLeaves() {
		GoToSchoolActivity game = Robolectric.buildActivity(GoToSchoolActivity.class).setup().get();
		AlertDialog dialog = exitDialog();
		// Cancelling only closes the dialog: the activity is not finishing and the process was not
		// killed.
		click(dialog, AlertDialog.BUTTON_NEGATIVE);
		assertFalse(dialog.isShowing());
		assertFalse(game.isFinishing());
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));

		// A new dialog is requested because the first was cancelled; confirming it both finishes
		// the activity and kills the process.
		click(exitDialog(), AlertDialog.BUTTON_POSITIVE);
		assertTrue(game.isFinishing());
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void shareSendsWebpageToTimeline() {
		Robolectric.buildActivity(GoToSchoolActivity.class).setup();
		GoToSchoolActivity.shareToWX();
		shadowOf(Looper.getMainLooper()).idle();
		String sent = BillingTest.last("WXAPI");
		// The pattern requires scene 1 and a thumbnail size of at least 1. The number after
		// webpage may be any digits.
		assertTrue(sent, sent.matches("sendReq webpage\\d+ scene=1 title=Go To School url=http://localhost/gotoschool thumb=[1-9]\\d*"));
	}

	@Test
	public void utilHandlesPicturesFilesAndHttp() throws Exception {
		Bitmap source = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
		source.eraseColor(Color.RED);
		File png = folder.newFile("a.png");
		// Passing true recycles the source after compressing, hence the isRecycled check.
		byte[] bytes = Util.bmpToByteArray(source, true);
		assertTrue(source.isRecycled());
		Files.write(png.toPath(), bytes);

		// With crop true, a 40x20 image comes back exactly 10x10.
		Bitmap cropped = Util.extractThumbNail(png.getPath(), 10, 10, true);
		assertEquals(10, cropped.getWidth());
		assertEquals(10, cropped.getHeight());
		// With crop false, a request of 5 and 30 gives a result 30 wide and 5 high, so the size
		// arguments are height, then width.
		Bitmap scaled = Util.extractThumbNail(png.getPath(), 5, 30, false);
		assertEquals(30, scaled.getWidth());
		assertEquals(5, scaled.getHeight());

		File file = folder.newFile("data");
		try (FileOutputStream out = new FileOutputStream(file)) {
			out.write(new byte[] { 0, 1, 2, 3, 4, 5 });
		}
		// The arguments are offset and length: offset 2 with length 3 gives bytes 2 to 4. A length
		// of -1 reads the whole file. Offset 4 with length 3 runs past the 6-byte end and returns
		// null.
		assertArrayEquals(new byte[] { 2, 3, 4 }, Util.readFromFile(file.getPath(), 2, 3));
		assertArrayEquals(new byte[] { 0, 1, 2, 3, 4, 5 }, Util.readFromFile(file.getPath(), 0, -1));
		assertNull(Util.readFromFile(file.getPath(), 4, 3));
		assertArrayEquals(bytes, Util.inputStreamToByte(new ByteArrayInputStream(bytes)));

		HttpServer server = serve("/page", "hello");
		try {
			String base = "http://127.0.0.1:" + server.getAddress().getPort();
			// The registered path returns its body, while the unregistered one, answered with 404,
			// returns null.
			assertEquals("hello", new String(Util.getHtmlByteArray(base + "/page")));
			assertNull(Util.getHtmlByteArray(base + "/missing"));
		} finally {
			// Stopping in finally frees the port even when an assertion fails.
			server.stop(0);
		}
	}
}
