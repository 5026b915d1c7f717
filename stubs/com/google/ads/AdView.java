package com.google.ads;

import android.app.Activity;
import android.view.View;

/** Stand-in for the ad library's banner: it takes the banner's place on screen and serves no ad. */
public final class AdView extends View {
	private final g size;

	public AdView(Activity activity, g size, String adUnitId) {
		super(activity);
		this.size = size;
	}

	/** Loads an ad: the stand-in serves none. */
	public void a(d request) {
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension(Math.round(size.width * density), Math.round(size.height * density));
	}
}
