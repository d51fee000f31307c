/*
 * Share result sent to the game. code keeps its default 0 (OK) unless a failure code is assigned.
 */
package com.cynovex.sdk.models.messages;

public class ShareResponse {
    public int code;
    public String extra;

    public final class ErrorCode {
        /**
         * 分享成功。
         */
        public static final int OK = 0;

        /**
         * 分享已取消。
         */
        public static final int CANCEL = -1;

        /**
         * 未知错误。
         */
        public static final int UNKNOWN = -2;
    }
}
