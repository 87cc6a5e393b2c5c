package media.pipeline;

/**
 * Holds a configuration value (a JSONObject for {@link JsonDataProvider}).
 */
public final class ConfigHolder {
    public final Object value;

    public ConfigHolder(Object value) {
        this.value = value;
    }
}
