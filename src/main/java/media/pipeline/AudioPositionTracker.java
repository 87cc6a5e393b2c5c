/*
 * Estimates how far playback of an AudioTrack has progressed, in microseconds, for the sink that
 * owns this tracker. setAudioTrack must run first: it binds the track, creates the timestamp
 * poller and sets the sample rate that every frame-to-time conversion divides by.
 * getCurrentPositionUs combines three sources: a sampled raw playback head, platform timestamps
 * gated by the poller's state machine, and an optional reflective latency query. It keeps
 * lastPositionUs, lastSampleTimeUs and lastUsedTimestamp between calls so that a switch between
 * sources is ramped rather than jumping. getPlaybackHeadPosition extends the track's 32-bit frame
 * counter into a 64-bit count, which hasPendingData compares with the frames written.
 */
package media.pipeline;

import android.media.AudioTrack;
import android.os.Handler;
import android.os.SystemClock;

import androidx.annotation.Nullable;

import java.lang.reflect.Method;
import java.util.Objects;

public final class AudioPositionTracker {
    @Nullable
    public AudioTimestampPoller timestampPoller;
    public int sampleRate;
    public float playbackSpeed;
    public boolean passthrough;
    public int frameSize;
    public boolean hasSmoothingStarted;
    public long positionSmoothingStartUs;
    public long smoothedPositionBase;
    @Nullable
    public Method getLatencyMethod;
    public long lastLatencyPollUs;
    public long audioLatencyUs;
    @Nullable
    public AudioTrack audioTrack;
    public long bufferSizeUs;
    public PositionState state;
    /**
     * Ring buffer of up to 10 samples, each an estimated playback-head time minus the system time
     * when it was taken; latencySampleIndex is the next slot to write and latencySampleCount is
     * how many slots are filled.
     */
    public final long[] latencySamples;
    public int latencySampleCount;
    public int latencySampleIndex;
    public long averageLatency;
    public final PositionListener owner;
    public int bufferSize;
    public long pauseRealtimeMs;
    public long wrapOffset;
    public long playheadStallStartMs;
    public long frameCountLimit;
    public long frameOffset;
    public boolean lastUsedTimestamp;
    public boolean positionResetPending;
    public boolean isOffloadWrapped;
    public long wrapCount;
    public long lastTimestampPollUs;
    public long lastPositionUs;
    public long lastPlaybackHead;
    public long lastSampleTimeUs;
    public long lastPlaybackHeadReadMs;

    /**
     * Looks up AudioTrack.getLatency reflectively; if the method is absent, the field stays null
     * and the latency poll in getCurrentPositionUs is skipped.
     */
    public AudioPositionTracker(final PositionListener owner) {
        this.owner = owner;
        final int sdkInt = AudioUtil.SDK_INT;
        try {
            this.getLatencyMethod = AudioTrack.class.getMethod("getLatency", (Class<?>[])new Class[0]);
        }
        catch (NoSuchMethodException ex) {}
        this.latencySamples = new long[10];
        this.state = PositionState.DEFAULT;
    }
    
    /**
     * Converts the extended frame count to microseconds. sampleRate is 0 until setAudioTrack runs,
     * so calling this earlier divides by zero. Example: 88200 frames at 44100 Hz give 2,000,000
     * us.
     */
    public final long getPlaybackHeadPositionUs() {
        return this.getPlaybackHeadPosition() * 1000000L / this.sampleRate;
    }
    
    /**
     * Binds a new track and resets the head-wrap, stall, pause and latency bookkeeping, and sets
     * the speed back to 1.0. The latency ring buffer, the smoothing fields and hasSmoothingStarted
     * are not reset here.
     */
    public final void setAudioTrack(final AudioTrack audioTrack, final boolean offloadRequested, final int encoding, final int frameSize, final int bufferSize) {
        this.audioTrack = audioTrack;
        this.frameSize = frameSize;
        this.bufferSize = bufferSize;
        this.timestampPoller = new AudioTimestampPoller(audioTrack);
        this.sampleRate = audioTrack.getSampleRate();
        // The extra offset handling in getPlaybackHeadPosition applies only when offload was
        // requested, the SDK is below 23, and the encoding is 5 or 6.
        final boolean isOffloadWrapped = offloadRequested && AudioUtil.SDK_INT < 23 && (encoding == 5 || encoding == 6);
        this.isOffloadWrapped = isOffloadWrapped;
        this.passthrough = AudioUtil.isPcmEncoding(encoding);
        long bufferSizeUs;
        if (this.passthrough) {
            // The track buffer length in time is known only when AudioUtil.isPcmEncoding holds;
            // otherwise it is the unset sentinel. Example: 17640 bytes with 4-byte frames is 4410
            // frames, which at 44100 Hz is 100,000 us.
            bufferSizeUs = bufferSize / frameSize * 1000000L / this.sampleRate;
        }
        else {
            bufferSizeUs = -9223372036854775807L;
        }
        this.bufferSizeUs = bufferSizeUs;
        this.lastPlaybackHead = 0L;
        this.wrapCount = 0L;
        this.wrapOffset = 0L;
        this.positionResetPending = false;
        this.pauseRealtimeMs = -9223372036854775807L;
        this.playheadStallStartMs = -9223372036854775807L;
        this.lastLatencyPollUs = 0L;
        this.audioLatencyUs = 0L;
        this.playbackSpeed = 1.0f;
    }
    
    /**
     * Returns the playback position in microseconds. While the track is playing (play state 3), it
     * first refreshes the latency samples, the timestamp poller and the reported latency, each on
     * its own interval. It then picks the timestamp or the head-based estimate, ramps across a
     * change of source, and fires the one-time position-advancing event. sourceEnded skips
     * subtracting the reported latency.
     */
    public final long getCurrentPositionUs(final boolean sourceEnded) {
        final AudioTrack audioTrack = this.audioTrack;
        Objects.requireNonNull(audioTrack);
        final int playState = audioTrack.getPlayState();
        sampling: {
            if (playState == 3) {
                final long systemTimeUs = System.nanoTime() / 1000L;
                // Head samples are taken at most every 30 ms.
                if (systemTimeUs - this.lastTimestampPollUs >= 30000L) {
                    final long playbackHeadPositionUs = this.getPlaybackHeadPositionUs();
                    // A zero head position leaves the labeled block, so in that call the timestamp
                    // and latency polls are skipped as well.
                    if (playbackHeadPositionUs == 0L) {
                        break sampling;
                    }
                    // Storing head time minus now lets averageLatency + now later extrapolate the
                    // head to any moment without reading the track.
                    this.latencySamples[this.latencySampleIndex] = AudioUtil.getPlayoutDuration(playbackHeadPositionUs, this.playbackSpeed) - systemTimeUs;
                    this.latencySampleIndex = (this.latencySampleIndex + 1) % 10;
                    final int latencySampleCount = this.latencySampleCount;
                    if (latencySampleCount < 10) {
                        this.latencySampleCount = latencySampleCount + 1;
                    }
                    this.lastTimestampPollUs = systemTimeUs;
                    this.averageLatency = 0L;
                    // Each sample is divided before summing, so integer truncation applies per
                    // sample: 100, 200 and 300 average to 33 + 66 + 100 = 199.
                    for (int i = 0; i < this.latencySampleCount; ++i) {
                        this.averageLatency += this.latencySamples[i] / this.latencySampleCount;
                    }
                }
                if (!this.isOffloadWrapped) {
                    final AudioTimestampPoller timestampPoller = this.timestampPoller;
                    Objects.requireNonNull(timestampPoller);
                    boolean timestampUpdated = false;
                    // The platform timestamp is queried only when the poller's interval has
                    // elapsed since its last query.
                    if (systemTimeUs - timestampPoller.lastPollTimeUs >= timestampPoller.pollIntervalUs) {
                        final AudioTimestampHolder holder = timestampPoller.timestampHolder;
                        timestampPoller.lastPollTimeUs = systemTimeUs;
                        final boolean timestamp = holder.audioTrack.getTimestamp(holder.audioTimestamp);
                        if (timestamp) {
                            final long framePosition = holder.audioTimestamp.framePosition;
                            // The platform frame position is 32 bits, so a decrease is taken as a
                            // wrap, and wrapCount << 32 restores the full count.
                            if (holder.lastFramePosition > framePosition) {
                                ++holder.wrapCount;
                            }
                            holder.lastFramePosition = framePosition;
                            holder.framePosition = framePosition + (holder.wrapCount << 32);
                        }
                        final int pollerState = timestampPoller.state;
                        // The poller states move as follows. From 0, no timestamp for over 500 ms
                        // since initialization leads to 3, and a timestamp no older than
                        // initialization records initialFramePosition and leads to 1. From 1, a
                        // frame position past the initial one leads to 2. A miss in 1 or 2 returns
                        // to 0, and a timestamp in 3 returns to 0. Any other state accepts
                        // whatever the query returned.
                        if (pollerState == 0) {
                            if (!timestamp) {
                                if (systemTimeUs - timestampPoller.initializeTimeUs > 500000L) {
                                    timestampPoller.updateState(3);
                                }
                            }
                            else {
                                final AudioTimestampHolder initialHolder = timestampPoller.timestampHolder;
                                if (initialHolder.audioTimestamp.nanoTime / 1000L >= timestampPoller.initializeTimeUs) {
                                    timestampPoller.initialFramePosition = initialHolder.framePosition;
                                    timestampPoller.updateState(1);
                                    timestampUpdated = true;
                                }
                            }
                        }
                        else if (pollerState == 1) {
                            if (!timestamp) {
                                timestampPoller.updateState(0);
                            }
                            else {
                                if (timestampPoller.timestampHolder.framePosition > timestampPoller.initialFramePosition) {
                                    timestampPoller.updateState(2);
                                }
                                timestampUpdated = true;
                            }
                        }
                        else if (pollerState == 2) {
                            if (!timestamp) {
                                timestampPoller.updateState(0);
                            }
                            else {
                                timestampUpdated = true;
                            }
                        }
                        else if (pollerState == 3) {
                            if (timestamp) {
                                timestampPoller.updateState(0);
                                timestampUpdated = true;
                            }
                        }
                        else {
                            timestampUpdated = timestamp;
                        }
                    }
                    if (timestampUpdated) {
                        final AudioTimestampHolder holder = timestampPoller.timestampHolder;
                        final long timestampSystemTimeUs = holder.audioTimestamp.nanoTime / 1000L;
                        final long timestampPositionFrames = holder.framePosition;
                        final long playbackPositionUs = this.getPlaybackHeadPositionUs();
                        // A timestamp whose system time is more than 5 s from now is logged along
                        // with the sink's submitted and written frame counts, and moves the poller
                        // to state 4, so it does not drive the position.
                        if (Math.abs(timestampSystemTimeUs - systemTimeUs) > 5000000L) {
                            final AudioOutputSink sink = ((SinkPositionListener)owner).sink;
                            final OutputConfiguration configuration = sink.configuration;
                            long submittedFrames;
                            if (configuration.outputMode == 0) {
                                submittedFrames = sink.submittedBytes / configuration.inputFrameSize;
                            }
                            else {
                                submittedFrames = sink.submittedEncodedFrames;
                            }
                            final long writtenFrames = sink.getWrittenFrames();
                            Logger.warn("DefaultAudioSink", androidx.concurrent.futures.StringBuilders.of("Spurious audio timestamp (system clock mismatch): ", timestampPositionFrames, ", ").append(timestampSystemTimeUs).append(", ").append(systemTimeUs).append(", ").append(playbackPositionUs).append(", ").append(submittedFrames).append(", ").append(writtenFrames).toString());
                            timestampPoller.updateState(4);
                        }
                        else {
                            final int sampleRate = this.sampleRate;
                            // A timestamp whose frame position, in time, differs from the head
                            // position by more than 5 s is also rejected. For example, 441000
                            // frames at 44100 Hz is 10 s.
                            if (Math.abs(1000000L * timestampPositionFrames / sampleRate - playbackPositionUs) > 5000000L) {
                                final AudioOutputSink sink = ((SinkPositionListener)owner).sink;
                                final OutputConfiguration configuration = sink.configuration;
                                final long submittedFrames = configuration.outputMode == 0 ? sink.submittedBytes / configuration.inputFrameSize : sink.submittedEncodedFrames;
                                final long writtenFrames = sink.getWrittenFrames();
                                Logger.warn("DefaultAudioSink", androidx.concurrent.futures.StringBuilders.of("Spurious audio timestamp (frame position mismatch): ", timestampPositionFrames, ", ").append(timestampSystemTimeUs).append(", ").append(systemTimeUs).append(", ").append(playbackPositionUs).append(", ").append(submittedFrames).append(", ").append(writtenFrames).toString());
                                timestampPoller.updateState(4);
                            }
                            else if (timestampPoller.state == 4) {
                                timestampPoller.updateState(0);
                            }
                        }
                    }
                    final Method latencyMethod = this.getLatencyMethod;
                    // Latency is queried at most every 500 ms, and only when passthrough is set,
                    // which is also the only case where bufferSizeUs holds a real duration.
                    if (this.passthrough && latencyMethod != null && systemTimeUs - this.lastLatencyPollUs >= 500000L) {
                        final AudioTrack latencyTrack = this.audioTrack;
                        Objects.requireNonNull(latencyTrack);
                        try {
                            final Integer latencyMs = (Integer) latencyMethod.invoke(latencyTrack);
                            // The reported latency in ms is reduced by bufferSizeUs and clamped at
                            // 0. Example: 150 ms with a 100,000 us buffer gives 50,000 us.
                            final long latencyUs = Math.max(latencyMs.intValue() * 1000L - this.bufferSizeUs, 0L);
                            this.audioLatencyUs = latencyUs;
                            if (latencyUs > 5000000L) {
                                Logger.warn("DefaultAudioSink", "Ignoring impossibly large audio latency: " + latencyUs);
                                this.audioLatencyUs = 0L;
                            }
                        }
                        catch (Exception ex) {
                            // The latency query is unusable; stop trying.
                            this.getLatencyMethod = null;
                        }
                        this.lastLatencyPollUs = systemTimeUs;
                    }
                }
            }
        }
        final long systemTimeUs = System.nanoTime() / 1000L;
        final AudioTimestampPoller timestampPoller = this.timestampPoller;
        Objects.requireNonNull(timestampPoller);
        // Only poller state 2 lets timestamps drive the position.
        final boolean useTimestamp = timestampPoller.state == 2;
        long positionUs;
        if (useTimestamp) {
            final AudioTimestampHolder holder = timestampPoller.timestampHolder;
            // The timestamp's position plus the time elapsed since it was taken, scaled by
            // playbackSpeed through getMediaDuration.
            final long timestampPositionUs = holder.framePosition * 1000000L / this.sampleRate;
            positionUs = AudioUtil.getMediaDuration(systemTimeUs - holder.audioTimestamp.nanoTime / 1000L, this.playbackSpeed) + timestampPositionUs;
        }
        else {
            // Without timestamps, the raw head is used until a latency sample exists, and after
            // that the position is extrapolated with averageLatency. The reported audio latency is
            // subtracted unless the source has ended, floored at 0.
            positionUs = this.latencySampleCount == 0 ? this.getPlaybackHeadPositionUs() : AudioUtil.getMediaDuration(this.averageLatency + systemTimeUs, this.playbackSpeed);
            if (!sourceEnded) {
                positionUs = Math.max(0L, positionUs - this.audioLatencyUs);
            }
        }
        // On a change of source, the ramp starts from the last returned position and its sample
        // time.
        if (this.lastUsedTimestamp != useTimestamp) {
            this.positionSmoothingStartUs = this.lastSampleTimeUs;
            this.smoothedPositionBase = this.lastPositionUs;
        }
        // Before any switch, positionSmoothingStartUs is 0, so the elapsed time is far over one
        // second and no ramp applies.
        final long elapsedSinceSwitchUs = systemTimeUs - this.positionSmoothingStartUs;
        if (elapsedSinceSwitchUs < 1000000L) {
            // Blend from the position projected by the previous sampling mode into the new one.
            final long projectedPositionUs = AudioUtil.getMediaDuration(elapsedSinceSwitchUs, this.playbackSpeed) + this.smoothedPositionBase;
            // rampPoint is in permille of the one-second window. Example: 250 ms after a switch,
            // rampPoint is 250, so the result is 75% of the old source's projection plus 25% of
            // the new estimate.
            final long rampPoint = elapsedSinceSwitchUs * 1000L / 1000000L;
            positionUs = ((1000L - rampPoint) * projectedPositionUs + positionUs * rampPoint) / 1000L;
        }
        // The first time the position moves forward, a PositionAdvancingRunnable is posted to the
        // renderer's event handler. It carries the wall-clock time at which that advance began
        // playing, found by subtracting its playout duration at the current speed. The post is
        // skipped if there is no listener or handler, but the flag is still set.
        if (!this.hasSmoothingStarted) {
            final long lastPositionUs = this.lastPositionUs;
            if (positionUs > lastPositionUs) {
                this.hasSmoothingStarted = true;
                final int sdkInt = AudioUtil.SDK_INT;
                final float playbackSpeed = this.playbackSpeed;
                final long playoutDurationMs = AudioUtil.microsToMillis(AudioUtil.getPlayoutDuration(positionUs - lastPositionUs, playbackSpeed));
                final long playoutStartTimeMs = System.currentTimeMillis() - playoutDurationMs;
                final SinkListener listener = ((SinkPositionListener)owner).sink.listener;
                if (listener != null) {
                    final AudioEventDispatcher eventDispatcher = listener.renderer.eventDispatcher;
                    final Handler handler = eventDispatcher.handler;
                    if (handler != null) {
                        handler.post(new PositionAdvancingRunnable(eventDispatcher, playoutStartTimeMs));
                    }
                }
            }
        }
        // These three fields feed the next call's change-of-source test and the ramp base.
        this.lastSampleTimeUs = systemTimeUs;
        this.lastPositionUs = positionUs;
        this.lastUsedTimestamp = useTimestamp;
        return positionUs;
    }
    
    /**
     * Reports whether written frames are still unplayed. The position is converted to frames
     * rounding up: 1,000,000 us at 44100 Hz is 44100 frames, so 44101 written frames returns true.
     * An offload-wrapped track that is paused (state 2) with head 0 also counts as pending.
     * Because it calls getCurrentPositionUs, it updates that method's state.
     */
    public final boolean hasPendingData(final long writtenFrames) {
        final long currentPositionUs = this.getCurrentPositionUs(false);
        final int sampleRate = this.sampleRate;
        final int sdkInt = AudioUtil.SDK_INT;
        return writtenFrames > (currentPositionUs * sampleRate + 999999L) / 1000000L || (this.isOffloadWrapped && Objects.requireNonNull(this.audioTrack).getPlayState() == 2 && this.getPlaybackHeadPosition() == 0L);
    }
    
    /**
     * Returns the 64-bit playback head in frames. The track is read at most every 5 ms; between
     * reads, and while the track is stopped (state 1), the cached lastPlaybackHead is reused.
     */
    public final long getPlaybackHeadPosition() {
        final long elapsedRealtime = SystemClock.elapsedRealtime();
        if (this.pauseRealtimeMs != -9223372036854775807L) {
            // While pauseRealtimeMs is set, the head is extrapolated from elapsed realtime at
            // playbackSpeed plus frameOffset, rounded up to whole frames and capped at
            // frameCountLimit, without reading the track.
            return Math.min(this.frameCountLimit, this.frameOffset + (AudioUtil.getMediaDuration(AudioUtil.millisToMicros(elapsedRealtime) - this.pauseRealtimeMs, this.playbackSpeed) * this.sampleRate + 999999L) / 1000000L);
        }
        if (elapsedRealtime - this.lastPlaybackHeadReadMs >= 5L) {
            final AudioTrack audioTrack = this.audioTrack;
            Objects.requireNonNull(audioTrack);
            final int playState = audioTrack.getPlayState();
            read: {
                if (playState != 1) {
                    // The track returns a signed int, and masking keeps it as an unsigned 32-bit
                    // frame count.
                    final long rawPosition = audioTrack.getPlaybackHeadPosition() & 0xFFFFFFFFL;
                    long position = rawPosition;
                    if (this.isOffloadWrapped) {
                        if (playState == 2) {
                            // For offload-wrapped tracks, a paused head that reads 0 keeps the
                            // last head as an offset, so the count continues from there.
                            if (rawPosition == 0L) {
                                this.wrapOffset = this.lastPlaybackHead;
                            }
                        }
                        position = rawPosition + this.wrapOffset;
                    }
                    if (AudioUtil.SDK_INT <= 29) {
                        // On SDK 29 and below, a 0 read while playing after earlier progress is
                        // treated as a stall: the previous head is kept and the stall start time
                        // is recorded once. Any other read clears it.
                        if (position == 0L && this.lastPlaybackHead > 0L && playState == 3) {
                            if (this.playheadStallStartMs == -9223372036854775807L) {
                                this.playheadStallStartMs = elapsedRealtime;
                            }
                            break read;
                        }
                        this.playheadStallStartMs = -9223372036854775807L;
                    }
                    // A decrease from the previous read counts as a 32-bit wrap.
                    if (this.lastPlaybackHead > position) {
                        ++this.wrapCount;
                    }
                    this.lastPlaybackHead = position;
                }
            }
            this.lastPlaybackHeadReadMs = elapsedRealtime;
        }
        return this.lastPlaybackHead + 0L + (this.wrapCount << 32);
    }
}
