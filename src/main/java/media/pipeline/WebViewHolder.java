package media.pipeline;

/** Holds the content view of an ad's web player. */
public interface WebViewHolder {
    WebViewContent getContent();
}
