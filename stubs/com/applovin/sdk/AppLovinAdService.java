// Stand-in for the AppLovin ad SDK, an ad service not rebuilt here: only what the app calls.
package com.applovin.sdk;

public class AppLovinAdService {
    /** Answers at once with a blank placeholder ad. */
    public void loadNextAd(AppLovinAdSize size, AppLovinAdLoadListener listener) {
        listener.adReceived(new AppLovinAd());
    }
}
