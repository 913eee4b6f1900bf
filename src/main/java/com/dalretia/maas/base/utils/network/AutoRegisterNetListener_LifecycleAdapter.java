/*
 * Forwards lifecycle events to AutoRegisterNetListener: register on ON_RESUME, unregister on
 * ON_PAUSE and clean on ON_DESTROY. Other events are ignored. Registration therefore pairs with
 * each resume and pause.
 */
package com.dalretia.maas.base.utils.network;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

@SuppressWarnings("unused")
public class AutoRegisterNetListener_LifecycleAdapter implements GeneratedAdapter {

    public final AutoRegisterNetListener netListener;

    public AutoRegisterNetListener_LifecycleAdapter(AutoRegisterNetListener receiver) {
        this.netListener = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event,
            boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // No ON_ANY handler is wired, so that pass is a no-op.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            // With a logger, approveCall prevents the same method running twice for one event.
            if (!hasLogger || logger.approveCall("register", 1)) {
                netListener.register();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.approveCall("unregister", 1)) {
                netListener.unregister();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("clean", 1)) {
                netListener.clean();
            }
            return;
        }
    }
}
