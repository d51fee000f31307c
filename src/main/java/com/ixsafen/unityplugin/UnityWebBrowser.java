/*
 * Exposes a browser API for Unity scripts and forwards each call to a WebBrowser that it creates
 * on the UI thread. The constructor only posts that creation, so mWebBrowser stays null until
 * isInitialized returns true, and callers must wait for that before calling anything else. Most
 * calls are posted with runOnUiThread. The navigation flags, cookie clearing and header methods
 * run on the caller's thread instead. A global layout listener on the window's root view reports
 * soft keyboard visibility to the named game object, and destroy unregisters that listener.
 */
package com.ixsafen.unityplugin;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;

import com.unity3d.player.UnityPlayer;

/*-------------------------------------------------------------------------
 *
 *								UnityWebBrowser
 *
 * Exposes an api to be called from Unity. Interacts with the WebBrowser
 * object and accesses functionality through its own methods.
 *
 *
 *-----------------------------------------------------------------------*/

public class UnityWebBrowser {
  private Activity mActivity = null;
  /**
   * Volatile because these fields are written on the UI thread and read from the thread Unity
   * calls on.
   */
  private volatile WebBrowser mWebBrowser = null;
  private volatile boolean mIsInitialized;
  private ViewTreeObserver.OnGlobalLayoutListener mKeyboardListener;

  @SuppressLint("AddJavascriptInterface")
  public UnityWebBrowser(final String gameObjectName) {
    mActivity = UnityPlayer.currentActivity;

    mActivity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        // The bridge receives this wrapper and the game object name. It is both the WebBrowser's
        // event handler and the JavaScript interface that page scripts reach under the name Unity.
        UnityWebViewBridge bridge = new UnityWebViewBridge(UnityWebBrowser.this, gameObjectName);
        mWebBrowser = new WebBrowser(mActivity, bridge);
        mWebBrowser.getWebView().addJavascriptInterface(bridge, "Unity");
        // Set last, so a true value means mWebBrowser is fully built and the Unity interface is
        // attached.
        mIsInitialized = true;
      }
    });

    /* Keyboard Visibility Event */
    final View rootView = mActivity.getWindow().getDecorView().getRootView();
    // Runs on every global layout pass, so it reports keyboard state repeatedly, not only when the
    // state changes.
    mKeyboardListener = new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {
        Rect r = new Rect();
        // The visible frame shrinks when the soft keyboard covers part of the window.
        rootView.getWindowVisibleDisplayFrame(r);
        Display display = mActivity.getWindowManager().getDefaultDisplay();
        int displayHeight;
        try {
          Point size = new Point();
          display.getSize(size);
          displayHeight = size.y;
        }
        catch (java.lang.NoSuchMethodError e) {
          //noinspection deprecation Display.getSize is not available in older versions.
          displayHeight = display.getHeight();
        }

        // Example: the root view is 1920 high and the visible frame runs from 0 to 1000, so the
        // difference is 920. That exceeds 1920 / 3 = 640, so the keyboard is reported as shown.
        int heightDiff = rootView.getRootView().getHeight() - (r.bottom - r.top);
        if (heightDiff > displayHeight / 3) {
          // if more than a third of the screen, keyboard shown.
          UnityPlayer.UnitySendMessage(gameObjectName, "SetKeyboardVisible", "true");
        }
        else {
          // keyboard hidden.
          UnityPlayer.UnitySendMessage(gameObjectName, "SetKeyboardVisible", "false");
        }
      }
    };
    // Registered at once on the constructing thread, independently of the posted browser creation.
    rootView.getViewTreeObserver().addOnGlobalLayoutListener(mKeyboardListener);
  }

  public void SetMargins(final int left, final int top, final int right, final int bottom) {
    mActivity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        mWebBrowser.setMargins(left, top, right, bottom);
      }
    });
  }

  public void addCustomHeader(final String field, final String value) {
    mActivity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        mWebBrowser.addCustomHeader(field, value);
      }
    });
  }

  /**
   * Reads the flags that WebBrowser caches from its client callbacks, so no UI-thread hop is
   * needed. Requires isInitialized() to be true.
   */
  public boolean canGoBack() {
    return mWebBrowser.canGoBack();
  }

  public boolean canGoForward() {
    return mWebBrowser.canGoForward();
  }

  /**
   * Runs on the caller's thread, not the UI thread.
   */
  public void clearCookies() {
    mWebBrowser.clearCookies();
  }

  public void clearCustomHeaders() {
    mWebBrowser.clearCustomHeaders();
  }

  public void destroy() {
    mActivity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        mWebBrowser.stop();
        mWebBrowser.destroy();
        // Looks up the same root view again to remove the keyboard listener added in the
        // constructor.
        mActivity.getWindow().getDecorView().getRootView().getViewTreeObserver().removeOnGlobalLayoutListener(mKeyboardListener);
      }
    });
  }

  public void evaluateJs(final String js) {
    mActivity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        mWebBrowser.evaluateJs(js);
      }
    });
  }

  public String getCustomHeaderValue(String field) {
    return mWebBrowser.getCustomHeaderValue(field);
  }

  public void goBack() {
    mActivity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        mWebBrowser.goBack();
      }
    });
  }

  public void goForward() {
    mActivity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        mWebBrowser.goForward();
      }
    });
  }

  /**
   * Unity should poll this after construction before calling any other method.
   */
  public boolean isInitialized() {
    return mIsInitialized;
  }

  public void loadHTML(final String html, final String baseUrl) {
    mActivity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        mWebBrowser.loadHTML(html, baseUrl);
      }
    });
  }

  public void loadURL(final String url) {
    mActivity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        mWebBrowser.loadURL(url);
      }
    });
  }

  /**
   * Header edits go straight to WebBrowser's header map, which is a synchronized Hashtable.
   */
  public void removeCustomHeader(String field) {
    mWebBrowser.removeCustomHeader(field);
  }

  public void setBackground(final int color) {
    mActivity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        mWebBrowser.getWebView().setBackgroundColor(color);
      }
    });
  }

  public void setStyle(final int style) {
    mActivity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        mWebBrowser.setStyle(style);
      }
    });
  }

  public void setUserAgent(final String userAgent) {
    mActivity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        mWebBrowser.setUserAgent(userAgent);
      }
    });
  }

  public void setVisibility(final boolean visible) {
    mActivity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        mWebBrowser.setVisibility(visible);
      }
    });
  }
}
