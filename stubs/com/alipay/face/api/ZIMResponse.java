// Stand-in for the Alibaba Cloud face verification (ZIM) SDK's ZIMResponse.
package com.alipay.face.api;

public class ZIMResponse {
    public int code;
    public String reason;
    public byte[] bitmap;
}
