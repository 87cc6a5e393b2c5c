package media.pipeline;

public final class FeatureFlags {
    /** Whether event pings carry the ad's request id ("rid"). */
    public static final FeatureFlag includeRequestId = new FeatureFlag("include_request_id", Boolean.TRUE);

    private FeatureFlags() {
    }
}
