// Stand-in for the AppLovin ad SDK, an ad service not rebuilt here: only what the app calls.
package com.applovin.sdk;

public enum AppLovinAdSize {
    BANNER, INTERSTITIAL
}
