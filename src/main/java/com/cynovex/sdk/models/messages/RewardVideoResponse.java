/*
 * Reward video ad result with a code and extra text; the nested constants separate outcomes by the
 * sign of the code.
 */
package com.cynovex.sdk.models.messages;

public class RewardVideoResponse {
    public int code;
    public String extra;

    /**
     * Zero means success and negatives mean loading (-2) or failure (-1). Values 1 to 8 are ad
     * lifecycle events, numbered from load through close.
     */
    public final class ErrorCode {

        /**
         * 加载广告中
         */
        public static final int AD_LOADING = -2;

        /**
         * 广告失败。
         */
        public static final int AD_ERROR = -1;

        /**
         * 广告加载成功。
         */
        public static final int AD_LOAD = 1;

        /**
         * 广告素材准备成功。
         */
        public static final int AD_CACHED = 2;

        /**
         * 广告展示。
         */
        public static final int AD_SHOW = 3;

        /**
         * 广告曝光
         */
        public static final int AD_EXPOSE = 4;

        /**
         * 广告播放达到激励条件回调
         */
        public static final int AD_REWARD = 5;

        /**
         * 广告被点击时
         */
        public static final int AD_CLICK = 6;

        /**
         * 视频广告播放完毕
         */
        public static final int AD_COMPLETE = 7;

        /**
         * 广告被关闭时
         */
        public static final int AD_CLOSE = 8;

        /**
         * 成功。
         */
        public static final int OK = 0;
    }
}
