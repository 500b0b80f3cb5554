// Stand-in for AgentWeb's IAgentWebSettings (not served).
package com.just.agentweb;

public interface IAgentWebSettings<T> {
    T getWebSettings();
}
