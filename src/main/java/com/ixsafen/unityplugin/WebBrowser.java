/*
 * Builds an in-app browser overlay on top of an activity: it inflates a layout, adds it as an
 * extra content view, and wires toolbar buttons to a WebView. The chrome client drives the
 * progress bar, title and console logging. The view client caches navigation flags, reports start,
 * finish and errors to the event handler, routes custom URL schemes, and re-fetches requests
 * itself while custom headers are set. The constructor creates views, so it must run on the UI
 * thread. The WebView starts hidden until setVisibility(true). The header map and user agent are
 * shared between loadURL, setUserAgent and the request interception.
 */
package com.ixsafen.unityplugin;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Hashtable;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WebBrowser {
  /**
   * Captures the charset value, skipping an optional opening quote and stopping at a semicolon or
   * quote. For example, charset="UTF-8" yields UTF-8.
   */
  private static final Pattern CHARSET_PATTERN = Pattern.compile("charset=\"?([^;\"]+)", Pattern.CASE_INSENSITIVE);
  private Activity mActivity;
  private IWebViewEventHandler mHandler;
  private WebView mWebView;
  private Hashtable<String, String> mCustomHeaders;
  /**
   * The user agent sent on intercepted requests, which otherwise would not carry the WebView's
   * agent. It is captured from the settings at setup and replaced by setUserAgent.
   */
  private String mWebViewUA;
  /**
   * Cached copies of the WebView's history state, updated in the client callbacks so other threads
   * can read them.
   */
  private boolean canGoBack;
  private boolean canGoForward;
  /**
   * Style 0 shows the toolbar and progress area, style 1 hides them, and any other value leaves
   * them as they are.
   */
  private int mStyle = 0;
  /* Views */
  private View mRootView;
  private View mTopToolbar;
  private ProgressBar mProgressBar;
  private ImageButton mBackwardButton;
  private ImageButton mForwardButton;
  private ImageButton mRefreshButton;
  private ImageButton mShareButton;
  private ImageButton mExitButton;
  private TextView mExitTextView;
  private FrameLayout mProgressRoot;
  private TextView mTitleTextView;

  @SuppressLint("SetJavaScriptEnabled")
  public WebBrowser(@NonNull final Activity activity, @NonNull IWebViewEventHandler handler) {
    mActivity = activity;
    mHandler = handler;
    mCustomHeaders = new Hashtable<String, String>();
    // Order matters: the WebView is looked up inside the root view, and setStyle needs the toolbar
    // and progress references set here.
    initializeComponents();
  }

  private void initializeComponents() {
    initializeRootView();
    initializeWebView();
    setStyle(mStyle);
  }

  private void initializeRootView() {

    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, 
                                          Gravity.NO_GRAVITY);
    // Inflated without a parent. The full-screen params given to addContentView layer it over the
    // activity's existing content.
    View view = LayoutInflater.from(mActivity).inflate(R.layout.activity_webview, null);
    mActivity.addContentView(view, params);
    view.setFocusable(true);
    view.setFocusableInTouchMode(true);

    mRootView = view;
    mProgressBar = mRootView.findViewById(R.id.progressBar);
    mTopToolbar = mRootView.findViewById(R.id.top_toolbar);
    mBackwardButton = mRootView.findViewById(R.id.backward_button);
    mForwardButton = mRootView.findViewById(R.id.forward_button);
    mRefreshButton = mRootView.findViewById(R.id.refresh_button);
    mShareButton = mRootView.findViewById(R.id.share_button);
    mExitButton = mRootView.findViewById(R.id.exit_button);
    mExitTextView = mRootView.findViewById(R.id.exit_text);
    mProgressRoot = mRootView.findViewById(R.id.progressRoot);
    mTitleTextView = mRootView.findViewById(R.id.title_text);

    mBackwardButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (mWebView.canGoBack()) {
          mWebView.goBack();
        }
      }
    });

    mForwardButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (mWebView.canGoForward()) {
          mWebView.goForward();
        }
      }
    });

    mShareButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Pass the current url to the handler.
        mHandler.onShare(mWebView.getUrl());
      }
    });

    mRefreshButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        mWebView.reload();
      }
    });

    mExitButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // The exit button and the exit text share the same hide, stop and notify path.
        exit();
      }
    });

    mExitTextView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        exit();
      }
    });
  }

  @SuppressLint("SetJavaScriptEnabled")
  private void initializeWebView() {
    mWebView = mRootView.findViewById(R.id.webview);

    // File access prerequisites .
    mWebView.getSettings().setAllowFileAccess(true);
    mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
    mWebView.getSettings().setAppCacheEnabled(true);

    // Hidden at first; setVisibility(true) shows it together with the toolbar and root view.
    mWebView.setVisibility(View.GONE);
    mWebView.setFocusable(true);
    mWebView.setFocusableInTouchMode(true);

    // Progressbar handler.
    mWebView.setWebChromeClient(new WebChromeClient() {
      @SuppressWarnings("deprecation")
      @Override
      public void onConsoleMessage(String message, int lineNumber, String sourceId) {
        Log.i("console", message + "(" + sourceId + ":" + lineNumber + ")");
        super.onConsoleMessage(message, lineNumber, sourceId);
      }

      @Override
      public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        Log.i("console", "[" + consoleMessage.messageLevel() + "] " + consoleMessage.message() + "(" + consoleMessage.sourceId() + ":" + consoleMessage.lineNumber() + ")");

        return super.onConsoleMessage(consoleMessage);
      }

      @Override
      public void onProgressChanged(WebView wv, int progress) {
        // The animated setProgress overload exists from API 24.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
          mProgressBar.setProgress(progress, true);
        }
        else {
          mProgressBar.setProgress(progress);
        }

        // Progress 100 means the page is done, so the bar is hidden. Any lower value shows it
        // again.
        if (progress == 100) {
          mProgressBar.setVisibility(ProgressBar.INVISIBLE);
        }
        else {
          mProgressBar.setVisibility(ProgressBar.VISIBLE);
        }

        // The title is refreshed on each progress tick, and a null title is shown as empty text.
        String title = mWebView.getTitle();
        if (title == null) { title = ""; }

        mTitleTextView.setText(title);
      }
    });

    // Client handler
    mWebView.setWebViewClient(new WebViewClient() {
      public void onLoadResource(WebView view, String url) {
        canGoBack = mWebView.canGoBack();
        canGoForward = mWebView.canGoForward();
      }

      public void onPageFinished(WebView view, String url) {
        mProgressBar.setVisibility(ProgressBar.INVISIBLE);
        canGoBack = mWebView.canGoBack();
        canGoForward = mWebView.canGoForward();

        mHandler.onLoaded(url);
      }

      public void onPageStarted(WebView view, String url, Bitmap favicon) {
        canGoBack = mWebView.canGoBack();
        canGoForward = mWebView.canGoForward();

        mHandler.onStarted(url);
      }

      public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // The failed page is replaced with a blank one before the handler receives the original
        // error code and URL.
        mWebView.loadUrl("about:blank");
        canGoBack = mWebView.canGoBack();
        canGoForward = mWebView.canGoForward();

        mHandler.onError(errorCode, description, failingUrl);
      }

      public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        WebResourceResponse response = null;

        // Only while custom headers exist, each request, subresources included, is fetched here so
        // the headers reach it. Otherwise the WebView loads it normally.
        if (mCustomHeaders != null && !mCustomHeaders.isEmpty()) {
          try {
            HttpURLConnection openConnection = (HttpURLConnection)new URL(url).openConnection();
            openConnection.setRequestProperty("User-Agent", mWebViewUA);

            for (Map.Entry<String, String> entry : mCustomHeaders.entrySet()) {
              openConnection.setRequestProperty(entry.getKey(), entry.getValue());
            }

            openConnection.connect();

            // Example: "text/html; charset=utf-8" gives the MIME type text/html and the encoding
            // utf-8. Without a charset, the encoding is null. Any exception, such as a null
            // content type or a network failure, falls back to default loading.
            String contentType = openConnection.getContentType();
            Matcher charset = CHARSET_PATTERN.matcher(contentType);
            // The WebView reads the body from the connection's input stream.
            response = new WebResourceResponse(contentType.split(";", 2)[0], charset.find() ? charset.group(1).trim() : null, openConnection.getInputStream());
          }
          catch (Exception e) {
            response = super.shouldInterceptRequest(view, url);
          }
        }
        else {
          response = super.shouldInterceptRequest(view, url);
        }

        return response;
      }

      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        canGoBack = mWebView.canGoBack();
        canGoForward = mWebView.canGoForward();

        // Returning false lets the WebView load http, https, file and javascript URLs itself.
        // Every other scheme is handled here, and returning true cancels the load.
        if (!url.startsWith("http://") && !url.startsWith("https://") && !url.startsWith("file://") && !url.startsWith("javascript:")) {
          if (url.startsWith("unity:")) {
            // Example: "unity:hello" passes "hello" to the handler.
            final String data = url.substring("unity:".length());
            mHandler.fromJs(data);
          }
          else {
            // Other schemes open an external app only if one can handle the intent. If none can,
            // the URL is dropped.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            if (intent.resolveActivity(mActivity.getPackageManager()) != null) {
              view.getContext().startActivity(intent);
            }
          }

          return true;
        }

        return false;
      }
    });

    // Sets some default settings.
    WebSettings webSettings = mWebView.getSettings();
    // Read before any setUserAgent call, so it holds the WebView's default agent.
    mWebViewUA = webSettings.getUserAgentString();
    webSettings.setSupportZoom(true);
    webSettings.setBuiltInZoomControls(true);
    webSettings.setDisplayZoomControls(false);
    webSettings.setLoadWithOverviewMode(true);
    webSettings.setUseWideViewPort(true);
    webSettings.setJavaScriptEnabled(true);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
      // This setting exists from API 16.
      webSettings.setAllowUniversalAccessFromFileURLs(false);
    }
    webSettings.setDatabaseEnabled(true);
    webSettings.setDomStorageEnabled(true);
    // Web databases are stored in a private "databases" directory of the app.
    webSettings.setDatabasePath(mWebView.getContext().getDir("databases", Context.MODE_PRIVATE).getPath());
  }

  /*--------------------------------------------------------------------------

                                  PUBLIC METHODS

   --------------------------------------------------------------------------*/

  public void addCustomHeader(String field, String value) {
    if (mCustomHeaders != null) {
      mCustomHeaders.put(field, value);
    }
  }

  public boolean canGoBack() {
    return canGoBack;
  }

  public boolean canGoForward() {
    return canGoForward;
  }

  /**
   * From Lollipop on, cookies are removed asynchronously with no callback and then flushed. Older
   * versions go through CookieSyncManager.
   */
  public void clearCookies() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      CookieManager.getInstance().removeAllCookies(null);
      CookieManager.getInstance().flush();
    }
    else {
      CookieSyncManager cookieSyncMngr = CookieSyncManager.createInstance(mActivity);
      cookieSyncMngr.startSync();
      CookieManager cookieManager = CookieManager.getInstance();
      cookieManager.removeAllCookie();
      cookieManager.removeSessionCookie();
      cookieSyncMngr.stopSync();
      cookieSyncMngr.sync();
    }
  }

  public void clearCustomHeaders() {
    if (this.mCustomHeaders != null) {
      this.mCustomHeaders.clear();
    }
  }

  public void evaluateJs(final String js) {
    mActivity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        if (mWebView != null) {
          // The script runs by loading it as a javascript: URL, which shouldOverrideUrlLoading
          // lets through.
          mWebView.loadUrl("javascript:" + js);
        }
      }
    });
  }

  /**
   * Hides and stops the page but keeps the WebView alive, so setVisibility(true) can show it
   * again.
   */
  public void exit() {
    setVisibility(false);
    mWebView.stopLoading();
    mHandler.onExit();
  }

  public String getCustomHeaderValue(String field) {
    String result = null;

    if (mCustomHeaders != null) {
      if (mCustomHeaders.containsKey(field)) {
        result = this.mCustomHeaders.get(field);
      }
    }

    return result;
  }

  public int getStyle() {
    return mStyle;
  }

  public WebView getWebView() {
    return mWebView;
  }

  public void goBack() {
    mActivity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        if (mWebView != null) {
          mWebView.goBack();
        }
      }
    });
  }

  public void goForward() {
    mActivity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        if (mWebView != null) {
          mWebView.goForward();
        }
      }
    });
  }

  public void loadHTML(final String html, final String baseUrl) {
    mActivity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        if (mWebView != null) {
          // No history URL is passed, and the encoding is given as "UTF8".
          mWebView.loadDataWithBaseURL(baseUrl, html, "text/html", "UTF8", null);
        }
      }
    });
  }

  public void loadURL(final String url) {
    mActivity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        if (mWebView != null) {
          if (mCustomHeaders != null && !mCustomHeaders.isEmpty()) {
            // The headers go with the main request. Subresources get them through
            // shouldInterceptRequest.
            mWebView.loadUrl(url, mCustomHeaders);
          }
          else {
            mWebView.loadUrl(url);
          }
        }
      }
    });
  }

  public void removeCustomHeader(String field) {
    if (mCustomHeaders != null) {
      if (mCustomHeaders.containsKey(field)) {
        mCustomHeaders.remove(field);
      }
    }
  }

  public void setMargins(final int left, final int top, final int right, final int bottom) {
    // The params are built on the caller's thread and applied to the WebView only, so the toolbar
    // is unaffected. Margins are in pixels.
    final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.NO_GRAVITY);
    params.setMargins(left, top, right, bottom);

    mActivity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        if (mWebView != null) {
          mWebView.setLayoutParams(params);
        }
      }
    });
  }

  /**
   * Touches views directly, so it must run on the UI thread. UnityWebBrowser posts it there.
   */
  public void setStyle(int style) {
    mStyle = style;
    switch (mStyle) {
      case 0:
        mProgressRoot.setVisibility(FrameLayout.VISIBLE);
        mTopToolbar.setVisibility(ViewGroup.VISIBLE);
        break;

      case 1:
        mProgressRoot.setVisibility(FrameLayout.GONE);
        mTopToolbar.setVisibility(ViewGroup.GONE);
        break;
    }
  }

  public void setUserAgent(String ua) {
    this.mWebViewUA = ua;
    // The stored agent is also used by shouldInterceptRequest. Because this touches the WebView
    // settings directly, UnityWebBrowser posts it to the UI thread.
    this.mWebView.getSettings().setUserAgentString(ua);
  }

  public void setVisibility(final boolean visibility) {
    mActivity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        if (mWebView != null) {
          if (visibility) {
            mWebView.setVisibility(WebView.VISIBLE);
            // Style 1 keeps the toolbar hidden.
            mTopToolbar.setVisibility(mStyle == 1 ? ViewGroup.GONE : ViewGroup.VISIBLE);
            mProgressBar.setVisibility(ProgressBar.VISIBLE);
            mWebView.requestFocus();
            mRootView.setVisibility(FrameLayout.VISIBLE);
          }
          else {
            mWebView.setVisibility(WebView.GONE);
            mTopToolbar.setVisibility(ViewGroup.GONE);
            mProgressBar.setVisibility(ProgressBar.GONE);
            mRootView.setVisibility(FrameLayout.GONE);
          }
        }
      }
    });
  }

  public void destroy() {
    mActivity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        // After the first destroy, the root view has no parent, so any later call does nothing.
        if (mWebView != null && mRootView.getParent() != null) {
          ((ViewGroup)mRootView.getParent()).removeView(mRootView);
          mWebView.destroy();
        }
      }
    });
  }

  public void stop() {
    mActivity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        if (mWebView != null) {
          mWebView.stopLoading();
        }
      }
    });
  }
}
