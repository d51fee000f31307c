/*
 * Checks SdkFacade on Robolectric. init takes the current activity, creates the Volley queue and
 * copies config keys into SdkConfig. setup starts the ad SDK only when a toutiao_app_id is given,
 * and only once the main looper runs. Login and pay fail for platforms without an adapter.
 */
package com.cynovex.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import com.cynovex.hall.MainActivity;
import com.cynovex.sdk.models.SdkConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SdkFacadeTest {
    private MainActivity activity;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SdkFacade.setActivity(null);
    }

    /**
     * Takes key and value in turns; an odd count fails on the last key.
     */
    private static Bundle bundle(String... pairs) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < pairs.length; i += 2) {
            bundle.putString(pairs[i], pairs[i + 1]);
        }
        return bundle;
    }

    @Test
    public void initTakesTheGameActivityAndSetupStartsTheAdSdk() {
        SdkFacade.init(bundle("wechat_appid", "wx0123456789abcdef", "qq_appid", "1101", "ad_appid", "ad9", "reward_video_posid", "pos7"));

        assertSame(activity, SdkFacade.getActivity());
        assertNotNull(VolleyManager.getRequestQueue());
        assertEquals("wx0123456789abcdef", SdkConfig.WeChatAppId);
        assertEquals("1101", SdkConfig.QQAppId);
        assertEquals("pos7", SdkConfig.RewardVideoPosId);

        SdkFacade.setup(bundle("toutiao_app_id", "5001121", "toutiao_app_name", "Tractor", "toutiao_debug", "false"));
        // The ad SDK start waits on the main looper, so the looper is idled before the log is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("init appId=5001121 appName=Tractor debug=false", ShadowLog.getLogsForTag("TTAdSdk").get(0).msg);
    }

    @Test
    public void setupWithoutAToutiaoIdLeavesTheAdSdkAlone() {
        SdkFacade.init(bundle());
        SdkFacade.setup(bundle("toutiao_app_name", "Tractor"));
        shadowOf(Looper.getMainLooper()).idle();

        // With no toutiao_app_id there is no TTAdSdk log at all, even though an app name is given.
        assertEquals(0, ShadowLog.getLogsForTag("TTAdSdk").size());
        // An absent debug value counts as true.
        assertEquals(true, SdkConfig.ToutiaoDebug);
    }

    @Test
    public void platformsWithoutAnAdapterEndInSdkException() {
        SdkFacade.init(bundle());
        for (String platform : new String[] {"9", "1", "2", "5"}) {
            assertThrows(SdkException.class, () -> SdkFacade.login(bundle("platform", platform)));
        }
        // pay with no platform value ends in NumberFormatException, so the platform string is
        // parsed as a number.
        assertThrows(NumberFormatException.class, () -> SdkFacade.pay(bundle()));
    }
}
