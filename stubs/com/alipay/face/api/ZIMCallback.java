// Stand-in for the Alibaba Cloud face verification (ZIM) SDK's ZIMCallback.
package com.alipay.face.api;

public interface ZIMCallback {
    boolean response(ZIMResponse response);
}
