package media.pipeline;

import android.media.AudioTrack;

/**
 * Poll schedule for AudioTrack timestamps. States as AudioPositionTracker drives them: 0 waits for
 * a timestamp, 1 has one, 2 has seen it advance, 3 got none in time, 4 rejected one as spurious.
 */
public final class AudioTimestampPoller {
    private static final long FAST_POLL_INTERVAL_US = 10000L;
    private static final long SLOW_POLL_INTERVAL_US = 10000000L;
    private static final long ERROR_POLL_INTERVAL_US = 500000L;

    public final AudioTimestampHolder timestampHolder;
    public int state;
    public long lastPollTimeUs;
    public long pollIntervalUs;
    public long initializeTimeUs;
    public long initialFramePosition;

    public AudioTimestampPoller(AudioTrack audioTrack) {
        this.timestampHolder = new AudioTimestampHolder(audioTrack);
        updateState(0);
    }

    public void updateState(int state) {
        this.state = state;
        switch (state) {
            case 0:
                // Restart: poll quickly and ignore timestamps taken before now.
                lastPollTimeUs = 0L;
                initialFramePosition = -1L;
                initializeTimeUs = System.nanoTime() / 1000L;
                pollIntervalUs = FAST_POLL_INTERVAL_US;
                break;
            case 1:
                pollIntervalUs = FAST_POLL_INTERVAL_US;
                break;
            case 2:
            case 3:
                pollIntervalUs = SLOW_POLL_INTERVAL_US;
                break;
            case 4:
                pollIntervalUs = ERROR_POLL_INTERVAL_US;
                break;
            default:
                throw new IllegalStateException("Unknown poller state " + state);
        }
    }
}
