package media.pipeline;

/**
 * The default options of an identity provider.
 */
public final class ProviderOptions extends ProviderConfig {
    public static ProviderOptions createDefault() {
        return new ProviderOptions();
    }
}
