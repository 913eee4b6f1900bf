// Stand-in for the Alibaba Cloud face verification (ZIM) SDK's ZIMFacadeBuilder.
package com.alipay.face.api;

import android.content.Context;

public final class ZIMFacadeBuilder {
    private ZIMFacadeBuilder() {
    }

    public static ZIMFacade create(Context context) {
        return new ZIMFacade();
    }
}
