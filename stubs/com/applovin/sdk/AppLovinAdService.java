// Stand-in for the AppLovin ad SDK, an ad service not rebuilt here: only what the app calls.
package com.applovin.sdk;

import android.os.Handler;
import android.os.Looper;

public class AppLovinAdService {
    /** How long a load takes; a test may set it. */
    public static long loadMillis = 0;

    /** Answers on the main thread after loadMillis with a blank placeholder ad. */
    public void loadNextAd(AppLovinAdSize size, final AppLovinAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> listener.adReceived(new AppLovinAd()), loadMillis);
    }
}
