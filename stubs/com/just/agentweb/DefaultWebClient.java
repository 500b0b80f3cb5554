// Stand-in for AgentWeb's DefaultWebClient (not served): only its choice of how other apps' links open.
package com.just.agentweb;

public class DefaultWebClient {
    public enum OpenOtherPageWays {
        DERECT, ASK, DISALLOW
    }
}
