// Stand-in for Firebase Installations' persisted entry under a renamed name; status numbers follow the SDK's (1 attempt-migration, 2 not-generated, 3 unregistered, 4 registered, 5 register-error).
package installstore;

public abstract class InstallationEntry {
    public abstract int getStatus();

    public boolean isErrored() {
        return getStatus() == 5;
    }

    public boolean isRegistered() {
        return getStatus() == 4;
    }

    public boolean isNotGenerated() {
        return getStatus() == 2;
    }
}
