/*
 * Hides the soft keyboard through the input method service. hideKeyboardForActivity chooses a
 * window token and passes it to hideKeyboard, which does nothing when the activity or the token is
 * null.
 */
package com.milanor.library.trafficsnapshot;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Hides the soft keyboard, from a given window token or from the activity's focused view.
 */
final class KeyboardUtil {

	private KeyboardUtil() {
	}

	static void hideKeyboard(Activity activity, IBinder windowToken) {
		if (activity != null && windowToken != null) {
			InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
			// Flags 0 sets neither implicit-only nor not-always, so the keyboard is hidden however
			// it was shown.
			imm.hideSoftInputFromWindow(windowToken, 0);
		}
	}

	static void hideKeyboardForActivity(Activity activity) {
		if (activity != null) {
			View focused = activity.getCurrentFocus();
			// With no focused view, the decor view's token stands in, so the window's keyboard can
			// still be hidden.
			hideKeyboard(activity, focused != null ? focused.getWindowToken() : activity.getWindow().getDecorView().getWindowToken());
		}
	}
}
