package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's AdRequest: an empty request that the stand-in ad views accept; no ads
 * service is contacted.
 */
public class AdRequest {

    /** Stand-in for AdRequest.Builder: builds an empty request. */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
