package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the ads SDK's MobileAds: nothing to set up, no ads service is contacted. */
public class MobileAds {

    /** Does nothing. */
    public static void initialize(Context context, String appId) {
    }
}
