// Stand-in for the ads SDK, which is not served here: no ad service is reached.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private MobileAds() {
    }

    /** Initialisation completes at once: the listener gets its status before this returns. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // The real SDK reports completion later and asynchronously; this stub also ignores
        // context.
        listener.onInitializationComplete(new InitializationStatus());
    }
}
