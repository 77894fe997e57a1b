/*
 * Shows web pages in a full-screen dialog, with back, address, reload and close controls above a
 * progress bar and a WebView. open shows the dialog on its first call and loads each URL that
 * isWebUrl accepts. The WebView callbacks keep currentUrl and the address text in step with the
 * page history. Every exit goes through close: the close button, dialog dismissal, back with no
 * history left, a page closing its window, or a lost render process. The closed flag makes close
 * run once and turns every later call into a no-op, so listener is notified exactly once.
 */
package com.welreren.game.webview;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** In-app browser with system-back navigation. */
final class KrWebBrowser {
	/**
	 * Called after the WebView is destroyed; the callers shown pass reason "user", "page" or
	 * "error".
	 */
	interface Listener { void onClosed(KrWebBrowser browser, String reason, String currentUrl); }
	private final Activity activity; private final Dialog dialog; private final WebView webView; private final Listener listener;
	/**
	 * closed becomes true in close and is never reset, so after that the instance is spent;
	 * currentUrl starts empty until a URL is loaded.
	 */
	private final ProgressBar progress; private final TextView address; private boolean closed; private String currentUrl = "";

	KrWebBrowser(Activity activity, Listener listener) {
		this.activity = activity;
		this.listener = listener;
		// Hardware back is routed to goBack instead of cancelling the dialog, so it walks page
		// history first.
		dialog = new Dialog(activity, android.R.style.Theme_DeviceDefault_NoActionBar) {
			@Override public void onBackPressed() { goBack(); }
		};
		dialog.setCanceledOnTouchOutside(false);
		// Any dismissal lands here, including the one close triggers itself; the guard in close
		// stops that second pass from notifying again.
		dialog.setOnDismissListener(dialogInterface -> close("user"));

		LinearLayout root = new LinearLayout(activity);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setBackgroundColor(Color.WHITE);

		LinearLayout toolbar = new LinearLayout(activity);
		toolbar.setGravity(Gravity.CENTER_VERTICAL);
		toolbar.setBackgroundColor(Color.rgb(24, 24, 28));
		root.addView(toolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(56)));

		// Back steps through WebView history; with no history left it closes the browser.
		ImageButton back = button(android.R.drawable.ic_media_previous, "Назад");
		back.setOnClickListener(view -> goBack());
		toolbar.addView(back, new LinearLayout.LayoutParams(dp(48), dp(48)));
		address = new TextView(activity); address.setTextColor(Color.WHITE); address.setTextSize(14); address.setSingleLine(true);
		address.setEllipsize(android.text.TextUtils.TruncateAt.MIDDLE);
		// Zero width with weight 1 lets the address fill the space between the buttons; middle
		// ellipsis keeps both ends of a long URL visible.
		toolbar.addView(address, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		ImageButton reload = button(android.R.drawable.ic_popup_sync, "Обновить страницу");
		reload.setOnClickListener(view -> webViewReload());
		toolbar.addView(reload, new LinearLayout.LayoutParams(dp(48), dp(48)));
		ImageButton close = button(android.R.drawable.ic_menu_close_clear_cancel, "Закрыть браузер");
		close.setOnClickListener(view -> close("user"));
		toolbar.addView(close, new LinearLayout.LayoutParams(dp(48), dp(48)));

		progress = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal); progress.setMax(100);
		root.addView(progress, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(3)));
		webView = new WebView(activity);
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setDomStorageEnabled(true);
		settings.setAllowFileAccess(false);
		settings.setAllowContentAccess(false);
		settings.setBuiltInZoomControls(true); settings.setDisplayZoomControls(false);
		settings.setUseWideViewPort(true); settings.setLoadWithOverviewMode(true);
		webView.setWebViewClient(new WebViewClient() {
			// Returning true cancels the navigation, so in-page links that fail isWebUrl are
			// dropped rather than loaded; the String overload applies the same rule.
			@Override public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) { return !isWebUrl(request.getUrl().toString()); }
			@Override public boolean shouldOverrideUrlLoading(WebView view, String url) { return !isWebUrl(url); }
			// Also fires for redirects and in-page navigations, so the address shows what is
			// displayed rather than what open requested.
			@Override public void doUpdateVisitedHistory(WebView view, String url, boolean reload) {
				if (!closed) { currentUrl = url; address.setText(url); }
			}
			// Returning true reports the crash as handled so the app keeps running; close then
			// destroys this WebView.
			@Override public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) { close("error"); return true; }
		});
		webView.setWebChromeClient(new WebChromeClient() {
			@Override public void onProgressChanged(WebView view, int value) {
				// At 100 the bar turns INVISIBLE rather than GONE, so the layout below does not
				// shift.
				if (!closed) { progress.setProgress(value); progress.setVisibility(value == 100 ? android.view.View.INVISIBLE : android.view.View.VISIBLE); }
			}
			@Override public void onCloseWindow(WebView window) { close("page"); }
		});
		root.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
		dialog.setContentView(root);
	}

	void open(String nextUrl) {
		if (closed || !isWebUrl(nextUrl)) return;
		// Only the first call shows and sizes the dialog; later calls just navigate in the same
		// WebView.
		if (!dialog.isShowing()) {
			dialog.show();
			Window window = dialog.getWindow();
			if (window != null) { window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT); window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE); }
		}
		// Address and currentUrl are set before loading, so they show the target even before
		// doUpdateVisitedHistory fires.
		currentUrl = nextUrl; address.setText(nextUrl); webView.loadUrl(nextUrl); webView.requestFocus();
	}

	/**
	 * Guarded because the WebView is destroyed once closed.
	 */
	void pause() { if (!closed) webView.onPause(); }
	void resume() { if (!closed) webView.onResume(); }
	void close(String reason) {
		if (closed) return;
		// Set first so callbacks fired during teardown, such as the dismiss listener, return at
		// once.
		closed = true;
		InputMethodManager input = (InputMethodManager)activity.getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
		if (input != null) input.hideSoftInputFromWindow(webView.getWindowToken(), 0);
		// Clients are replaced so no progress, history or close callback reaches this instance
		// after teardown.
		webView.stopLoading(); webView.onPause(); webView.setWebChromeClient(null); webView.setWebViewClient(new WebViewClient());
		if (webView.getParent() instanceof ViewGroup) ((ViewGroup)webView.getParent()).removeView(webView);
		webView.removeAllViews(); webView.destroy(); dialog.dismiss();
		listener.onClosed(this, reason, currentUrl);
	}

	/**
	 * After loading page A and then page B, the first back returns to A and the second closes with
	 * reason "user".
	 */
	private void goBack() { if (!closed) { if (webView.canGoBack()) webView.goBack(); else close("user"); } }
	private void webViewReload() { if (!closed) webView.reload(); }
	private ImageButton button(int icon, String label) {
		ImageButton imageButton = new ImageButton(activity); imageButton.setImageResource(icon);
		imageButton.setImageTintList(android.content.res.ColorStateList.valueOf(Color.WHITE));
		imageButton.setBackgroundColor(Color.TRANSPARENT); imageButton.setContentDescription(label); imageButton.setPadding(dp(12),dp(12),dp(12),dp(12));
		return imageButton;
	}
	/**
	 * With density 2.625, dp(3) is 7.875, which rounds to 8 px.
	 */
	private int dp(int value) { return Math.round(value * activity.getResources().getDisplayMetrics().density); }

	/**
	 * Accepts only http or https URLs, in any letter case, that have a non-empty host and are at
	 * most 8192 characters long. Any character at or below U+0020 or a backslash rejects the URL.
	 * Null also returns false.
	 */
	static boolean isWebUrl(String candidate) {
		if (candidate == null || candidate.isEmpty() || candidate.length() > 8192) return false;
		for (int index = 0; index < candidate.length(); ++index) if (candidate.charAt(index) <= 0x20 || candidate.charAt(index) == '\\') return false; // reject control characters, spaces and backslashes
		Uri uri = Uri.parse(candidate); String scheme = uri.getScheme();
		return ("https".equalsIgnoreCase(scheme) || "http".equalsIgnoreCase(scheme)) && !TextUtils.isEmpty(uri.getHost());
	}
}
