/*
 * Main menu shown after the splash screen. It starts the ad SDK and adds a footer banner sized for
 * a phone or a tablet. Each time the screen resumes, the four menu buttons slide in. The buttons
 * open the quiz list, one of two store pages, or an exit prompt.
 */
package com.quanotia.WhatKindOfAngelAreYou;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinSdkUtils;

public class B_MainActivity extends AppCompatActivity {
    private Button mStartbtn, mMoreQuizzesbtn, mExitbtn , mRateUsbtn;
    /**
     * Built once in onCreate; exit() creates a fresh dialog from it on every tap, so the buttons
     * and texts are set up only here.
     */
    private AlertDialog.Builder mBuilder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_b_main);
        getSupportActionBar().hide();


        // The initialization callback does nothing. The banner load below starts right away and
        // does not wait for initialization to finish.
        AppLovinSdk.SdkInitializationListener sdkInitializationListener = new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
            }
        };
        AppLovinSdk.initializeSdk(this, sdkInitializationListener);

    //--------------------------------ALL BANNERS--------------------------------

        //----- FOOTER BANNER -----
        AppLovinAdView footerBanner = new AppLovinAdView(  AppLovinAdSize.BANNER, this);
        // The container comes from the layout. The banner is added as its child and then given a
        // full-width layout with the computed height.
        ViewGroup footerRootView = this.findViewById(R.id.AppLovin_bannerB);
        footerRootView.addView(footerBanner);

        // Set the width/height of the banner dynamically
        final boolean isTablet = AppLovinSdkUtils.isTablet(this);
        final int heightPx = AppLovinSdkUtils.dpToPx( this, isTablet ? 90 : 50 ); // 50 for phones and 90 for tablets
        // Banner height on phones and tablets is 50 and 90, respectively
        final ViewGroup.LayoutParams layoutParams = new FrameLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, heightPx );
        footerBanner.setLayoutParams( layoutParams );
        footerBanner.loadNextAd();



        //-----------------------------------------------------------------------------------
        mStartbtn = findViewById(R.id.startbtn);
        mRateUsbtn = findViewById(R.id.rateusbtn);
        mMoreQuizzesbtn = findViewById(R.id.morequizzesbtn);
        mExitbtn = findViewById(R.id.exitbtn);




        //Exit btn
        mBuilder = new AlertDialog.Builder(this)
                .setNegativeButton("No", new DialogInterface.OnClickListener(){
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setPositiveButton("Yes", new DialogInterface.OnClickListener(){
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                       // Only Yes closes the menu screen; No just dismisses the dialog and leaves
                       // everything as it was.
                       finish();

                    }
                })
                .setTitle("Exit")
                .setMessage("Are you sure do want to exit?")
                .setIcon(R.drawable.app_img_cancel);




    }

    @Override
    protected void onResume() {
        // This runs on every resume, not only the first. Each button is pushed 500 px right and
        // then slides back by 500 px to rest at 0. The durations step from 800 to 1100 ms, so the
        // buttons arrive one after another.
        mStartbtn.setTranslationX(500);
        mRateUsbtn.setTranslationX(500);
        mMoreQuizzesbtn.setTranslationX(500);
        mExitbtn.setTranslationX(500);


         mStartbtn.animate().translationXBy(-500).setDuration(800).start();
         mRateUsbtn.animate().translationXBy(-500).setDuration(900).start();
         mMoreQuizzesbtn.animate().translationXBy(-500).setDuration(1000).start();
         mExitbtn.animate().translationXBy(-500).setDuration(1100).start();



        super.onResume();
    }

    /**
     * Opens the quiz list; this menu stays on the back stack beneath it, so Back from the list
     * returns here.
     */
    public void goPlay(View view) {
        Intent intent = new Intent(this, C_Quizzes.class);
        startActivity(intent);

    }
//===================================================================
    public void writeReview(View view) {
        Intent rateIntent = new Intent(Intent.ACTION_VIEW);
        // The page is built from this app's own package name, so it follows the application id
        // without any edit.
        rateIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
        startActivity(rateIntent);

    }

    public void moreQuizzesB(View view) {
        Intent moreIntent = new Intent(Intent.ACTION_VIEW);
        // Opens a fixed developer page in whatever app handles web addresses.
        moreIntent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=1234567890123456789"));
        startActivity(moreIntent);

    }

    public void exit(View view) {
        mBuilder.create().show();

    }


}
