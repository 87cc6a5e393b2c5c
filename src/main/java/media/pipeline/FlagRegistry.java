package media.pipeline;

/**
 * Reads feature flags. No remote configuration reaches this app, so each flag has its default.
 */
public final class FlagRegistry {
    public Object getValue(FeatureFlag flag) {
        return flag.defaultValue;
    }

    public static final class Store {
        public static final Store instance = new Store();

        public final FlagRegistry reader = new FlagRegistry();
    }
}
