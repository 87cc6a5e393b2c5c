// Stand-in for the Facebook SDK core's background executor under its renamed name.
package sdk;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class SdkCore {
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "sdk-core");
        t.setDaemon(true);
        return t;
    });

    public static Executor getExecutor() {
        return EXECUTOR;
    }
}
