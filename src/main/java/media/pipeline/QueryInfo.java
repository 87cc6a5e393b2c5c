package media.pipeline;

/**
 * A query-info signal; payload is its encoded form.
 */
public final class QueryInfo {
    public final String payload;

    public QueryInfo(String payload) {
        this.payload = payload;
    }
}
