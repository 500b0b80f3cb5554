package app.download;

import java.io.IOException;

/**
 * Signal exception; its stack trace is not meant to be printed.
 */
public class InterruptSignalException extends IOException {

    /**
     * One shared instance. Calling printStackTrace on it throws IllegalAccessError instead of
     * printing, so log only its message.
     */
    public static final InterruptSignalException SIGNAL = new InterruptSignalException() {

        @Override
        public void printStackTrace() {
            throw new IllegalAccessError("Stack is ignored for signal");
        }
    };

    public InterruptSignalException() {
        super("Interrupted");

    }


}
