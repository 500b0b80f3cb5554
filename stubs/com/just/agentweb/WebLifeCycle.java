// Stand-in for AgentWeb's WebLifeCycle (not served).
package com.just.agentweb;

public interface WebLifeCycle {
    void onResume();

    void onPause();

    void onDestroy();
}
