// Stand-in for measurement parameter checks under a renamed name: parameters must be present, and null values are dropped before sending.
package util;

import android.os.Bundle;

import java.util.ArrayList;

public final class ParamsUtils {
    public static void validate(Bundle params) {
        if (params == null) throw new IllegalArgumentException("Event parameters must not be null");
    }

    public static void sanitize(analytics.EventParams params) {
        Bundle bundle = params.bundle;
        for (String key : new ArrayList<>(bundle.keySet())) {
            if (bundle.get(key) == null) bundle.remove(key);
        }
    }
}
