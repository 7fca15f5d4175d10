// Stand-in for the AppLovin ad SDK, an ad service not rebuilt here: only what the app calls.
package com.applovin.adview;

import android.content.Context;

import com.applovin.sdk.AppLovinSdk;

public class AppLovinInterstitialAd {
    public static AppLovinInterstitialAdDialog create(AppLovinSdk sdk, Context context) {
        return new AppLovinInterstitialAdDialog(context);
    }
}
