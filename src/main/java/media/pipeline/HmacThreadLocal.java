/*
 * Gives each thread its own initialized Mac built from the config's algorithm and key, since a
 * javax.crypto.Mac instance holds state. An initialization error surfaces as IllegalStateException
 * on that thread's first get().
 */
package media.pipeline;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;

public final class HmacThreadLocal extends ThreadLocal {
    public final MacConfig config;

    @Override
    public final Object initialValue() {
        try {
            final Mac mac = (Mac) CryptoEngineFactory.MAC.getInstance(this.config.algorithm);
            mac.init(this.config.key);
            return mac;
        } catch (GeneralSecurityException ex) {
            throw new IllegalStateException(ex);
        }
    }

    public HmacThreadLocal(MacConfig config) {
        this.config = config;
    }
}
