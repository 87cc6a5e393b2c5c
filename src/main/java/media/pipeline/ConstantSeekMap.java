/*
 * Seek index for unseekable content: it reports a fixed duration and returns the same single seek
 * point at time 0 for every requested time.
 */
package media.pipeline;

public class ConstantSeekMap implements SeekIndex {
    public final long durationUs;

    public final SeekPositions seekPoints;

    @Override
    public final boolean isSeekable() {
        return false;
    }

    public ConstantSeekMap(long durationUs, long startPosition) {
        this.durationUs = durationUs;
        // A zero start position reuses SeekPosition.START; otherwise the single point pairs time 0
        // with startPosition.
        SeekPosition seekPosition = startPosition == 0 ? SeekPosition.START : new SeekPosition(0L, startPosition);
        this.seekPoints = new SeekPositions(seekPosition, seekPosition);
    }

    @Override
    public final SeekPositions getSeekPoints(long timeUs) {
        return this.seekPoints;
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }
}
