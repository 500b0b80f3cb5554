package app.download;

import java.io.IOException;

/**
 * Thrown when the file is still busy after the run.
 */
public class FileBusyException extends IOException {

    /**
     * Shared instance of an anonymous subclass, so type checks must use instanceof, not class
     * equality.
     */
    public final static FileBusyException SIGNAL = new FileBusyException() {};

    public FileBusyException() {
        super("File busy after run");
    }

}
