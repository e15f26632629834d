/*
 * Stand-in for the Google Mobile Ads SDK's AdRequest (an ad service, not served here).
 * It holds only the members that MainActivity calls; it asks no server for anything.
 */
package com.google.android.gms.ads;

public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
