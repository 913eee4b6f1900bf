// Stand-in for the Weibo SDK's WeiboMultiMessage (the Weibo share SDK is a host service: its library loads native code a JVM host lacks).
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage {
    public BaseMediaObject mediaObject;
}
