/*
 * Runs one quiz chosen by the "quiz" extra. Its questions, answers and point values all come from
 * resources whose names start with that tag, and each tapped answer adds its tier's points to a
 * running total. insertData fills the screen for mCurrentStage, and UserChoiceButton scores the
 * tap and advances the stage. Animate then slides the old question away and calls insertData when
 * the slide ends. After the last question, the total and the tag go to E_Result and this screen
 * closes.
 */
package com.quanotia.WhatKindOfAngelAreYou;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkUtils;

public class D_Play extends AppCompatActivity {

    private AppLovinInterstitialAdDialog interstitialAd;
    /**
     * Holds the interstitial received for the current ad stage; UserChoiceButton shows it only
     * while mShowAds is true.
     */
    private AppLovinAd loadedAd;
    private boolean mShowAds;
    private TextView mQuestionTxt;

    private ImageView mQuestionImg;
    private TextView mLevelTxt;
    /**
     * Question texts indexed by stage, read in step with the five choice arrays below.
     */
    private String[] mQuestions;

    private Button mChoiceOneBtn , mChoiceTwoBtn , mChoiceThreeBtn , mChoiceFourBtn , mChoiceFiveBtn;
    private ImageView mChoiceOneImg, mChoiceTwoImg ,mChoiceThreeImg, mChoiceFourImg, mChoiceFiveImg;

    /**
     * Parallel arrays indexed by stage. For each question they hold the answer texts worth the
     * low, medium, high, very high and super high points. An empty string marks a slot that the
     * question does not use.
     */
    private String[] mTenChoices , mTwentyChoices , mThirtyChoices , mFortyChoices , mFiftyChoices;

    String mQuiz;


    /**
     * Zero-based index of the question on screen. It indexes every array above and runs from 0 to
     * mHowManyQuestions - 1.
     */
    private int mCurrentStage = 0;
    /**
     * mUserPoints is the running total passed to E_Result. mHowManyQuestions sets both the level
     * label and the point where the quiz ends, so every array needs at least that many entries.
     */
    private int mHowManyQuestions, mUserPoints = 0;
    private int mLowPoint, mMediumPoint , mHighPoint , mVeryHighPoint , mSuperHighPoint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_d_play);
        getSupportActionBar().hide();



        //--------------------------------ALL BANNERS--------------------------------

        //----- FOOTER BANNER -----
        AppLovinAdView footerBanner = new AppLovinAdView(  AppLovinAdSize.BANNER, this);
        ViewGroup footerRootView = this.findViewById(R.id.AppLovin_bannerD);
        footerRootView.addView(footerBanner);

        // Set the width/height of the banner dynamically
        final boolean isTablet = AppLovinSdkUtils.isTablet(this);
        final int heightPx = AppLovinSdkUtils.dpToPx( this, isTablet ? 90 : 50 ); // 50 for phones and 90 for tablets
        // Banner height on phones and tablets is 50 and 90, respectively
        final ViewGroup.LayoutParams layoutParams = new FrameLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, heightPx );
        footerBanner.setLayoutParams( layoutParams );
        footerBanner.loadNextAd();



        mQuestionTxt = findViewById(R.id.questionTxt);
        mQuestionImg = findViewById(R.id.questionImg);
        mChoiceOneBtn = findViewById(R.id.choice_one);
        mChoiceTwoBtn = findViewById(R.id.choice_two);
        mChoiceThreeBtn = findViewById(R.id.choice_three);
        mChoiceFourBtn = findViewById(R.id.choice_four);
        mChoiceFiveBtn = findViewById(R.id.choice_five);

        mChoiceOneImg = findViewById(R.id.img1);
        mChoiceTwoImg = findViewById(R.id.img2);
        mChoiceThreeImg = findViewById(R.id.img3);
        mChoiceFourImg = findViewById(R.id.img4);
        mChoiceFiveImg = findViewById(R.id.img5);
        mLevelTxt = findViewById(R.id.LevelTxt);


        // This screen expects a "quiz" string extra, as C_Quizzes.PlayC sends. That value is the
        // prefix for every resource name below.
        Bundle extras = getIntent().getExtras();
        mQuiz = extras.getString("quiz");


        // Each name is the tag plus a suffix, so "A1_Quiz" gives "A1_Quiz_questions".
        // getIdentifier returns 0 for a missing name, and the lookup then throws. Every tag
        // therefore needs all six arrays and six integers read here.
        mQuestions = getResources().getStringArray(getResources().getIdentifier(mQuiz+"_questions","array", getPackageName()));

        mTenChoices = getResources().getStringArray(getResources().getIdentifier(mQuiz+"_ten_points","array", getPackageName()));
        mTwentyChoices = getResources().getStringArray(getResources().getIdentifier(mQuiz + "_twenty_points","array", getPackageName()));
        mThirtyChoices = getResources().getStringArray(getResources().getIdentifier(mQuiz + "_thirty_points","array", getPackageName()));
        mFortyChoices = getResources().getStringArray(getResources().getIdentifier(mQuiz + "_forty_points","array", getPackageName()));
        mFiftyChoices = getResources().getStringArray(getResources().getIdentifier(mQuiz + "_fifty_points","array", getPackageName()));

        // The point values map in order to the ten, twenty, thirty, forty and fifty choice arrays.
        mHowManyQuestions = getResources().getInteger(getResources().getIdentifier(mQuiz + "_how_many_questions","integer", getPackageName()));
        mLowPoint = getResources().getInteger(getResources().getIdentifier(mQuiz + "_low_point","integer", getPackageName()));
        mMediumPoint = getResources().getInteger(getResources().getIdentifier(mQuiz + "_medium_point","integer", getPackageName()));
        mHighPoint = getResources().getInteger(getResources().getIdentifier(mQuiz + "_high_point","integer", getPackageName()));
        mVeryHighPoint = getResources().getInteger(getResources().getIdentifier(mQuiz + "_very_high_point","integer", getPackageName()));
        mSuperHighPoint = getResources().getInteger(getResources().getIdentifier(mQuiz + "_super_high_point","integer", getPackageName()));


        // Shows stage 0; later questions are shown by Animate after each answer.
        insertData();

    }


    /**
     * Fills the question, the five answer buttons and the level label for mCurrentStage. It hides
     * answer slots three to five when their text is empty, and on ad stages it also starts an
     * interstitial load.
     */
    public void insertData() {
        // The flag is reset for each question, so an ad loaded earlier is not shown later. The
        // load is asynchronous: if the answer comes before adReceived, that question shows no ad,
        // and the late ad is dropped.
        mShowAds = false;
        // Captured so the callback can tell whether the player has already moved past the stage
        // the ad was requested for.
        final int stage = mCurrentStage;

        // Stages are zero-based, so these are the third, sixth and ninth questions. If an ad loads
        // in time, it is shown after that question is answered.
        if (mCurrentStage == 2 || mCurrentStage == 5 || mCurrentStage == 8 ) {
            Toast.makeText(this, "You might see an ad", Toast.LENGTH_SHORT).show();

            AppLovinSdk.getInstance(this).getAdService()
                    .loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {
                        @Override
                        public void adReceived(AppLovinAd ad) {
                            if (stage != mCurrentStage) return;
                            loadedAd = ad;
                            mShowAds = true;

                        }

                        @Override
                        public void failedToReceiveAd(int errorCode) {
                            mShowAds = false;

                        }
                    });

        }

        // Slots one and two are always shown; only three to five can be hidden. INVISIBLE keeps a
        // hidden button's space, so the other buttons do not shift.
        if(mThirtyChoices[mCurrentStage].equals("")) //If there are no choices
        {
            mChoiceThreeBtn.setVisibility(View.INVISIBLE);
        }else
        {
            mChoiceThreeBtn.setVisibility(View.VISIBLE);
        }
        if(mFortyChoices[mCurrentStage].equals("")) //If there are no choices
        {
            mChoiceFourBtn.setVisibility(View.INVISIBLE);
        }else
        {
            mChoiceFourBtn.setVisibility(View.VISIBLE);
        }
        if(mFiftyChoices[mCurrentStage].equals("")) //If there are no choices
        {
            mChoiceFiveBtn.setVisibility(View.INVISIBLE);
        }else
        {
            mChoiceFiveBtn.setVisibility(View.VISIBLE);
        }


        mQuestionTxt.setText(mQuestions[mCurrentStage]);

        mChoiceOneBtn.setText(mTenChoices[mCurrentStage]);
        mChoiceTwoBtn.setText(mTwentyChoices[mCurrentStage]);
        mChoiceThreeBtn.setText(mThirtyChoices[mCurrentStage]);
        mChoiceFourBtn.setText(mFortyChoices[mCurrentStage]);
        mChoiceFiveBtn.setText(mFiftyChoices[mCurrentStage]);



        // Shows a one-based position, so stage 0 of a 10-question quiz reads "1/10".
        mLevelTxt.setText((mCurrentStage + 1) + "/"  + mHowManyQuestions);



    }

    /**
     * Scores the tapped answer. It then moves to the next question, after an ad if one is ready,
     * or opens the results on the last question.
     */
    public void UserChoiceButton(View view) {

        // The answers stay disabled until Animate's end callback re-enables them, so a second tap
        // during the slide cannot score the same question twice.
        mChoiceOneBtn.setEnabled(false);
        mChoiceTwoBtn.setEnabled(false);
        mChoiceThreeBtn.setEnabled(false);
        mChoiceFourBtn.setEnabled(false);
        mChoiceFiveBtn.setEnabled(false);

        Button chosenBtn = findViewById(view.getId());
        // The answer is matched by its text rather than by which button was tapped.
        String buttonChoice = chosenBtn.getText().toString();

        // Tiers are checked from the fifty-point array down, so if two answers share a text, the
        // higher tier wins. Text that matches no array adds nothing. For example, with a medium
        // point of 2, tapping the answer from the twenty-points array adds 2.
        if(buttonChoice.equals(mFiftyChoices[mCurrentStage]))
        {
            mUserPoints += mSuperHighPoint;
            Log.i("adding:", "" +mSuperHighPoint);
        } else if(buttonChoice.equals(mFortyChoices[mCurrentStage]))
        {
            mUserPoints += mVeryHighPoint;
            Log.i("adding:", "" +mVeryHighPoint);
        }else if(buttonChoice.equals(mThirtyChoices[mCurrentStage]))
        {
            mUserPoints += mHighPoint;
            Log.i("adding:", "" +mHighPoint);
        }else if(buttonChoice.equals(mTwentyChoices[mCurrentStage]))
        {
            mUserPoints += mMediumPoint;
            Log.i("adding:", "" +mMediumPoint);
        }else if(buttonChoice.equals(mTenChoices[mCurrentStage]))
        {
            mUserPoints += mLowPoint;
            Log.i("adding:", "" +mLowPoint);

        }


        // Example with 10 questions: answering at stages 0 to 8 advances, while answering at stage
        // 9 opens the results.
        if(mCurrentStage < (mHowManyQuestions - 1))
        {

            // Incremented before the ad check, so a load for the old stage that arrives after this
            // point fails its stage check and is ignored.
            mCurrentStage++;

            // Show an ad (if available), otherwise go straight to the next question.

            if(mShowAds) {
                interstitialAd = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(this), this);
                interstitialAd.showAndRender(loadedAd);
                // When an ad is shown, the next question slides in only once the ad is closed and
                // adHidden fires.
                interstitialAd.setAdDisplayListener(new AppLovinAdDisplayListener() {
                    @Override
                    public void adDisplayed(AppLovinAd appLovinAd) {
                    }

                    @Override
                    public void adHidden(AppLovinAd appLovinAd) {
                        Animate();
                    }
                });
            }else
                {
                Animate();
                }

        }else{

            Intent intent = new Intent(D_Play.this, E_Result.class);
            intent.putExtra("user_points", mUserPoints);
            intent.putExtra("quiz", mQuiz);
            startActivity(intent);
            // Removes this screen from the back stack once the results are opened.
            finish();

        }



    }

    /**
     * Slides the question off to the left and each answer button off to the right by the button's
     * width plus 10 px. The durations step from 1000 to 1400 ms, so the buttons leave one after
     * another.
     */
    public void Animate()
    {
        int buttonWidth = mChoiceOneBtn.getWidth();
        mQuestionTxt.animate().translationXBy(-(buttonWidth+10)).setDuration(1000).start();
        mChoiceOneBtn.animate().translationXBy(buttonWidth+10).setDuration(1000).start();
        mChoiceTwoBtn.animate().translationXBy(buttonWidth+10).setDuration(1100).start();
        mChoiceThreeBtn.animate().translationXBy(buttonWidth+10).setDuration(1200).start();
        mChoiceFourBtn.animate().translationXBy(buttonWidth+10).setDuration(1300).start();
        // The fifth button's run is the longest at 1400 ms, so its end callback fires after every
        // other slide has finished. That callback loads the next question, snaps all views back to
        // 0 and re-enables the answers.
        mChoiceFiveBtn.animate().setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {


            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // insertData runs while the views are still off screen, so the new texts are
                // already in place when they jump back.
                insertData();

                mQuestionTxt.setTranslationX(0);

                mChoiceOneBtn.setTranslationX(0);
                mChoiceTwoBtn.setTranslationX(0);
                mChoiceThreeBtn.setTranslationX(0);
                mChoiceFourBtn.setTranslationX(0);
                mChoiceFiveBtn.setTranslationX(0);

                mChoiceOneBtn.setEnabled(true);
                mChoiceTwoBtn.setEnabled(true);
                mChoiceThreeBtn.setEnabled(true);
                mChoiceFourBtn.setEnabled(true);
                mChoiceFiveBtn.setEnabled(true);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        }).translationXBy(buttonWidth+10).setDuration(1400).start();
    }
}
