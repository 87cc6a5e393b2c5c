// Stand-in for Firebase Analytics' error reporter interface under a renamed name.
package analytics;

import android.os.Bundle;

public interface ErrorReporter {
    void reportError(String message, Bundle params);
}
