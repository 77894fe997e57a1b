/*
 * Lets touches reach the WebView only after setInteractive(true) and while
 * UiVisibility.isVisible(this) holds; otherwise it returns false so the event goes to views
 * beneath. ACTION_CANCEL always passes, so a gesture already under way still ends.
 */
package com.welreren.game.webview;

import android.content.Context;
import android.view.MotionEvent;
import android.webkit.WebView;

import com.welreren.game.ui.util.UiVisibility;

/** WebView that ignores touches unless it is interactive and visible; cancel events always pass through. */
public class KrWebView extends WebView {
	/**
	 * False by default, so a new view ignores touches until enabled.
	 */
	private boolean interactive;

	public KrWebView(Context context) { super(context); }
	public void setInteractive(boolean value) { interactive = value; }

	@Override public boolean dispatchTouchEvent(MotionEvent event) {
		if ((interactive && UiVisibility.isVisible(this)) || event.getActionMasked() == MotionEvent.ACTION_CANCEL) return super.dispatchTouchEvent(event);
		return false;
	}

	@Override public boolean onTouchEvent(MotionEvent event) {
		if ((interactive && UiVisibility.isVisible(this)) || event.getActionMasked() == MotionEvent.ACTION_CANCEL) return super.onTouchEvent(event);
		return false;
	}
}
