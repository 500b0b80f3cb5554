package app.download;

import java.io.IOException;

public class ResumeFailedException extends IOException {

    private final n8.b_2 resumeFailedCause;

    /**
     * The cause is written into the message through its string form and also kept for
     * getResumeFailedCause.
     */
    public ResumeFailedException(n8.b_2 resumeFailedCause) {
        super("Resume failed because of " + resumeFailedCause);
        this.resumeFailedCause = resumeFailedCause;
    }

    public n8.b_2 getResumeFailedCause() {
        return resumeFailedCause;
    }
}
