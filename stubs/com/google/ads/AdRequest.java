// Stand-in for the ad SDK's request: an ad service, not rebuilt here.
package com.google.ads;

/** What a banner asks the ad service for. */
public class AdRequest {
	/** Asks for test ads; this stand-in serves none either way. */
	public void setTesting(boolean testing) {
	}
}
