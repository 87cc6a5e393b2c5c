package media.pipeline;

/** What a JavaScript bridge hands its calls to. */
public interface BridgeTarget {
}
