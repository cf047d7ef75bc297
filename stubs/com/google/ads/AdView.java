// Stand-in for the ad SDK's banner view: an ad service, not rebuilt here. It shows no ad and
// fetches nothing.
package com.google.ads;

import android.app.Activity;
import android.view.View;

/** A banner's place in the layout. */
public class AdView extends View {
	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
	}

	/** Takes the request; no ad service is reached. */
	public void loadAd(AdRequest request) {
	}
}
