// Stand-in for the measurement service connection under a renamed name: the bound service (null when none) and its owner's logger.
package analytics;

import android.util.Log;

public final class ServiceHost {
    public RemoteService service;
    public final Owner owner = new Owner();

    public static final class Owner {
        private final Logger logger = new Logger();

        public Logger getLogger() {
            return logger;
        }
    }

    public static final class Logger {
        public final LevelLogger warnLogger = new LevelLogger();
    }

    public static final class LevelLogger {
        public void warn(String message) {
            Log.w("Measurement", message);
        }

        public void error(String message, Throwable error) {
            Log.w("Measurement", message, error);
        }
    }
}
