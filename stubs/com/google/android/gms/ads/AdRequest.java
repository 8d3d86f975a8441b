// Stand-in for AdMob's AdRequest: a request carries nothing here.
package com.google.android.gms.ads;

public class AdRequest {
    /** AdMob's code for a request that can't be served, such as one without an ad unit id. */
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
