/*
 * A callback for handing an Android Message to a listener.
 */
package com.xb.comm;

import android.os.Message;

public interface IMessageInteface {
    void onHandleMessage(Message message);
}
