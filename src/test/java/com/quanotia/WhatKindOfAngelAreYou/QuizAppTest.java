/*
 * Exercises the app's screens under Robolectric: splash, menu, quiz list, play and result. Each
 * test builds the activity it needs and drives it by clicking views. It advances the main looper
 * with idle so animations and delayed steps can run, then checks started intents, dialogs, toasts
 * and shown text. Play tests use the first quiz, whose answers, points and results the assertions
 * depend on.
 */
package com.quanotia.WhatKindOfAngelAreYou;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QuizAppTest {
    /**
     * JUnit makes a new instance per test method, so every test gets its own fully set-up menu for
     * the click and banner helpers.
     */
    private final B_MainActivity mMain = Robolectric.buildActivity(B_MainActivity.class).setup().get();

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return text(activity.findViewById(id));
    }

    /**
     * Returns the intent the click started, or null if none; each read takes that intent off the
     * queue, so a later call sees only later starts.
     */
    private Intent click(int id) {
        mMain.findViewById(id).performClick();
        return shadowOf(mMain).getNextStartedActivity();
    }

    /**
     * The banner is the container's first child; its height must be the dp size times screen
     * density, rounded, e.g. 50 dp at density 2.0 gives 100 px.
     */
    private void assertBannerDp(int dp) {
        View ad = ((ViewGroup) mMain.findViewById(R.id.AppLovin_bannerB)).getChildAt(0);
        assertEquals("Ad", text(ad));
        assertEquals(Math.round(dp * mMain.getResources().getDisplayMetrics().density), ad.getLayoutParams().height);
    }

    private static D_Play play() {
        return Robolectric.buildActivity(D_Play.class, new Intent().putExtra("quiz", "A1_Quiz")).setup().get();
    }

    /** Answers with the first button, lets the slide run and closes the ad when one shows. */
    private static void answer(Activity play) {
        play.findViewById(R.id.choice_one).performClick();
        idle(1500);
        // The latest dialog stays returned after it closes, so isShowing tells a newly opened ad
        // from an old one; it is null before any dialog.
        Dialog ad = ShadowDialog.getLatestDialog();
        if (ad != null && ad.isShowing()) {
            // button1 is the ad's Close; the second wait lets the held next question slide in.
            ad.findViewById(android.R.id.button1).performClick();
            idle(1500);
        }
    }

    private static String result(Intent intent) {
        return text(Robolectric.buildActivity(E_Result.class, intent).setup().get(), R.id.resultTxt);
    }

    @Test
    public void splashFadesInThenOpensMenu() {
        A_Splash splash = Robolectric.buildActivity(A_Splash.class).create().get();
        View title = splash.findViewById(R.id.splashtxt);
        // Alpha is 0 at creation and 1 after 1.5 s; the menu starts only after a further 0.5 s, 2
        // s in all, and the splash then finishes.
        assertEquals(0f, title.getAlpha(), 0f);
        idle(1500);
        assertEquals(1f, title.getAlpha(), 0f);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle(500);
        assertEquals(".B_MainActivity", shadowOf(splash).getNextStartedActivity().getComponent().getShortClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void menuLoadsBannerAndSlidesButtonsInOnEveryResume() {
        assertBannerDp(50);
        // A second menu, apart from mMain, so resume and pause are driven by hand; each resume
        // must put exit 500 px right and slide it back to 0 within 1.1 s, checked twice to show it
        // repeats.
        ActivityController<B_MainActivity> menu = Robolectric.buildActivity(B_MainActivity.class).create().start();
        View exit = menu.get().findViewById(R.id.exitbtn);
        for (int resume = 0; resume < 2; resume++) {
            menu.resume();
            assertEquals(500f, exit.getTranslationX(), 0f);
            idle(1100);
            assertEquals(0f, exit.getTranslationX(), 0f);
            menu.pause();
        }
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void tabletBannerIs90dp() {
        // The sw600dp qualifier gives a smallest width of 600 dp, where the banner is expected at
        // 90 dp instead of 50.
        assertBannerDp(90);
    }

    @Test
    public void startOpensQuizList() {
        assertEquals(".C_Quizzes", click(R.id.startbtn).getComponent().getShortClassName());
    }

    @Test
    public void rateUsOpensThisPackagesStorePage() {
        // Rate must open a view intent for the store page whose id is this app's package name.
        Intent rate = click(R.id.rateusbtn);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.quanotia.WhatKindOfAngelAreYou", rate.getDataString());
    }

    @Test
    public void moreQuizzesOpensDeveloperPage() {
        assertEquals("https://play.google.com/store/apps/dev?id=1234567890123456789", click(R.id.morequizzesbtn).getDataString());
    }

    @Test
    public void exitAsksAndOnlyYesCloses() {
        // The negative button goes first, so the menu must stay open; the positive one must then
        // finish it. Each pass clicks exit to open a new dialog.
        for (int button : new int[]{android.R.id.button2, android.R.id.button1}) {
            click(R.id.exitbtn);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals("Are you sure do want to exit?", text(dialog.findViewById(android.R.id.message)));
            assertNotNull(((ImageView) dialog.findViewById(android.R.id.icon)).getDrawable());
            dialog.findViewById(button).performClick();
            // Runs the click's posted work without advancing time.
            idle(0);
            assertEquals(button == android.R.id.button1, mMain.isFinishing());
        }
    }

    @Test
    public void quizListShowsQuizzesAndPlayOpensTaggedQuiz() {
        C_Quizzes quizzes = Robolectric.buildActivity(C_Quizzes.class).setup().get();
        ListView list = quizzes.findViewById(R.id.listC);
        // Expects 23 rows; the last, at position 22, is quiz 23, and its play control must start
        // D_Play with its tag A23_Quiz as the quiz extra.
        assertEquals(23, list.getAdapter().getCount());
        View row = list.getAdapter().getView(22, null, list);
        assertEquals("Quiz 23", text(row.findViewById(R.id.numberTxt)));
        assertEquals("Men type quiz - What type of guy are you?", text(row.findViewById(R.id.nameTxt)));
        row.findViewById(R.id.playBtn).performClick();
        Intent play = shadowOf(quizzes).getNextStartedActivity();
        assertEquals(".D_Play", play.getComponent().getShortClassName());
        assertEquals("A23_Quiz", play.getStringExtra("quiz"));
    }

    @Test
    public void listsMoreQuizzesControlShowsToast() {
        // The more-quizzes control is found as the second child of the list's parent, not by id.
        C_Quizzes quizzes = Robolectric.buildActivity(C_Quizzes.class).setup().get();
        ((ViewGroup) quizzes.findViewById(R.id.listC).getParent()).getChildAt(1).performClick();
        assertEquals("We are working on update to add more quizzes.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void answerSlidesInNextQuestionWithButtonsLocked() {
        D_Play play = play();
        assertEquals("How do you spend a free day?", text(play, R.id.questionTxt));
        assertEquals("Volunteering", text(play, R.id.choice_five));
        assertEquals("1/10", text(play, R.id.LevelTxt));
        assertEquals(1, ((ViewGroup) play.findViewById(R.id.AppLovin_bannerD)).getChildCount());
        // An answer must disable the buttons at once; after 1.4 s the second question shows, the
        // counter reads 2/10, the buttons work again and the fifth has slid back to 0.
        play.findViewById(R.id.choice_two).performClick();
        assertFalse(play.findViewById(R.id.choice_one).isEnabled());
        idle(1400);
        assertEquals("What is your favourite colour?", text(play, R.id.questionTxt));
        assertEquals("2/10", text(play, R.id.LevelTxt));
        assertTrue(play.findViewById(R.id.choice_one).isEnabled());
        assertEquals(0f, play.findViewById(R.id.choice_five).getTranslationX(), 0f);
    }

    @Test
    public void adAfterThirdQuestionHoldsNextUntilClosed() {
        D_Play play = play();
        answer(play);
        answer(play);
        // Two answers must raise the ad warning; the third opens the ad, and the counter stays
        // 3/10 until Close is pressed and the slide runs.
        assertEquals("You might see an ad", ShadowToast.getTextOfLatestToast());
        play.findViewById(R.id.choice_one).performClick();
        idle(1500);
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertEquals("3/10", text(play, R.id.LevelTxt));
        ad.findViewById(android.R.id.button1).performClick();
        idle(1500);
        assertEquals("4/10", text(play, R.id.LevelTxt));
    }

    /** Points go by answer text, the higher value first; empty answers hide their buttons. */
    @Test
    public void lastAnswerOpensResultWithTotal() {
        D_Play play = play();
        for (int question = 1; question < 10; question++) {
            // Question 8 of this quiz has empty third and fifth answers, so those buttons are
            // hidden there and shown on every other question.
            int shown = question == 8 ? View.INVISIBLE : View.VISIBLE;
            assertEquals(shown, play.findViewById(R.id.choice_three).getVisibility());
            assertEquals(shown, play.findViewById(R.id.choice_five).getVisibility());
            answer(play);
        }
        Button first = play.findViewById(R.id.choice_one);
        // Giving the first button the fifth answer's text shows points follow the text: nine first
        // answers give 90, this one 50, 140 in all, which must still map to the first result.
        first.setText(text(play, R.id.choice_five));
        first.performClick();
        Intent intent = shadowOf(play).getNextStartedActivity();
        assertEquals(".E_Result", intent.getComponent().getShortClassName());
        assertEquals(90 + 50, intent.getIntExtra("user_points", 0));
        assertTrue(play.isFinishing());
        assertEquals("A fallen angel, still finding the way back", result(intent));
    }

    @Test
    public void resultRunsFromLowestToHighestPoints() {
        Intent intent = new Intent().putExtra("quiz", "A1_Quiz");
        // With five results E_Result takes round((points − lowest) × 4 / (highest − lowest)); 100
        // must reach the first and 500 the last.
        assertEquals("A fallen angel, still finding the way back", result(intent.putExtra("user_points", 100)));
        assertEquals("An archangel, a light for everyone", result(intent.putExtra("user_points", 500)));
    }

    @Test
    public void everyListedQuizPlaysToOneOfItsResults() {
        C_Quizzes quizzes = Robolectric.buildActivity(C_Quizzes.class).setup().get();
        ListView list = quizzes.findViewById(R.id.listC);
        // Plays every listed quiz by always picking the first answer, until the play screen starts
        // another activity.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            list.getAdapter().getView(i, null, list).findViewById(R.id.playBtn).performClick();
            Intent intent = shadowOf(quizzes).getNextStartedActivity();
            String quiz = intent.getStringExtra("quiz");
            D_Play play = Robolectric.buildActivity(D_Play.class, intent).setup().get();
            // Cleared per quiz so the ad warning checked after the loop comes from this quiz, not
            // an earlier one.
            ShadowToast.reset();
            // Null until the last answer starts the result screen, so the loop stops exactly
            // there; each question and second answer must be non-empty.
            while ((intent = shadowOf(play).getNextStartedActivity()) == null) {
                assertNotEquals(quiz, "", text(play, R.id.questionTxt));
                assertNotEquals(quiz, "", text(play, R.id.choice_two));
                answer(play);
            }
            assertEquals(quiz, "You might see an ad", ShadowToast.getTextOfLatestToast());
            String[] results = play.getResources().getStringArray(
                    play.getResources().getIdentifier(quiz + "_results", "array", play.getPackageName()));
            // Each quiz must have exactly five results, and the shown one must be among them.
            assertEquals(quiz, 5, results.length);
            assertTrue(quiz, Arrays.asList(results).contains(result(intent)));
        }
    }
}
