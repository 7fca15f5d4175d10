package com.quanotia.WhatKindOfAngelAreYou;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class A_Splash extends AppCompatActivity {
    private TextView mSplashtxt;
    private Handler mHandler;
    private Runnable mOpenMain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a_splash);
        getSupportActionBar().hide();
        mSplashtxt = findViewById(R.id.splashtxt);

         //animation

        mSplashtxt.setAlpha(0);
        mSplashtxt.animate().alpha(1).setDuration(1500).start();

        // Opens the main screen 2000 ms after creation, which is 500 ms after the 1500 ms fade-in
        // ends, or 2000 ms after a return to the splash; leaving it cancels the wait. Calling
        // finish() drops the splash from the back stack, so Back does not return to it.
        mHandler = new Handler(Looper.myLooper());
        mHandler.postDelayed(mOpenMain = new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(A_Splash.this, B_MainActivity.class);
                startActivity(intent);
                finish();
            }
        },2000);



    }

    @Override
    protected void onRestart() {
        super.onRestart();
        mHandler.postDelayed(mOpenMain, 2000);
    }

    @Override
    protected void onStop() {
        super.onStop();
        mHandler.removeCallbacks(mOpenMain);
    }
}
