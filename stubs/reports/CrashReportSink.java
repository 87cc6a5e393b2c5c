// Stand-in for a renamed Crashlytics report sender (a type only: app.ui.actions.ResultHandler checks its target against it).
package reports;

public final class CrashReportSink {
}
