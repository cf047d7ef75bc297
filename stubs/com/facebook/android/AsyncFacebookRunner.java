// Stand-in for Facebook's old Android SDK: a sign-in service, not rebuilt here.
package com.facebook.android;

/** Runs a session's requests off the caller's thread; the app makes none through it. */
public class AsyncFacebookRunner {
	public AsyncFacebookRunner(Facebook facebook) {
	}
}
