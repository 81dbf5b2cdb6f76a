/* Stand-in for the Crashlytics report with its session id and file. */
package reports;

import java.io.File;

public final class SessionReport {
    private final String sessionId;
    private final File file;

    public SessionReport(String sessionId, File file) {
        this.sessionId = sessionId;
        this.file = file;
    }

    public String sessionId() {
        return sessionId;
    }

    public File reportFile() {
        return file;
    }
}
