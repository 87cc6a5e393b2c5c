package media.pipeline;

/**
 * Context an identity provider may be created in.
 */
public final class ProviderContext {
}
