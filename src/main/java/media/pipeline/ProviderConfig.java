package media.pipeline;

/**
 * Configuration an identity provider is built with.
 */
public class ProviderConfig {
    public static ProviderConfig create() {
        return new ProviderConfig();
    }
}
