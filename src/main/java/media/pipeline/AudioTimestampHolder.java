package media.pipeline;

import android.media.AudioTimestamp;
import android.media.AudioTrack;

/**
 * The last timestamp read from a track, with its 32-bit frame position widened across wraps.
 */
public final class AudioTimestampHolder {
    public final AudioTrack audioTrack;
    public final AudioTimestamp audioTimestamp = new AudioTimestamp();
    public long lastFramePosition;
    public long wrapCount;
    public long framePosition;

    public AudioTimestampHolder(AudioTrack audioTrack) {
        this.audioTrack = audioTrack;
    }
}
