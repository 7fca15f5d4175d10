/*
 * Boots the app as a device launcher would, under Robolectric. It resolves the package's launch
 * intent and builds that activity, then advances the main looper two seconds so the splash can
 * start its next screen. It builds that screen from the recorded intent and prints its class name
 * and the text of every button in its view tree.
 */
package com.quanotia.WhatKindOfAngelAreYou;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/** Starts the app: the launcher activity, then, after the splash's 2 s, the screen it opened. */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() throws Exception {
        Activity app = start(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Activity screen = start(shadowOf(app).getNextStartedActivity());
        System.out.println(screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws ClassNotFoundException {
        // The class comes from the intent's component, so any launcher activity works without
        // naming it here; a null component or an unknown class fails the test.
        Class<Activity> screen = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void print(View view) {
        if (view instanceof Button) {
            System.out.println("  [" + ((Button) view).getText() + "]");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
