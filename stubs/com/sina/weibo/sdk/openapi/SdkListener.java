// Stand-in for the Weibo SDK's SdkListener (the Weibo share SDK is a host service: its library loads native code a JVM host lacks).
package com.sina.weibo.sdk.openapi;

public interface SdkListener {
    void onInitSuccess();

    void onInitFailure(Exception e);
}
