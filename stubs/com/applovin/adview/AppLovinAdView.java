// Stand-in for the AppLovin ad SDK, an ad service not rebuilt here: only what the app calls.
package com.applovin.adview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.applovin.sdk.AppLovinAdSize;

/** A banner that shows a plain solid placeholder with the word "Ad". */
public class AppLovinAdView extends TextView {
    public AppLovinAdView(AppLovinAdSize size, Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public void loadNextAd() {
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
        setText("Ad");
    }
}
