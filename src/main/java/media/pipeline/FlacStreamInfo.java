/*
 * Holds the fields of a FLAC STREAMINFO block, either parsed from bytes or given directly, and
 * derives codes, durations, sample indexes and a track format from them. Instances are immutable:
 * withSeekTable returns a copy with a new table, and mergeMetadata combines the stored tags with
 * extra ones for createFormat.
 */
package media.pipeline;

import androidx.annotation.Nullable;

import java.util.Collections;

public final class FlacStreamInfo
{
    public final int minBlockSize;
    public final int maxBlockSize;
    public final int minFrameSize;
    public final int maxFrameSize;
    public final int sampleRate;
    /**
     * Each code field comes from its lookup below and is -1 when the value is not listed there.
     */
    public final int sampleRateCode;
    public final int channels;
    public final int bitsPerSample;
    public final int bitsPerSampleCode;
    public final long totalSamples;
    @Nullable
    public final FlacSeekTable seekTable;
    @Nullable
    public final TagMetadata metadata;
    
    /**
     * offset is in bytes and is turned into a bit position. Fields are read in STREAMINFO order as
     * big-endian bit fields: 16, 16, 24, 24 and 20 bits, then channels and bits per sample stored
     * minus one, then the sample count.
     */
    public FlacStreamInfo(final byte[] array, final int offset) {
        final BitReader reader = new BitReader(array, array.length);
        reader.setPosition(offset * 8);
        this.minBlockSize = reader.readBits(16);
        this.maxBlockSize = reader.readBits(16);
        this.minFrameSize = reader.readBits(24);
        this.maxFrameSize = reader.readBits(24);
        this.sampleRate = reader.readBits(20);
        this.sampleRateCode = sampleRateToCode(this.sampleRate);
        this.channels = reader.readBits(3) + 1;
        this.bitsPerSample = reader.readBits(5) + 1;
        this.bitsPerSampleCode = bitsPerSampleToCode(this.bitsPerSample);
        // The sample count spans 36 bits, so the high 4 bits are shifted above the low 32, each
        // masked to stay non-negative.
        this.totalSamples = ((reader.readBits(4) & 0xFFFFFFFFL) << 32 | (reader.readBits(32) & 0xFFFFFFFFL));
        this.seekTable = null;
        this.metadata = null;
    }
    
    public FlacStreamInfo(final int minBlockSize, final int maxBlockSize, final int minFrameSize, final int maxFrameSize, final int sampleRate, final int channels, final int bitsPerSample, final long totalSamples, @Nullable final FlacSeekTable seekTable, @Nullable final TagMetadata metadata) {
        this.minBlockSize = minBlockSize;
        this.maxBlockSize = maxBlockSize;
        this.minFrameSize = minFrameSize;
        this.maxFrameSize = maxFrameSize;
        this.sampleRate = sampleRate;
        this.sampleRateCode = sampleRateToCode(sampleRate);
        this.channels = channels;
        this.bitsPerSample = bitsPerSample;
        this.bitsPerSampleCode = bitsPerSampleToCode(bitsPerSample);
        this.totalSamples = totalSamples;
        this.seekTable = seekTable;
        this.metadata = metadata;
    }
    
    public final TrackFormat createFormat(final byte[] array, @Nullable final TagMetadata extraMetadata) {
        // Overwrites byte 4 of the caller's array with 0x80; that same array then becomes the
        // format's initialization data.
        array[4] = -128;
        final TagMetadata mergedMetadata = this.mergeMetadata(extraMetadata);
        final TrackFormatBuilder builder = new TrackFormatBuilder();
        builder.sampleMimeType = "audio/flac";
        final int maxFrameSize = this.maxFrameSize;
        // A non-positive max frame size gives -1 for maxInputSize.
        builder.maxInputSize = maxFrameSize <= 0 ? -1 : maxFrameSize;
        builder.channelCount = this.channels;
        builder.sampleRate = this.sampleRate;
        builder.initializationData = Collections.singletonList(array);
        builder.metadata = mergedMetadata;
        return new TrackFormat(builder);
    }
    
    /**
     * Converts a time to a sample index clamped to [0, totalSamples - 1]; for example, 2.5 s at
     * 44100 Hz gives 110250. With totalSamples 0 the upper bound is -1, and the result is 0.
     */
    public final long getSampleNumber(final long timeUs) {
        return Math.max(0L, Math.min(timeUs * this.sampleRate / 1000000L, this.totalSamples - 1L));
    }
    
    public final long getDurationUs() {
        final long totalSamples = this.totalSamples;
        long n;
        // A zero sample count returns the unset sentinel. Otherwise, for example, 441000 samples
        // at 44100 Hz last 10,000,000 us.
        if (totalSamples == 0L) {
            n = -9223372036854775807L;
        }
        else {
            n = totalSamples * 1000000L / this.sampleRate;
        }
        return n;
    }
    
    public final FlacStreamInfo withSeekTable(@Nullable final FlacSeekTable seekTable) {
        return new FlacStreamInfo(this.minBlockSize, this.maxBlockSize, this.minFrameSize, this.maxFrameSize, this.sampleRate, this.channels, this.bitsPerSample, this.totalSamples, seekTable, this.metadata);
    }
    
    @Nullable
    public final TagMetadata mergeMetadata(@Nullable final TagMetadata extraMetadata) {
        final TagMetadata metadata = this.metadata;
        TagMetadata merged;
        // Without stored metadata, the extra metadata is returned as is, possibly null.
        if (metadata == null) {
            merged = extraMetadata;
        }
        else {
            merged = metadata.merge(extraMetadata);
        }
        return merged;
    }
    
    /**
     * Returns a fixed code for each listed rate; unlisted rates give -1.
     */
    public static int sampleRateToCode(final int sampleRate) {
        switch (sampleRate) {
            case 8000: {
                return 4;
            }
            case 16000: {
                return 5;
            }
            case 22050: {
                return 6;
            }
            case 24000: {
                return 7;
            }
            case 32000: {
                return 8;
            }
            case 44100: {
                return 9;
            }
            case 48000: {
                return 10;
            }
            case 88200: {
                return 1;
            }
            case 96000: {
                return 11;
            }
            case 176400: {
                return 2;
            }
            case 192000: {
                return 3;
            }
            default: {
                return -1;
            }
        }
    }
    
    /**
     * Same lookup for 8, 12, 16, 20 and 24 bits; other depths give -1.
     */
    public static int bitsPerSampleToCode(final int n) {
        if (n == 8) {
            return 1;
        }
        if (n == 12) {
            return 2;
        }
        if (n == 16) {
            return 4;
        }
        if (n == 20) {
            return 5;
        }
        if (n != 24) {
            return -1;
        }
        return 6;
    }
}
