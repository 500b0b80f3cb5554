/*
 * Wraps an okdownload ResumeFailedCause as an IOException, putting the cause into the message text
 * and keeping it for callers through getResumeFailedCause.
 */
package app.download;

import com.liulishuo.okdownload.core.cause.ResumeFailedCause;

import java.io.IOException;

public class ResumeFailedException extends IOException {

    private final ResumeFailedCause resumeFailedCause;

    public ResumeFailedException(ResumeFailedCause resumeFailedCause) {
        super("Resume failed because of " + resumeFailedCause);
        this.resumeFailedCause = resumeFailedCause;
    }

    public ResumeFailedCause getResumeFailedCause() {
        return resumeFailedCause;
    }
}
