// Stand-in for AgentWeb's DefaultWebClient: how links to other apps are opened.
package com.just.agentweb;

public final class DefaultWebClient {
    private DefaultWebClient() {
    }

    public enum OpenOtherPageWays {
        /** Ask the user before leaving for another app (links to other apps are not followed here). */
        ASK
    }
}
