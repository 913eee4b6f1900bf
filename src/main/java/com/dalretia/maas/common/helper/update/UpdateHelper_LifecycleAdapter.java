/*
 * Routes lifecycle events from a LifecycleOwner to UpdateHelper: ON_RESUME calls onRestart and
 * ON_DESTROY calls onDestroy. Every other event, and the onAny pass, does nothing.
 */
package com.dalretia.maas.common.helper.update;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class UpdateHelper_LifecycleAdapter implements GeneratedAdapter {
    public final UpdateHelper mReceiver;

    public UpdateHelper_LifecycleAdapter(UpdateHelper UpdateHelper) {
        mReceiver = UpdateHelper;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            // When a logger is present, each method runs only if approveCall allows it; without a
            // logger it always runs.
            if (!hasLogger || logger.approveCall("onRestart", 1)) {
                mReceiver.onRestart();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onDestroy", 1)) {
                mReceiver.onDestroy();
            }
            return;
        }
    }
}
