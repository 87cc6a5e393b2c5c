package media.pipeline;

/**
 * Base of the identity providers: keeps the configuration it was built with.
 */
public abstract class IdentityProviderBase {
    public final ProviderConfig config;

    protected IdentityProviderBase(ProviderConfig config) {
        this.config = config;
    }
}
