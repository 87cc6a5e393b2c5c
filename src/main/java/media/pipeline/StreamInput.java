package media.pipeline;

/**
 * The input a {@link StreamExtractor} reads its stream from.
 */
public interface StreamInput {
}
