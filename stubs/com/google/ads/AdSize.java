// Stand-in for the ad service's AdSize: only the size that NewsFullScreen asks for.
package com.google.ads;

public class AdSize {
	/** A 320 x 50 dp banner. */
	public static final AdSize BANNER = new AdSize(320, 50);

	final int width;
	final int height;

	private AdSize(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
