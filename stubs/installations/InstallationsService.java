// Stand-in for Firebase Installations under a renamed name, with no server: the entry is kept in memory and every call to the server fails.
package installations;

import java.util.ArrayList;
import java.util.Collection;

import appcore.AppInstance;
import idlisteners.IdChangeListener;
import installstore.InstallationEntry;
import installstore.InstallationEntryData;

public class InstallationsService {
    public static final Object LOCK = new Object();

    public final AppInstance app;
    public final Store store = new Store();
    public final Utils utils = new Utils();
    public final Collection<IdChangeListener> idListeners = new ArrayList<>();
    public String cachedId;
    public Exception lastFailure;
    public InstallationEntry lastState;

    public InstallationsService(AppInstance app) {
        this.app = app;
    }

    public InstallationEntry fetchAuthToken(InstallationEntry entry) throws InstallationsException {
        throw new InstallationsException();
    }

    public InstallationEntry registerInstallation(InstallationEntry entry) throws InstallationsException {
        throw new InstallationsException();
    }

    public void notifyFailure(Exception error) {
        lastFailure = error;
    }

    public void notifyState(InstallationEntry entry) {
        lastState = entry;
    }

    public static final class Store {
        private InstallationEntry entry = new InstallationEntryData(2, null);

        public synchronized InstallationEntry read() {
            return entry;
        }

        public synchronized void write(InstallationEntry entry) {
            this.entry = entry;
        }
    }

    public static final class Utils {
        // Only a registered entry has a token; any other one must go to the server first.
        public boolean needsRefresh(InstallationEntry entry) {
            return !entry.isRegistered();
        }
    }
}
