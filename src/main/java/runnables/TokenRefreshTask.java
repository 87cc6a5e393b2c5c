/*
 * Runnable that, for kind 0, hands owner and forceUpdate to g.oDD, and for any other kind
 * refreshes an InstallationsService's stored entry. It reads the entry while holding the
 * service-wide LOCK and a ProcessLock from the app context. Outside those locks it then registers
 * the installation or fetches a new auth token. It writes the result back under the same locks,
 * tells ID listeners of a changed ID and caches registered IDs. Last, it reports success or
 * failure to the service.
 */
package runnables;

import installations.InstallationsException;
import installations.InstallationsService;
import installations.ProcessLock;

import android.text.TextUtils;

import appcore.AppInstance;

import com.applovin.impl.sdk.a.g;

import idlisteners.IdChangeListener;

import installstore.InstallationEntry;
import installstore.InstallationEntryData;

import java.io.IOException;

public final class TokenRefreshTask implements Runnable {

    public final Object owner;
    public final boolean forceUpdate;
    public final int kind;

    public TokenRefreshTask(Object owner, boolean forceUpdate, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.forceUpdate = forceUpdate;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                g.oDD((g) owner, forceUpdate);
                break;
            default:
                final InstallationsService service = (InstallationsService) owner;

                InstallationEntry entry;
                synchronized (InstallationsService.LOCK) {
                    AppInstance app = service.app;
                    app.checkNotDeleted();
                    // Acquire may return null; the read then runs holding only LOCK.
                    ProcessLock lock = ProcessLock.acquire(app.context);
                    try {
                        entry = service.store.read();
                    } finally {
                        // Releasing in finally frees the lock even when read throws.
                        if (lock != null) {
                            lock.release();
                        }
                    }
                }
                // Locks are held only around the read and the write, not during the fetch or
                // register call below.
                InstallationEntry updated;
                try {
                    // 出错或状态为 3 的条目需要重新注册，否则按需刷新令牌
                    if (!entry.isErrored() && ((InstallationEntryData) entry).status != 3) {
                        // Unless forced, an entry that needs no refresh ends the run here, with
                        // nothing written, no listener called and no notification.
                        if (!forceUpdate && !service.utils.needsRefresh(entry)) {
                            return;
                        }
                        updated = service.fetchAuthToken(entry);
                    } else {
                        updated = service.registerInstallation(entry);
                    }
                } catch (InstallationsException e) {
                    // A failure from either call is reported and nothing is written; other
                    // exception types propagate.
                    service.notifyFailure(e);
                    return;
                }
                synchronized (InstallationsService.LOCK) {
                    AppInstance app = service.app;
                    app.checkNotDeleted();
                    ProcessLock lock = ProcessLock.acquire(app.context);
                    try {
                        // The new entry is stored before any listener or notification sees it.
                        service.store.write(updated);
                    } finally {
                        if (lock != null) {
                            lock.release();
                        }
                    }
                }
                // idListeners and cachedId are both guarded by the service's monitor.
                synchronized (service) {
                    // Listeners fire only when the ID actually changed, for example when
                    // registration yields a new ID. TextUtils.equals treats two nulls as equal.
                    if (service.idListeners.size() != 0 && !TextUtils.equals(((InstallationEntryData) entry).installationId, ((InstallationEntryData) updated).installationId)) {
                        for (IdChangeListener listener : service.idListeners) {
                            listener.onIdChanged();
                        }
                    }
                }
                // Only registered entries update the cached ID.
                if (updated.isRegistered()) {
                    String id = ((InstallationEntryData) updated).installationId;
                    synchronized (service) {
                        service.cachedId = id;
                    }
                }
                // The error check comes first, so an errored entry is reported as
                // InstallationsException even if other flags are set; only an entry that passes
                // both checks reaches notifyState.
                if (updated.isErrored()) {
                    service.notifyFailure(new InstallationsException());
                } else if (updated.isNotGenerated()) {
                    service.notifyFailure(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
                } else {
                    service.notifyState(updated);
                }
                break;
        }
    }
}
