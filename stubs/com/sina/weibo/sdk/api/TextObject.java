// Stand-in for the Weibo SDK's TextObject (the Weibo share SDK is a host service: its library loads native code a JVM host lacks).
package com.sina.weibo.sdk.api;

public class TextObject extends BaseMediaObject {
    public String text;
}
