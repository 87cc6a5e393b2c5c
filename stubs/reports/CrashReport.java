// Stand-in for a renamed Crashlytics report (id and file), as read by app.ui.actions.ResultHandler.
package reports;

import java.io.File;

public final class CrashReport {
    private final String reportId;
    private final File reportFile;

    public CrashReport(String reportId, File reportFile) {
        this.reportId = reportId;
        this.reportFile = reportFile;
    }

    public String getReportId() {
        return reportId;
    }

    public File getReportFile() {
        return reportFile;
    }
}
