// Stand-in for the Honor push SDK's request to its push service (com.hihonor.push.sdk), which no
// registry serves: the call's uri with a header and a body bundle, as sent over the service binder.
package com.hihonor.push.sdk;

import android.os.Bundle;

public class IpcRequest {
    public final String uri;
    public final Bundle header;
    public final Bundle body;

    public IpcRequest(String uri, Bundle header, Bundle body) {
        this.uri = uri;
        this.header = header;
        this.body = body;
    }
}
