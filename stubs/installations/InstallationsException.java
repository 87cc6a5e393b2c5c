// Stand-in for Firebase Installations' checked exception under a renamed name.
package installations;

public class InstallationsException extends Exception {
    public InstallationsException() {
        super("Firebase Installations Service is unavailable.");
    }
}
