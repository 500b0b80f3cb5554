package push.task;

/**
 * Work handed to an executor as one step of a push call's answer.
 */
public class CallbackHandler {

    public interface Callback {
        void execute();
    }
}
