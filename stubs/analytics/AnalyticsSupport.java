// Stand-in for a Firebase Analytics internal check under a renamed name: analytics is always there in this stand-in.
package analytics;

public final class AnalyticsSupport {
    public static void ensureAvailable() {
    }
}
