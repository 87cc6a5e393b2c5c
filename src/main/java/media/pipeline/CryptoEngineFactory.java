package media.pipeline;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;

/**
 * Makes JCE engines by algorithm name; {@link #MAC} makes {@link Mac} instances.
 */
public final class CryptoEngineFactory {
    public static final CryptoEngineFactory MAC = new CryptoEngineFactory();

    private CryptoEngineFactory() {
    }

    public Mac getInstance(String algorithm) throws GeneralSecurityException {
        return Mac.getInstance(algorithm);
    }
}
