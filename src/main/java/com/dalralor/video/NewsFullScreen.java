/*
 * Shows a full-screen web page whose address is read from shared preferences, under a toolbar of
 * close, back, forward, reload and share buttons, with a banner ad appended to the layout.
 * onCreate clears the app cache, wires the buttons and calls loadWebview, which sets up the
 * WebView and loads the saved link. Back, forward and reload each check for an active network,
 * post the WebView call to the UI thread from a worker thread, and keep the shared progressDialog
 * up for a fixed wait; offline, they show an error alert instead. Share opens a Facebook feed
 * dialog with fixed story fields.
 */
package com.dalralor.video;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;

import com.facebook.android.DialogError;
import com.facebook.android.Facebook;
import com.facebook.android.FacebookError;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.io.File;

public class NewsFullScreen extends Activity {
	/**
	 * loadWebview reads the page address from this preference file, under the key below.
	 */
	public static final String PREFS_NAME = "MyPrefsFile";
	public static final String PREF_LINK = "link";// key
	private WebView mWebView;
	private String url;
	private static String APP_ID = "YOUR_APP_ID"; // Replace your App ID
	private Facebook facebook = new Facebook(APP_ID);
	String FILENAME = "AndroidSSO_data";
	/**
	 * Shared by loadWebview and every button handler; each show replaces the reference, so a
	 * worker thread dismisses whichever dialog the field holds when its wait ends.
	 */
	private ProgressDialog progressDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.news_fullscreen);

		// Removes the app's cache directory, contents included, before the layout's views start
		// loading anything.
		deleteCache(this);

		Button btnClose = (Button) findViewById(R.id.backk);
		btnClose.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Since onKeyDown swallows the back key, this button is the way to leave the
				// screen.
				finish();
			}
		});

		// The banner is added last to the linearLayout container, so it sits after the views
		// already declared in the layout.
		AdView myAdView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
		LinearLayout rootView = (LinearLayout) findViewById(R.id.linearLayout);
		rootView.addView(myAdView);

		// put audience setting to adView
		AdRequest adRequest = new AdRequest();
		// Adds a gender targeting hint to the request before the ad loads.
		adRequest.setGender(AdRequest.Gender.FEMALE);

		// start loading the ad now
		myAdView.loadAd(adRequest);

		// Assigns mWebView, which the navigation handlers below depend on; the field is set even
		// when there is no network.
		loadWebview();

		Button btnBack = (Button) findViewById(R.id.button1);
		btnBack.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
				NetworkInfo netInfo = connMgr.getActiveNetworkInfo();
				// Counts as online only when an active network exists and is both
				// connected-or-connecting and available; a null active network means offline.
				if (netInfo != null && netInfo.isConnectedOrConnecting()
						&& netInfo.isAvailable()) {
					progressDialog = ProgressDialog.show(NewsFullScreen.this, "",
							"Loading...");
					// The WebView call is posted to the UI thread because views may only be
					// touched there; this thread only sleeps 3000 ms, so the dialog stays up about
					// three seconds regardless of how long navigation takes.
					new Thread() {
						public void run() {
							try {
								runOnUiThread(new Runnable() {
									public void run() {
										mWebView.goBack();
									}
								});
								sleep(3000);
							} catch (Exception e) {
								// An interrupted sleep lands here, and the dialog is still
								// dismissed below.
								Log.e("tag", e.getMessage());
							}
							// dismiss the progressdialog
							progressDialog.dismiss();
						}
					}.start();
				} else {
					AlertDialog alert = new AlertDialog.Builder(
							NewsFullScreen.this).create();
					alert.setTitle("  Internet Connection Error ");
					alert.setMessage("Turn on the wifi and mobile network");
					alert.setButton("OK", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							// OK only closes the alert; nothing is retried.
							return;
						}
					});
					alert.show();
				}
			}
		});

		Button btnForward = (Button) findViewById(R.id.button3);
		btnForward.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
				NetworkInfo netInfo = connMgr.getActiveNetworkInfo();
				if (netInfo != null && netInfo.isConnectedOrConnecting()
						&& netInfo.isAvailable()) {
					progressDialog = ProgressDialog.show(NewsFullScreen.this, "",
							"Loading...");
					// Same flow as the back button, with goForward in place of goBack.
					new Thread() {
						public void run() {
							try {
								runOnUiThread(new Runnable() {
									public void run() {
										mWebView.goForward();
									}
								});
								sleep(3000);
							} catch (Exception e) {
								Log.e("tag", e.getMessage());
							}
							// dismiss the progressdialog
							progressDialog.dismiss();
						}
					}.start();
				} else {
					AlertDialog alert = new AlertDialog.Builder(
							NewsFullScreen.this).create();
					alert.setTitle("  Internet Connection Error ");
					alert.setMessage("Turn on the wifi and mobile network");
					alert.setButton("OK", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							return;
						}
					});
					alert.show();
				}
			}
		});

		Button btnReload = (Button) findViewById(R.id.button2);
		btnReload.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
				NetworkInfo netInfo = connMgr.getActiveNetworkInfo();
				if (netInfo != null && netInfo.isConnectedOrConnecting()
						&& netInfo.isAvailable()) {
					progressDialog = ProgressDialog.show(NewsFullScreen.this, "",
							"Loading...");
					// Same flow again, reloading the current page.
					new Thread() {
						public void run() {
							try {
								runOnUiThread(new Runnable() {
									public void run() {
										mWebView.reload();
									}
								});
								sleep(3000);
							} catch (Exception e) {
								Log.e("tag", e.getMessage());
							}
							// dismiss the progressdialog
							progressDialog.dismiss();
						}
					}.start();
				} else {
					AlertDialog alert = new AlertDialog.Builder(
							NewsFullScreen.this).create();
					alert.setTitle("  Internet Connection Error ");
					alert.setMessage("Turn on the wifi and mobile network");
					alert.setButton("OK", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							return;
						}
					});
					alert.show();
				}
			}
		});

		Button btnShare = (Button) findViewById(R.id.button4);
		btnShare.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
				NetworkInfo netInfo = connMgr.getActiveNetworkInfo();
				if (netInfo != null && netInfo.isConnectedOrConnecting()
						&& netInfo.isAvailable()) {
					// Sharing needs the network too, but shows no progress dialog because the
					// Facebook dialog provides its own screen.
					postToWall();

				} else {
					AlertDialog alert = new AlertDialog.Builder(
							NewsFullScreen.this).create();
					alert.setTitle("  Internet Connection Error ");
					alert.setMessage("Turn on the wifi and mobile network");
					alert.setButton("OK", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							return;
						}
					});
					alert.show();
				}

			}
		});

	}

	/**
	 * Packs the story fields into a Bundle and opens the Facebook feed dialog with them; every
	 * listener callback is empty, so completion, errors and cancel all end silently.
	 */
	public void postToWall() {
		Bundle parameters = new Bundle();
		parameters.putString("name", "DalraLor");
		parameters.putString("caption", "I am using DalraLor in an Android app");
		parameters.putString("link", "https://play.google.com/");
		parameters.putString("description",
				"Download DalraLor on your android phone....");
		parameters.putString("picture",
				"http://images.example/dalraLor.png");

		facebook.dialog(this, "feed", parameters, new Facebook.DialogListener() {

			public void onComplete(Bundle values) {

			}

			public void onFacebookError(FacebookError error) {

			}

			public void onError(DialogError e) {
				
			}

			public void onCancel() {

			}

		});

	}

	/**
	 * Finds the WebView, then, when online, configures and loads it on the UI thread while a
	 * worker thread holds the progress dialog for about four seconds; offline, it only shows the
	 * connection alert.
	 */
	private void loadWebview() {
		try {
			mWebView = (WebView) findViewById(R.id.webView);
			ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo netInfo = connMgr.getActiveNetworkInfo();
			if (netInfo != null && netInfo.isConnectedOrConnecting()
					&& netInfo.isAvailable()) {
				progressDialog = ProgressDialog
						.show(NewsFullScreen.this, "", "Loading...");
				new Thread() {
					public void run() {
						try {
							runOnUiThread(new Runnable() {
								public void run() {
									// A plain WebViewClient keeps link clicks inside this WebView
									// instead of handing them to another app.
									mWebView.setWebViewClient(new WebViewClient());
									// The scale is in percent, so 20 starts the page zoomed far
									// out; together with the wide viewport and built-in zoom
									// controls, the user sees the whole page and can zoom in.
									mWebView.setInitialScale(20);
									WebSettings webSettings = mWebView.getSettings();
									webSettings.setBuiltInZoomControls(true);
									webSettings.setUseWideViewPort(true);
									webSettings.setJavaScriptEnabled(true);
									webSettings.setSupportMultipleWindows(true);
									webSettings
											.setJavaScriptCanOpenWindowsAutomatically(true);
									webSettings.setLoadsImagesAutomatically(true);
									webSettings.setLightTouchEnabled(true);
									SharedPreferences pref = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
									// Falls back to the url field when no link has been saved
									// under PREF_LINK.
									String link = pref.getString(PREF_LINK, url);
									mWebView.loadUrl(link);
								}
							});

							// Keeps the progress dialog up for about four seconds after the load
							// is handed to the UI thread. The dialog is dismissed after the try
							// block, so it closes even when the wait is interrupted.
							sleep(4000);

						} catch (Exception e) {
							Log.e("tag", e.getMessage());
						}
						// dismiss the progressdialog
						progressDialog.dismiss();
					}
				}.start();
			} else {
				AlertDialog alert = new AlertDialog.Builder(this).create();
				alert.setTitle("  Internet Connection Error ");
				alert.setMessage("Turn on the wifi and mobile network");
				alert.setButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						return;
					}
				});
				alert.show();
			}
		} catch (Exception e) {
			// Any failure while setting up is logged only, so onCreate carries on with the buttons
			// already wired.
			Log.e("tag", e.getMessage());
		}

	}

	/**
	 * Swallows every exception, so a failed deletion never stops onCreate.
	 */
	public static void deleteCache(NewsFullScreen activity) {
		try {
			File dir = activity.getCacheDir();
			if (dir != null && dir.isDirectory()) {
				deleteDir(dir);
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Deletes depth-first: for cache/a/b.txt it deletes b.txt (a plain file skips the loop and
	 * goes straight to delete), then a, then cache. The first false result stops the walk, leaving
	 * the remaining entries in place.
	 */
	public static boolean deleteDir(File dir) {
		if (dir != null && dir.isDirectory()) {
			String[] children = dir.list();
			for (int i = 0; i < children.length; i++) {
				boolean success = deleteDir(new File(dir, children[i]));
				if (!success) {
					return false;
				}
			}
		}
		// The directory is now empty so delete it
		return dir.delete();
	}

	/**
	 * Consuming the back key keeps the hardware button from closing the screen or navigating the
	 * WebView; other keys get the default handling.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
