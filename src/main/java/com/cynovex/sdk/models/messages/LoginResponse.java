/*
 * Login result for the game: the WeChat error code, plus the auth code on success.
 */
package com.cynovex.sdk.models.messages;

public class LoginResponse {
    public int code;
    public String extra;
}
