package media.pipeline;

/**
 * What an ad request reports about the ad: its attributes and the request id.
 */
public final class AdRequestInfo {
    public final String adAttributes;
    public final String requestId;

    public AdRequestInfo(String adAttributes, String requestId) {
        this.adAttributes = adAttributes;
        this.requestId = requestId;
    }
}
