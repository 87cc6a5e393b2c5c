// Stand-in for the measurement service binder interface under a renamed name.
package analytics;

import android.os.Bundle;
import android.os.RemoteException;

public interface RemoteService {
    void sendDefaultParams(Bundle bundle, EventParams params) throws RemoteException;
}
