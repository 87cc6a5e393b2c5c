/*
 * Identity provider whose constructors differ only in base configuration: ProviderConfig.create()
 * for the context constructor and ProviderOptions.createDefault() for the no-argument one.
 */
package media.pipeline;

public final class DefaultIdentityProvider extends IdentityProviderBase implements IdentityProvider {
    public DefaultIdentityProvider(ProviderContext context) {
        super(ProviderConfig.create());
    }

    public DefaultIdentityProvider() {
        super(ProviderOptions.createDefault());
    }
}
