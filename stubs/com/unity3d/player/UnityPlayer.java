/*
 * Stand-in for the Unity engine's player (com.unity3d.player.UnityPlayer), which is not served
 * here. It keeps only what the project calls: the player view that the Unity activity base
 * creates, which sets currentActivity, and UnitySendMessage, which logs each message under the
 * tag "Unity" as gameObject.method(message) so that a run or a test can read what reached the game.
 */
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout
{
    public static Activity currentActivity;

    public UnityPlayer(Activity activity)
    {
        super(activity);
        currentActivity = activity;
    }

    public static void UnitySendMessage(String gameObject, String method, String message)
    {
        Log.i("Unity", gameObject + "." + method + "(" + message + ")");
    }
}
