package push.task;

/**
 * service绑定状态回调
 *
 */
public class ServiceCallback implements ServiceBinder.ServiceConnectionListener {

    /**
     * Fixed at construction; the listener keeps this PushService for its lifetime.
     */
    public final PushService delegate;

    public ServiceCallback(PushService delegate) {
        this.delegate = delegate;
    }
}
