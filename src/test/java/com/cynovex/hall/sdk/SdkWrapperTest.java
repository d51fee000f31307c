/*
 * Plain JUnit with no Android runtime: SdkWrapper takes each game call as a JSON string, parses it
 * with Gson and hands the JsonObject to the implementation given to setup. An empty string arrives
 * as null, and malformed JSON throws before the implementation is called.
 */
package com.cynovex.hall.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class SdkWrapperTest {
    /** Records each call SdkWrapper hands on, with the JSON it parsed. */
    static class RecordingSdk extends SdkImp {
        final List<String> calls = new ArrayList<String>();

        @Override public void init(JsonObject data) { calls.add("init " + data); }
        @Override public void login(JsonObject data) { calls.add("login " + data); }
        @Override public void pay(JsonObject data) { calls.add("pay " + data); }
        @Override public void exit(JsonObject data) { calls.add("exit " + data); }
        @Override public void submitRoleData(JsonObject data) { calls.add("submitRoleData " + data); }
    }

    @Test
    public void eachCallReachesTheSdkSetUpWithItsParsedJson() {
        RecordingSdk sdk = new RecordingSdk();
        // No activity is passed, and the recording implementation never uses one.
        SdkWrapper.setup(null, sdk);

        SdkWrapper.init("{\"appId\":\"a1\"}");
        SdkWrapper.login("{\"platform\":3}");
        SdkWrapper.pay("{\"productId\":\"p9\",\"price\":600}");
        SdkWrapper.exit("");
        SdkWrapper.submitRoleData("{\"role\":{\"level\":12}}");

        // exit("") arrives as null, which the list records as "exit null".
        assertEquals(List.of("init {\"appId\":\"a1\"}", "login {\"platform\":3}",
                "pay {\"productId\":\"p9\",\"price\":600}", "exit null",
                "submitRoleData {\"role\":{\"level\":12}}"), sdk.calls);
    }

    @Test
    public void malformedJsonThrowsBeforeReachingTheSdk() {
        RecordingSdk sdk = new RecordingSdk();
        SdkWrapper.setup(null, sdk);

        // The cut-off JSON ends in JsonSyntaxException, and the calls list stays empty.
        assertThrows(JsonSyntaxException.class, () -> SdkWrapper.pay("{\"productId\":"));
        assertEquals(List.of(), sdk.calls);
    }
}
