package media.pipeline;

/**
 * Supplies identity settings to the rest of the pipeline.
 */
public interface IdentityProvider {
}
