// Stand-in for the ad SDK's banner sizes: an ad service, not rebuilt here.
package com.google.ads;

/** A banner's size. */
public class AdSize {
	public static final AdSize BANNER = new AdSize();
}
