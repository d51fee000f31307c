/*
 * Stand-in for the Toutiao ad SDK's configuration (com.bytedance.sdk.openadsdk.TTAdConfig), which
 * is not served here: a Builder with just the setters SdkFacade.setup calls. It keeps the values
 * that TTAdSdk.init reports; the others have no ad SDK to act on.
 */
package com.bytedance.sdk.openadsdk;

public final class TTAdConfig
{
    String appId;
    String appName;
    boolean debug;

    public static class Builder
    {
        private final TTAdConfig mConfig = new TTAdConfig();

        public Builder appId(String appId)
        {
            mConfig.appId = appId;
            return this;
        }

        public Builder appName(String appName)
        {
            mConfig.appName = appName;
            return this;
        }

        public Builder debug(boolean debug)
        {
            mConfig.debug = debug;
            return this;
        }

        public Builder useTextureView(boolean useTextureView)
        {
            return this;
        }

        public Builder titleBarTheme(int theme)
        {
            return this;
        }

        public Builder allowShowNotify(boolean allow)
        {
            return this;
        }

        public Builder allowShowPageWhenScreenLock(boolean allow)
        {
            return this;
        }

        public Builder directDownloadNetworkType(int... networkTypes)
        {
            return this;
        }

        public Builder supportMultiProcess(boolean support)
        {
            return this;
        }

        public TTAdConfig build()
        {
            return mConfig;
        }
    }
}
