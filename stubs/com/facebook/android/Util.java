// Stand-in for Facebook's old Android SDK helpers: a sign-in service, not rebuilt here.
package com.facebook.android;

import android.app.AlertDialog;
import android.content.Context;

public class Util {

	/** Shows a plain alert with a title and a message. */
	public static void showAlert(Context context, String title, String text) {
		new AlertDialog.Builder(context).setTitle(title).setMessage(text).show();
	}
}
