/*
 * Envelope with a protocol name and a payload; version defaults to "1.0".
 */
package com.cynovex.sdk.models;

public class SdkMessage {
    public String version = "1.0";
    public String protocol;
    public Object data;
}
