package media.pipeline;

/**
 * Adds its values to a request's parameters (a Bundle).
 */
public interface ParamsApplier {
    void apply(Object params);
}
