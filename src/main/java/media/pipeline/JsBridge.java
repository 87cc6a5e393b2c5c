package media.pipeline;

/** The JavaScript bridge of an ad's web player. */
public interface JsBridge {
    void bind(BridgeTarget target, String name, String value);
}
