package media.pipeline;

/**
 * Maps a time in a stream to the byte positions a seek can start from.
 */
public interface SeekIndex {
    boolean isSeekable();

    SeekPositions getSeekPoints(long timeUs);

    long getDurationUs();
}
