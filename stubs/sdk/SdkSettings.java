// Stand-in for the Facebook SDK's settings under its renamed name: automatic app-event logging is on, the SDK's default.
package sdk;

public final class SdkSettings {
    public static boolean isLoggingEnabled() {
        return true;
    }
}
