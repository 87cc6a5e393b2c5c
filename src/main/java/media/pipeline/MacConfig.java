package media.pipeline;

import java.security.Key;

/**
 * The MAC algorithm name (e.g. "HmacSHA256") and its key.
 */
public final class MacConfig {
    public final String algorithm;
    public final Key key;

    public MacConfig(String algorithm, Key key) {
        this.algorithm = algorithm;
        this.key = key;
    }
}
