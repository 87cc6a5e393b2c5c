// Stand-in for the Google Mobile Ads client flags under a renamed name: each flag has a default value that ClientSettings reads.
package media.pipeline;

public final class ConfigFlags {
    // Whether an ad overlay asks for a window without a title bar.
    public static final ConfigFlags noTitleWindow = new ConfigFlags(Boolean.TRUE);

    public final Object defaultValue;

    private ConfigFlags(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
