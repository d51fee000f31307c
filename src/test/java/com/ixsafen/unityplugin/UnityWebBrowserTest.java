/*
 * Tests UnityWebBrowser, which drives the WebView in MainActivity's layout for a game object named
 * "Browser": loading, history, style, margins, headers, cookies, and the events it reports back.
 * Reports reach the game as lines logged under the tag "Unity" in the form Browser.Method(arg),
 * which toGame reads in order. Each test builds a fresh MainActivity and UnityWebBrowser, and
 * stands in for page loads by calling the WebView's client through Robolectric's ShadowWebView.
 */
package com.ixsafen.unityplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.cynovex.hall.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class UnityWebBrowserTest {
    private MainActivity activity;
    private UnityWebBrowser browser;
    private WebView webView;

    @Before
    public void open() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The name given here prefixes every line the browser sends, as in Browser.OnExit().
        browser = new UnityWebBrowser("Browser");
        // The browser is expected to work on this view from the layout, not one of its own.
        webView = activity.findViewById(R.id.webview);
    }

    private static List<String> toGame() {
        List<String> messages = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            messages.add(item.msg);
        }
        return messages;
    }

    private int visibility(int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void browserLoadsAndShowsPagesOverTheGame() {
        assertTrue(browser.isInitialized());
        // The view starts hidden, and pages may not reach other origins from file URLs.
        assertEquals(View.GONE, webView.getVisibility());
        assertFalse(webView.getSettings().getAllowUniversalAccessFromFileURLs());
        ShadowWebView shadow = shadowOf(webView);

        browser.setVisibility(true);
        browser.loadURL("https://example.com/news");
        assertEquals(View.VISIBLE, webView.getVisibility());
        assertEquals("https://example.com/news", shadow.getLastLoadedUrl());
        browser.loadHTML("<p>公告</p>", "https://example.com/");
        assertEquals("<p>公告</p>", shadow.getLastLoadDataWithBaseURL().data);
        assertEquals("https://example.com/", shadow.getLastLoadDataWithBaseURL().baseUrl);
        browser.evaluateJs("showRank(3)");
        // JavaScript is run by loading it as a javascript: URL.
        assertEquals("javascript:showRank(3)", shadow.getLastLoadedUrl());

        shadow.pushEntryToHistory("https://example.com/a");
        shadow.pushEntryToHistory("https://example.com/b");
        // The two pushed entries alone leave canGoBack false; it only turns true after the client
        // sees onPageStarted, so the browser's back and forward state follows page starts.
        assertFalse(browser.canGoBack());
        shadow.getWebViewClient().onPageStarted(webView, "https://example.com/b", null);
        assertTrue(browser.canGoBack());
        assertFalse(browser.canGoForward());
        browser.goBack();
        shadow.getWebViewClient().onPageStarted(webView, "https://example.com/a", null);
        assertTrue(browser.canGoForward());
        browser.goForward();
        // Each goBack and goForward reached the WebView exactly once.
        assertEquals(1, shadow.getGoBackInvocations());
        assertEquals(1, shadow.getGoForwardInvocations());

        browser.setStyle(1);
        browser.setVisibility(true);
        // Style 1 hides the toolbar and the progress bar; the setStyle(0) below shows them again
        // without another setVisibility call.
        assertEquals(View.GONE, visibility(R.id.top_toolbar));
        assertEquals(View.GONE, visibility(R.id.progressRoot));
        browser.setStyle(0);
        assertEquals(View.VISIBLE, visibility(R.id.top_toolbar));
        assertEquals(View.VISIBLE, visibility(R.id.progressRoot));

        browser.SetMargins(10, 20, 30, 40);
        FrameLayout.LayoutParams margins = (FrameLayout.LayoutParams) webView.getLayoutParams();
        // SetMargins takes left, top, right, bottom, in that order.
        assertEquals(List.of(10, 20, 30, 40), List.of(margins.leftMargin, margins.topMargin, margins.rightMargin, margins.bottomMargin));
        browser.setBackground(0xFF102030);
        assertEquals(0xFF102030, shadow.getBackgroundColor());
        browser.setUserAgent("Tractor/1.0");
        assertEquals("Tractor/1.0", webView.getSettings().getUserAgentString());

        CookieManager.getInstance().setCookie("https://example.com", "session=1");
        browser.clearCookies();
        assertNull(CookieManager.getInstance().getCookie("https://example.com"));

        // After destroy the view is gone from the activity, setVisibility(false) still works on
        // it, and a layout pass sends the game no keyboard message.
        browser.destroy();
        browser.setVisibility(false);
        assertEquals(View.GONE, webView.getVisibility());
        assertNull(activity.findViewById(R.id.webview));
        activity.getWindow().getDecorView().getViewTreeObserver().dispatchOnGlobalLayout();
        assertFalse(toGame().contains("Browser.SetKeyboardVisible(false)"));
    }

    /**
     * Removing one header leaves the rest, loadURL sends the current set as extra HTTP headers,
     * and clearing leaves none.
     */
    @Test
    public void customHeadersGoWithTheLoad() {
        browser.addCustomHeader("X-Token", "t1");
        browser.addCustomHeader("X-Room", "42");
        browser.removeCustomHeader("X-Room");
        assertEquals("t1", browser.getCustomHeaderValue("X-Token"));
        assertNull(browser.getCustomHeaderValue("X-Room"));

        browser.loadURL("https://example.com/pay");
        Map<String, String> sent = shadowOf(webView).getLastAdditionalHttpHeaders();
        assertEquals(Map.of("X-Token", "t1"), sent);

        browser.clearCustomHeaders();
        assertNull(browser.getCustomHeaderValue("X-Token"));
    }

    @Test
    public void browserEventsReachTheGameObject() {
        WebViewClient client = shadowOf(webView).getWebViewClient();
        client.onPageStarted(webView, "https://example.com/a", null);
        client.onPageFinished(webView, "https://example.com/a");
        // A load error is reported as JSON, with the slashes in the URL escaped, and the view is
        // then sent to about:blank.
        client.onReceivedError(webView, -2, "net::ERR_NAME_NOT_RESOLVED", "https://bad.example/");
        assertEquals("about:blank", shadowOf(webView).getLastLoadedUrl());
        // URLs with the unity: scheme are kept from loading and what follows the scheme goes to
        // the game through FromJs; others load as usual.
        assertTrue(client.shouldOverrideUrlLoading(webView, "unity:close?score=90"));
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://example.com/next"));
        ((UnityWebViewBridge) shadowOf(webView).getJavascriptInterface("Unity")).fromJs("{\"gift\":1}");

        browser.setVisibility(true);
        browser.loadURL("https://example.com/share-me");
        // The share button reports the page last loaded; the exit button and the exit text each
        // hide the view and send OnExit.
        activity.findViewById(R.id.share_button).performClick();
        activity.findViewById(R.id.exit_button).performClick();
        assertEquals(View.GONE, webView.getVisibility());
        browser.setVisibility(true);
        activity.findViewById(R.id.exit_text).performClick();
        assertEquals(View.GONE, webView.getVisibility());
        // A layout pass while the view is hidden sends SetKeyboardVisible(false), the last line
        // expected below.
        activity.getWindow().getDecorView().getViewTreeObserver().dispatchOnGlobalLayout();

        assertEquals(List.of(
                "Browser.OnStarted(https://example.com/a)",
                "Browser.OnLoaded(https://example.com/a)",
                "Browser.OnError({\"errorCode\":-2,\"description\":\"net::ERR_NAME_NOT_RESOLVED\",\"failingUrl\":\"https:\\/\\/bad.example\\/\"})",
                "Browser.FromJs(close?score=90)",
                "Browser.FromJs({\"gift\":1})",
                "Browser.OnShare(https://example.com/share-me)",
                "Browser.OnExit()",
                "Browser.OnExit()",
                "Browser.SetKeyboardVisible(false)"), toGame());
    }
}
