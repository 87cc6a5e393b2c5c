package media.pipeline;

import android.media.AudioFormat;
import android.os.Build;

/**
 * Platform level and time conversions for the audio position tracker.
 */
public final class AudioUtil {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    /** The "unset" time and "end of source" time that the conversions pass through. */
    private static final long TIME_UNSET = -9223372036854775807L;
    private static final long TIME_END_OF_SOURCE = Long.MIN_VALUE;

    private AudioUtil() {
    }

    /** True for the linear PCM encodings of {@link AudioFormat}. */
    public static boolean isPcmEncoding(int encoding) {
        return encoding == AudioFormat.ENCODING_PCM_8BIT
                || encoding == AudioFormat.ENCODING_PCM_16BIT
                || encoding == AudioFormat.ENCODING_PCM_FLOAT
                || encoding == AudioFormat.ENCODING_PCM_24BIT_PACKED
                || encoding == AudioFormat.ENCODING_PCM_32BIT;
    }

    /** Wall time taken to play mediaDurationUs of media at the given speed. */
    public static long getPlayoutDuration(long mediaDurationUs, float speed) {
        return speed == 1.0f ? mediaDurationUs : Math.round((double) mediaDurationUs / speed);
    }

    /** Media time played in playoutDurationUs of wall time at the given speed. */
    public static long getMediaDuration(long playoutDurationUs, float speed) {
        return speed == 1.0f ? playoutDurationUs : Math.round((double) playoutDurationUs * speed);
    }

    public static long microsToMillis(long timeUs) {
        return timeUs == TIME_UNSET || timeUs == TIME_END_OF_SOURCE ? timeUs : timeUs / 1000L;
    }

    public static long millisToMicros(long timeMs) {
        return timeMs == TIME_UNSET || timeMs == TIME_END_OF_SOURCE ? timeMs : timeMs * 1000L;
    }
}
