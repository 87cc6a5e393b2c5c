package media.pipeline;

/**
 * The seek points around a requested time: first at or before it, second at or after it (the same
 * point when the time is hit exactly).
 */
public final class SeekPositions {
    public final SeekPosition first;
    public final SeekPosition second;

    public SeekPositions(SeekPosition first, SeekPosition second) {
        this.first = first;
        this.second = second;
    }
}
