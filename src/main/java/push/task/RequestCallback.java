package push.task;

import android.os.Bundle;

import com.hihonor.push.sdk.ApiException;

/**
 * Gets the push service's answer to one request: its status (code 0 is success) and its body.
 */
public interface RequestCallback {
    void onResult(ApiException status, Bundle body);
}
