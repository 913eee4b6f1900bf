// Stand-in for the Baidu push (techain) SDK's Callback: the result of an asynchronous call.
package com.baidu.techain.ac;

public abstract class Callback {
    public Object onEnd(Object... args) {
        return args;
    }

    public Object onError(Object... args) {
        return args;
    }
}
