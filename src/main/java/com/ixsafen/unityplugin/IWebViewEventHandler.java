package com.ixsafen.unityplugin;

/*-------------------------------------------------------------------------
 *
 *								IWebViewEventHandler
 *
 * Receives the events of a WebBrowser: page started, loaded or failed,
 * the toolbar's share and exit buttons, and data sent by page script.
 *
 *-----------------------------------------------------------------------*/

public interface IWebViewEventHandler {
  void onStarted(String url);

  void onLoaded(String url);

  void onError(int errorCode, String description, String failingUrl);

  void onShare(String url);

  void onExit();

  void fromJs(String data);
}
