package media.pipeline;

/** Binds itself to the JavaScript bridge of an ad's web player. */
public interface WebErrorListener {
    void bindTo(Object target);
}
