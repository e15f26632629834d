/*
 * Stand-in for the Google Mobile Ads SDK's AdView (an ad service, not served here).
 * A plain, empty View that a layout can hold; loadAd and destroy show and fetch nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The real AdView fetches and shows an ad here.
     */
    public void loadAd(AdRequest adRequest) {
    }

    public void destroy() {
    }
}
