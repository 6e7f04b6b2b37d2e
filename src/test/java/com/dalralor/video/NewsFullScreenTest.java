/*
 * Robolectric tests for the NewsFullScreen activity. Each UI test calls start(), which writes the
 * link into shared preferences before the activity is built and run. The test then clicks a button
 * and waits for the "Loading..." progress dialog to appear and close. After that it checks the
 * WebView's shadow state: the last loaded URL, the history position and the invocation counts. The
 * nested shadow makes loadUrl, goBack, goForward and reload throw when called off the main
 * looper's thread, so any such call the activity makes from another thread fails the test.
 */
package com.dalralor.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.google.ads.AdView;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

/**
 * The config registers MainThreadWebView for every WebView created in these tests, on top of
 * Robolectric's own WebView shadow.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NewsFullScreenTest.MainThreadWebView.class)
public class NewsFullScreenTest {
	/** WebView's rule: it takes calls on the main thread only, and throws off it from target SDK 18 on. */
	@Implements(WebView.class)
	public static class MainThreadWebView extends ShadowWebView {
		/**
		 * A thread with no looper gets null from myLooper(), which never equals the main looper,
		 * so such calls throw too.
		 */
		private static void checkThread() {
			if (Looper.myLooper() != Looper.getMainLooper()) {
				throw new IllegalStateException("WebView called on " + Thread.currentThread().getName());
			}
		}

		@Implementation
		protected void loadUrl(String url) {
			checkThread();
			// The super call keeps ShadowWebView's recorded state (last URL, counters, history)
			// current, because the tests read it afterwards.
			super.loadUrl(url);
		}

		@Implementation
		protected void goBack() {
			checkThread();
			super.goBack();
		}

		@Implementation
		protected void goForward() {
			checkThread();
			super.goForward();
		}

		@Implementation
		protected void reload() {
			checkThread();
			super.reload();
		}
	}

	// The README's start command passes its own link with -Dlink=...
	private static final String LINK = System.getProperty("link", "https://news.example/today");
	/**
	 * NEXT is never loaded. visit() only pushes it into the history as the page after LINK.
	 */
	private static final String NEXT = "https://news.example/next";

	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	private NewsFullScreen start() {
		// commit() writes synchronously, so the link is stored before setup() runs the activity's
		// onCreate.
		RuntimeEnvironment.getApplication()
				.getSharedPreferences(NewsFullScreen.PREFS_NAME, Context.MODE_PRIVATE).edit()
				.putString(NewsFullScreen.PREF_LINK, LINK).commit();
		return Robolectric.buildActivity(NewsFullScreen.class).setup().get();
	}

	private static void waitFor(BooleanSupplier done) throws InterruptedException {
		// The deadline is 10 seconds. At about 50 ms per round, that allows roughly 200 rounds
		// before "timed out" fails the test.
		long end = System.currentTimeMillis() + 10000;
		while (!done.getAsBoolean()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			// Idling runs the tasks queued on the main looper, such as a dismiss posted from a
			// background thread. The sleep gives the other threads time to progress.
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(50);
		}
	}

	/** Asserts that "Loading..." shows, then waits until it is gone. */
	private static void waitForLoading() throws InterruptedException {
		// This must run right after the action that starts loading. If another dialog was shown
		// after the progress dialog, the instanceof check fails.
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog instanceof ProgressDialog && dialog.isShowing());
		assertEquals("Loading...", shadowOf((ProgressDialog) dialog).getMessage());
		waitFor(() -> !dialog.isShowing());
	}

	private static WebView webView(NewsFullScreen screen) {
		return (WebView) screen.findViewById(R.id.webView);
	}

	/** Opens the screen and waits for the stored link to load. */
	private NewsFullScreen opened() throws InterruptedException {
		NewsFullScreen screen = start();
		waitForLoading();
		return screen;
	}

	/** Fills the history with the stored link, then the given page. */
	private static void visit(NewsFullScreen screen, String page) {
		ShadowWebView web = shadowOf(webView(screen));
		// After both pushes, page is the current entry, so one step back reaches LINK and one step
		// forward from there reaches page again.
		web.pushEntryToHistory(LINK);
		web.pushEntryToHistory(page);
	}

	@Test
	public void opensStoredLinkWithAdBannerLast() throws Exception {
		// The file is created in the cache folder before the screen opens. The assertFalse below
		// expects opening the screen to remove it.
		File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "old.html");
		assertTrue(cached.createNewFile());

		NewsFullScreen screen = opened();

		ShadowWebView web = shadowOf(webView(screen));
		assertEquals(LINK, web.getLastLoadedUrl());
		WebSettings settings = webView(screen).getSettings();
		assertTrue(settings.getJavaScriptEnabled());
		assertTrue(settings.getBuiltInZoomControls());
		assertTrue(settings.getUseWideViewPort());
		LinearLayout root = (LinearLayout) screen.findViewById(R.id.linearLayout);
		// The banner must be the last child of the root layout, added after the layout's own
		// views.
		assertTrue(root.getChildAt(root.getChildCount() - 1) instanceof AdView);
		assertFalse(cached.exists());
		System.out.println("NewsFullScreen opened " + web.getLastLoadedUrl());
	}

	@Test
	public void closeFinishes() {
		NewsFullScreen screen = start();
		// R.id.backk is the close button and must finish the activity.
		screen.findViewById(R.id.backk).performClick();
		assertTrue(screen.isFinishing());
	}

	@Test
	public void backGoesBackInHistory() throws Exception {
		NewsFullScreen screen = opened();
		visit(screen, NEXT);

		// button1 goes back. Its page load shows the progress dialog that waitForLoading expects.
		screen.findViewById(R.id.button1).performClick();
		waitForLoading();

		assertEquals(LINK, webView(screen).getUrl());
	}

	@Test
	public void forwardGoesForwardInHistory() throws Exception {
		NewsFullScreen screen = opened();
		visit(screen, NEXT);
		// Robolectric runs the test on the main looper's thread, so this direct goBack passes the
		// shadow's thread check.
		webView(screen).goBack();
		assertEquals(LINK, webView(screen).getUrl());

		// button3 goes forward, from LINK back to NEXT.
		screen.findViewById(R.id.button3).performClick();
		waitForLoading();

		assertEquals(NEXT, webView(screen).getUrl());
	}

	@Test
	public void reloadReloadsThePage() throws Exception {
		NewsFullScreen screen = opened();

		// button2 reloads. The counter below must show exactly one reload, so the click must not
		// reload twice.
		screen.findViewById(R.id.button2).performClick();
		waitForLoading();

		assertEquals(1, shadowOf(webView(screen)).getReloadInvocations());
	}

	@Test
	public void shareOpensFeedDialogWithFixedPost() throws Exception {
		NewsFullScreen screen = opened();

		// button4 shares. The feed dialog lists each post parameter as a "key: value" line, which
		// the checks below look for.
		screen.findViewById(R.id.button4).performClick();

		AlertDialog feed = ShadowAlertDialog.getLatestAlertDialog();
		ShadowAlertDialog shadow = shadowOf(feed);
		assertEquals("feed", shadow.getTitle().toString());
		String post = shadow.getMessage().toString();
		assertTrue(post.contains("name: DalraLor"));
		assertTrue(post.contains("caption: I am using DalraLor in an Android app"));
		assertTrue(post.contains("link: https://play.google.com/"));
		assertTrue(post.contains("description: Download DalraLor on your android phone...."));
		assertTrue(post.contains("picture: http://images.example/dalraLor.png"));
		// Pressing Post and idling the looper lets the dialog's dismiss complete before isShowing
		// is checked.
		feed.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(feed.isShowing());
	}

	@Test
	public void hardwareBackKeyDoesNotCloseButOtherKeysGoToActivity() {
		NewsFullScreen screen = start();

		// Both the down and up events are sent. The activity must still not be finishing, so the
		// back key is consumed.
		screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertFalse(screen.isFinishing());

		KeyEvent key = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A);
		// Keys other than back must fall through: onKeyDown returns false for them.
		assertFalse(screen.onKeyDown(KeyEvent.KEYCODE_A, key));
	}

	@Test
	public void withoutNetworkEveryActionShowsConnectionErrorAndDoesNothing() throws Exception {
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment
				.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// The current network info is kept so it can be restored at the end of the test.
		NetworkInfo network = connectivity.getActiveNetworkInfo();
		// A null active network counts as no connection.
		shadowOf(connectivity).setActiveNetworkInfo(null);

		NewsFullScreen screen = start();
		// The error dialog must already be showing after start(), before any button is clicked.
		assertConnectionErrorClosesOnOk();
		for (int button : new int[] { R.id.button1, R.id.button2, R.id.button3, R.id.button4 }) {
			screen.findViewById(button).performClick();
			assertConnectionErrorClosesOnOk();
		}

		ShadowWebView web = shadowOf(webView(screen));
		assertNull(web.getLastLoadedUrl());
		assertEquals(0, web.getGoBackInvocations() + web.getGoForwardInvocations()
				+ web.getReloadInvocations());
		// ProgressDialog is a subclass of AlertDialog, so this exact class check fails if any
		// "Loading..." dialog was shown.
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			assertTrue(dialog.getClass() == AlertDialog.class);
		}

		// Once the network is back, the buttons reach the web view.
		shadowOf(connectivity).setActiveNetworkInfo(network);
		// The same screen is reused: once the network is back, a reload must go through, shown by
		// the counter going from 0 to 1.
		screen.findViewById(R.id.button2).performClick();
		waitForLoading();
		assertEquals(1, web.getReloadInvocations());
	}

	private static void assertConnectionErrorClosesOnOk() {
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(alert.isShowing());
		// The title must match exactly, including its two leading spaces and one trailing space.
		assertEquals("  Internet Connection Error ", shadowOf(alert).getTitle().toString());
		assertEquals("Turn on the wifi and mobile network", shadowOf(alert).getMessage().toString());
		alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(alert.isShowing());
		// Clearing the latest alert dialog makes the next check look only at a dialog shown after
		// this one.
		ShadowAlertDialog.reset();
	}

	@Test
	public void deleteDirDeletesDepthFirstAndStopsAtFirstFailure() throws Exception {
		// The tree holds a nested folder a/b with c.txt, plus d.txt at the top. deleteDir must
		// empty the subfolders before deleting the folders that hold them, then return true.
		File tree = temp.newFolder("tree");
		Files.createDirectories(tree.toPath().resolve("a/b"));
		Files.createFile(tree.toPath().resolve("a/b/c.txt"));
		Files.createFile(tree.toPath().resolve("d.txt"));
		assertTrue(NewsFullScreen.deleteDir(tree));
		assertFalse(tree.exists());

		// "gone" can't be deleted, so "last" and the folder stay.
		File folder = temp.newFolder("folder");
		Files.createFile(folder.toPath().resolve("first"));
		Files.createFile(folder.toPath().resolve("last"));
		// list() reports "gone", which does not exist, between two real files. Deleting "first"
		// succeeds, "gone" fails, and deleteDir must stop there. So "last" and the folder remain,
		// and the result is false.
		File listed = new File(folder.getPath()) {
			@Override
			public String[] list() {
				return new String[] { "first", "gone", "last" };
			}
		};
		assertFalse(NewsFullScreen.deleteDir(listed));
		assertFalse(new File(folder, "first").exists());
		assertTrue(new File(folder, "last").exists());
		assertTrue(folder.exists());
	}
}
