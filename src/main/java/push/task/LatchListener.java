/*
 * Opens its one-shot latch when the task completes, whether it succeeded or failed, so a thread
 * waiting in PushSdk.await can continue.
 */
package push.task;

import java.util.concurrent.CountDownLatch;

public class LatchListener implements SuccessListener {

    public final CountDownLatch latch = new CountDownLatch(1);

    @Override
    public final void onSuccess(Task task) {
        latch.countDown();
    }
}
