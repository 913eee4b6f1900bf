/*
 * Forwards lifecycle events to AgentManager: ON_RESUME calls onResume, ON_PAUSE calls onPause and
 * ON_DESTROY calls onDestroy. Other events do nothing. Under the androidx GeneratedAdapter
 * contract, the lifecycle runtime calls callMethods for each event.
 */
package com.dalretia.maas.base.utils.network;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

@SuppressWarnings("unused")
public class AgentManager_LifecycleAdapter implements GeneratedAdapter {

    public final AgentManager agentManager;

    public AgentManager_LifecycleAdapter(AgentManager receiver) {
        this.agentManager = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event,
            boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Nothing is wired to ON_ANY, so that pass returns at once.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            // When a logger is given, approveCall returns false if this method was already called
            // for the event, which stops a second call.
            if (!hasLogger || logger.approveCall("onResume", 1)) {
                agentManager.onResume();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.approveCall("onPause", 1)) {
                agentManager.onPause();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onDestroy", 1)) {
                agentManager.onDestroy();
            }
            return;
        }
    }
}
