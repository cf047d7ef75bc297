// Stand-in for Facebook's sample login button: a sign-in service, not rebuilt here. Signing in
// needs only a connected network; no account is asked for.
package com.facebook.android;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;

/** Signs in, or out when signed in, on each tap. */
public class LoginButton extends ImageButton {

	public LoginButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void init(final Activity activity, final Facebook facebook) {
		setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (facebook.isSessionValid()) {
					facebook.setSessionValid(false);
					SessionEvents.onLogout();
				} else if (connected(activity)) {
					facebook.setSessionValid(true);
					SessionEvents.onLoginSuccess();
				} else {
					SessionEvents.onLoginError("No network connection");
				}
			}
		});
	}

	private static boolean connected(Context context) {
		NetworkInfo info = ((ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
