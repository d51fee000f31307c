/*
 * Tests the WeChat path of SdkFacade under Robolectric: login, three kinds of share and pay each
 * go out as an Intent the SDK starts toward the WeChat package, and WeChat's answers come back
 * through WXEntryActivity as lines logged under the tag "Unity". Each test starts from a fresh
 * MainActivity and an SdkFacade initialised with a fixed app id. Tests that expect a request first
 * call WeChatApp.install, because without it login only shows a toast. Where the SDK works off the
 * main thread (thumb downloads, the pay server call), await polls the main looper until the Intent
 * or log line appears.
 */
package com.cynovex.sdk.wechat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;

import com.cynovex.hall.MainActivity;
import com.cynovex.payserver.PayServer;
import com.cynovex.sdk.SdkFacade;
import com.sun.net.httpserver.HttpServer;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

@RunWith(RobolectricTestRunner.class)
public class WeChatTest {
    /**
     * Passed to init as "wechat_appid"; the pay test expects it back in PayReq.appId and
     * answerFromWeChat puts it in the sendresp content.
     */
    private static final String APP_ID = "wx0123456789abcdef";

    private MainActivity activity;
    /**
     * Set only by tests that serve a thumb or run the pay server, and stopped by stopServer; a
     * test that stops it itself sets it to null so it isn't stopped twice.
     */
    private HttpServer server;

    @Before
    public void launch() {
        // sentToWeChat reads the Intents started from this activity, so it is the one the SDK's
        // requests are checked on.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SdkFacade.setActivity(null);
        Bundle config = new Bundle();
        config.putString("wechat_appid", APP_ID);
        SdkFacade.init(config);
    }

    @After
    public void stopServer() {
        if (server != null) {
            // A delay of 0 closes the listener at once, without waiting for open exchanges.
            server.stop(0);
        }
    }

    /**
     * Reads pairs as key, value, key, value; an odd count throws ArrayIndexOutOfBoundsException on
     * pairs[i + 1]. For example args("platform", "3") gives {platform=3}, which the share tests
     * show maps to WXSceneSession, while "4" maps to WXSceneTimeline.
     */
    private static Bundle args(String... pairs) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < pairs.length; i += 2) {
            bundle.putString(pairs[i], pairs[i + 1]);
        }
        return bundle;
    }

    /** Runs the main looper until what is awaited comes, for ten seconds at most. */
    static <T> T await(Supplier<T> what) {
        // 500 rounds of 20 ms sleep come to ten seconds, plus the time spent idling. Idling first
        // lets tasks posted to the main looper run before each check.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = what.get();
            // A null from the supplier means not yet, so suppliers must return null until their
            // result is ready.
            if (value != null) {
                return value;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // fail throws AssertionError, so the return below is never reached.
        fail("timed out");
        return null;
    }

    /** The request the SDK sent toward WeChat, or null. */
    private Bundle sentToWeChat() {
        // Each call takes the next started Intent off Robolectric's queue, so repeated calls see
        // successive requests and null once none is pending, which suits await.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        // Every started Intent is expected to target the WeChat package; any other start fails the
        // test here.
        assertEquals(WeChatApp.PACKAGE, intent.getComponent().getPackageName());
        return intent.getExtras();
    }

    static List<String> toGame() {
        List<String> messages = new ArrayList<String>();
        // Messages come back in log order, and the log keeps growing through a test, so later
        // messages have higher indexes.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            messages.add(item.msg);
        }
        return messages;
    }

    static byte[] png(int width, int height) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // An empty ARGB_8888 bitmap; PNG is lossless, so the quality of 100 does not change the
        // bytes.
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, bytes);
        return bytes.toByteArray();
    }

    private File imageFile() throws IOException {
        // Written under the app's files directory as shot.png; a second call overwrites the same
        // file.
        File file = new File(activity.getFilesDir(), "shot.png");
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(png(600, 300));
        }
        return file;
    }

    private String serveThumb() throws IOException {
        // Port 0 lets the system choose a free port, which the returned URL reads back from the
        // bound address.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        byte[] thumb = png(100, 100);
        server.createContext("/thumb.png", exchange -> {
            // The length sent in the header matches the body written below, so the client reads
            // exactly the thumb's bytes.
            exchange.sendResponseHeaders(200, thumb.length);
            exchange.getResponseBody().write(thumb);
            exchange.close();
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/thumb.png";
    }

    @Test
    public void loginWithoutWeChatOnlyToasts() throws Exception {
        SdkFacade.login(args("platform", "3"));

        // With no WeChat package registered the SDK shows this toast and starts nothing.
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
        assertNull(sentToWeChat());
    }

    @Test
    public void loginSendsAnAuthRequestToWeChat() throws Exception {
        WeChatApp.install();
        SdkFacade.login(args("platform", "3"));

        // Rebuilds the request from the Intent's extras, the same form WeChat reads.
        SendAuth.Req req = new SendAuth.Req(sentToWeChat());
        assertEquals("snsapi_userinfo", req.scope);
        assertEquals("cynovex_sdk", req.state);
    }

    @Test
    public void shareUrlSendsAWebPageToChatOrTimelineWithTheThumbFromThumbUrl() throws Exception {
        WeChatApp.install();
        SdkFacade.shareUrl(args("platform", "3", "url", "https://example.com/room/42", "title", "来打拖拉机", "desc", "房间 42"));

        SendMessageToWX.Req req = new SendMessageToWX.Req(sentToWeChat());
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertEquals("share_url", req.transaction);
        assertEquals("来打拖拉机", req.message.title);
        assertEquals("房间 42", req.message.description);
        assertEquals("https://example.com/room/42", ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        // No thumbUrl was given, so the request carries no thumb and is sent at once.
        assertNull(req.message.thumbData);

        SdkFacade.shareUrl(args("platform", "4", "url", "https://example.com/room/42", "thumbUrl", serveThumb()));
        // With a thumbUrl the thumb is fetched from the local server first, so the request only
        // appears after await.
        req = new SendMessageToWX.Req(await(this::sentToWeChat));
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene);
        assertNotNull(req.message.thumbData);
    }

    @Test
    public void shareImageSendsTheFileWithAScaledThumbAndNothingForAMissingFile() throws Exception {
        WeChatApp.install();
        File image = imageFile();
        SdkFacade.shareImage(args("platform", "4", "imagePath", image.getPath(), "title", "战绩"));

        SendMessageToWX.Req req = new SendMessageToWX.Req(sentToWeChat());
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene);
        assertEquals("share_img", req.transaction);
        assertNotNull(((WXImageObject) req.message.mediaObject).imageData);
        // No thumbUrl here, yet a thumb is present: it is made from the 600×300 image itself.
        assertNotNull(req.message.thumbData);

        SdkFacade.shareImage(args("platform", "3", "imagePath", image.getPath(), "thumbUrl", serveThumb()));
        req = new SendMessageToWX.Req(await(this::sentToWeChat));
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertNotNull(req.message.thumbData);

        SdkFacade.shareImage(args("platform", "3", "imagePath", new File(activity.getFilesDir(), "gone.png").getPath()));
        // Checked right away: for a file that does not exist the SDK starts no request.
        assertNull(sentToWeChat());
    }

    @Test
    public void shareMiniProgramSendsTheProgramWithItsLocalThumb() throws Exception {
        WeChatApp.install();
        SdkFacade.shareMiniProgram(args("platform", "3", "url", "https://example.com/fallback", "user", "gh_0123456789ab",
                "path", "pages/room?id=42", "type", "2", "title", "一起来", "imagePath", imageFile().getPath()));

        SendMessageToWX.Req req = new SendMessageToWX.Req(sentToWeChat());
        WXMiniProgramObject program = (WXMiniProgramObject) req.message.mediaObject;
        // The SDK itself writes these in WeChat's form.
        assertEquals("gh_0123456789ab@app", program.userName);
        assertEquals("pages/room.html?id=42", program.path);
        assertEquals(2, program.miniprogramType);
        assertEquals("https://example.com/fallback", program.webpageUrl);
        assertEquals("一起来", req.message.title);
        assertNotNull(req.message.thumbData);
    }

    @Test
    public void payFetchesTheOrderFromTheServerAndSendsItToWeChat() throws Exception {
        WeChatApp.install();
        // The pay server answers on a free local port; the SDK posts the order there and sends
        // WeChat what the server returns.
        server = PayServer.start(0);
        String url = "http://127.0.0.1:" + server.getAddress().getPort();
        SdkFacade.pay(args("platform", "3", "server", url, "userId", "10086", "gameId", "7", "productId", "gold_60"));

        PayReq req = new PayReq();
        req.fromBundle(await(this::sentToWeChat));
        assertEquals(APP_ID, req.appId);
        assertTrue(req.prepayId.startsWith("wx"));
        assertEquals("Sign=WXPay", req.packageValue);
        // The server signs with MD5 as uppercase hex, which always gives 32 characters of 0-9 and
        // A-F.
        assertTrue(req.sign.matches("[0-9A-F]{32}"));
        assertEquals("extra", req.extData);
        // A sent pay request reports nothing to the game; the result only comes when WeChat
        // answers.
        assertEquals(List.of(), toGame());
    }

    @Test
    public void payReportsARefusedOrderAndADownServer() throws Exception {
        WeChatApp.install();
        server = PayServer.start(0);
        String url = "http://127.0.0.1:" + server.getAddress().getPort();
        // No userId: the server refuses the order (it counts the text "null" as missing) and the
        // game gets code -4.
        SdkFacade.pay(args("platform", "3", "server", url, "gameId", "7", "productId", "gold_60"));
        String refused = "CynovexSdk.FromSdk({\"version\":\"1.0\",\"protocol\":\"PayResponse\",\"data\":{\"code\":-4}})";
        assertEquals(refused, await(() -> toGame().isEmpty() ? null : toGame().get(0)));

        server.stop(0);
        server = null;
        // Same order to a stopped server: the connection fails, the game gets code -1 as its
        // second log line, and nothing goes to WeChat.
        SdkFacade.pay(args("platform", "3", "server", url, "userId", "10086", "gameId", "7", "productId", "gold_60"));
        String down = "CynovexSdk.FromSdk({\"version\":\"1.0\",\"protocol\":\"PayResponse\",\"data\":{\"code\":-1}})";
        assertEquals(down, await(() -> toGame().size() < 2 ? null : toGame().get(1)));
        assertNull(sentToWeChat());
    }

    /** Starts WXEntryActivity with a response the way WeChat delivers it. */
    private void answerFromWeChat(BaseResp resp) {
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = activity.getPackageName();
        args.content = "weixin://sendresp?appid=" + APP_ID;
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.send(activity, args);

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.cynovex.sdk.wechat.WXEntryActivity",
                activity.getPackageManager().resolveActivity(intent, 0).activityInfo.targetActivity);
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get().isFinishing());
    }

    @Test
    public void wechatAnswersReachTheGame() {
        SendAuth.Resp login = new SendAuth.Resp();
        login.code = "0a1B2c";
        answerFromWeChat(login);
        SendAuth.Resp denied = new SendAuth.Resp();
        denied.errCode = BaseResp.ErrCode.ERR_AUTH_DENIED;
        answerFromWeChat(denied);
        SendMessageToWX.Resp shared = new SendMessageToWX.Resp();
        shared.transaction = "share_url";
        answerFromWeChat(shared);
        SendMessageToWX.Resp cancelled = new SendMessageToWX.Resp();
        cancelled.transaction = "share_img";
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        answerFromWeChat(cancelled);

        assertArrayEquals(new String[] {
                "CynovexSdk.FromSdk({\"version\":\"1.0\",\"protocol\":\"LoginResponse\",\"data\":{\"code\":0,\"extra\":\"0a1B2c\"}})",
                "CynovexSdk.FromSdk({\"version\":\"1.0\",\"protocol\":\"LoginResponse\",\"data\":{\"code\":-4}})",
                "CynovexSdk.FromSdk({\"version\":\"1.0\",\"protocol\":\"ShareResponse\",\"data\":{\"code\":0}})",
                "CynovexSdk.FromSdk({\"version\":\"1.0\",\"protocol\":\"ShareResponse\",\"data\":{\"code\":-1002}})",
        }, toGame().toArray());
    }
}
