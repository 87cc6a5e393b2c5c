package media.pipeline;

/**
 * A named switch with the value it has when no configuration sets it.
 */
public final class FeatureFlag {
    public final String key;
    public final Object defaultValue;

    public FeatureFlag(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
