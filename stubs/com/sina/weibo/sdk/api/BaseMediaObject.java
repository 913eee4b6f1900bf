// Stand-in for the Weibo SDK's BaseMediaObject (the Weibo share SDK is a host service: its library loads native code a JVM host lacks).
package com.sina.weibo.sdk.api;

public abstract class BaseMediaObject {
    public String identify;
    public String title;
    public String description;
    public String actionUrl;
    public byte[] thumbData;
}
