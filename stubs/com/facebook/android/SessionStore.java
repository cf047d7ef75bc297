// Stand-in for Facebook's sample session store: a sign-in service, not rebuilt here.
package com.facebook.android;

import android.content.Context;

/** Keeps a session between starts. */
public class SessionStore {

	/** This stand-in stores no session, so each start begins signed out. */
	public static boolean restore(Facebook session, Context context) {
		return false;
	}
}
