// Stand-in for AgentWeb's JsInterfaceHolder (not served).
package com.just.agentweb;

public interface JsInterfaceHolder {
    JsInterfaceHolder addJavaObject(String key, Object o);
}
