/*
 * Turns each browser event into one UnitySendMessage to the game object named at construction,
 * using a message name that matches the event. The URL goes through as is, onExit sends an empty
 * string, and onError packs its three values into JSON.
 */
package com.ixsafen.unityplugin;

import android.webkit.JavascriptInterface;

import com.unity3d.player.UnityPlayer;

import org.json.JSONException;
import org.json.JSONObject;

/*-------------------------------------------------------------------------
 *
 *								UnityWebViewBridge
 *
 * Sends the events of the browser to the Unity game object. Also added to
 * the WebView as the "Unity" JavaScript interface, so page script can call
 * Unity.fromJs(data).
 *
 *-----------------------------------------------------------------------*/

public class UnityWebViewBridge implements IWebViewEventHandler {
  private final String mGameObjectName;

  public UnityWebViewBridge(UnityWebBrowser browser, String gameObjectName) {
    mGameObjectName = gameObjectName;
  }

  @Override
  public void onStarted(String url) {
    UnityPlayer.UnitySendMessage(mGameObjectName, "OnStarted", url);
  }

  @Override
  public void onLoaded(String url) {
    UnityPlayer.UnitySendMessage(mGameObjectName, "OnLoaded", url);
  }

  @Override
  public void onError(int errorCode, String description, String failingUrl) {
    // Example message: {"errorCode":-2,"description":"...","failingUrl":"..."}. A JSONException
    // keeps the keys put so far, and the message is still sent.
    JSONObject error = new JSONObject();
    try {
      error.put("errorCode", errorCode);
      error.put("description", description);
      error.put("failingUrl", failingUrl);
    }
    catch (JSONException e) {
      e.printStackTrace();
    }
    UnityPlayer.UnitySendMessage(mGameObjectName, "OnError", error.toString());
  }

  @Override
  public void onShare(String url) {
    UnityPlayer.UnitySendMessage(mGameObjectName, "OnShare", url);
  }

  @Override
  public void onExit() {
    UnityPlayer.UnitySendMessage(mGameObjectName, "OnExit", "");
  }

  @Override
  @JavascriptInterface
  public void fromJs(String data) {
    UnityPlayer.UnitySendMessage(mGameObjectName, "FromJs", data);
  }
}
