/*
 * Payment result with a code and extra text. The nested constants give the code values: zero for
 * success, and a separate negative value for each kind of failure.
 */
package com.cynovex.sdk.models.messages;

public class PayResponse {
    public int code;
    public String extra;

    public final class ErrorCode {
        /**
         * 成功。
         */
        public static final int OK = 0;

        /**
         * 创建订单失败
         */
        public static final int CREATE_ORDER_FAILED = -1;

        /**
         * 未知错误。
         */
        public static final int UNKNOWN = -2;

        /**
         * 网络错误。
         */
        public static final int NETWORK_ERROR = -3;

        /**
         * WebAPI错误。
         */
        public static final int WEB_API_ERROR = -4;

    }
}
