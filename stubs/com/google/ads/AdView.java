// Stand-in for the ad service's banner: no ad is fetched. It shows a solid block of its AdSize
// with the word "Ad", and keeps the last request it was given.
package com.google.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
	AdRequest request;

	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
		float density = activity.getResources().getDisplayMetrics().density;
		setWidth(Math.round(adSize.width * density));
		setHeight(Math.round(adSize.height * density));
		setGravity(Gravity.CENTER);
		setBackgroundColor(Color.DKGRAY);
		setTextColor(Color.WHITE);
		setText("Ad");
	}

	public void loadAd(AdRequest request) {
		this.request = request;
	}
}
