package com.cynovex.hall;

import android.view.ViewGroup;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app as Android's launcher would (create, start, resume MainActivity) on Robolectric,
 * which is the Android host here, and prints the app's log. Not a test: README's start command
 * runs it with -Dtest=AppLauncher.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void launch() {
        ShadowLog.stream = System.out;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().start().resume().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        System.out.println(activity.getComponentName().flattenToShortString() + " resumed, showing "
                + content.getChildAt(0).getClass().getName()
                + (UnityPlayer.currentActivity == activity ? " (UnityPlayer.currentActivity is it)" : ""));
    }
}
