/*
 * Unit checks for several media and support classes under one Robolectric runner. They cover
 * parsing of a FLAC STREAMINFO block and the format built from it, a seek map with one start
 * point, and an insertion-ordered read-only provider map. They also cover a read-only iterator,
 * per-thread keyed HMACs, event parameter building, and audio position tracking against a fake
 * AudioTrack whose head the test sets directly.
 */
package media.pipeline;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import callback.ValueSupplier;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class MediaPipelineTest {

    @Test
    public void flacStreamInfoParsesStreamInfoBlock() {
        // "fLaC", a block header, then STREAMINFO: blocks 4096/4608, frames 12/14000, 48 kHz,
        // 6 channels, 24 bits, 0x980000001 samples (bit 31 of the low word set), MD5 zeros.
        byte[] data = new byte[42];
        byte[] head = {'f', 'L', 'a', 'C', 0, 0, 0, 34, 0x10, 0x00, 0x12, 0x00, 0x00, 0x00, 0x0c, 0x00,
                0x36, (byte) 0xb0, 0x0b, (byte) 0xb8, 0x0b, 0x79, (byte) 0x80, 0x00, 0x00, 0x01};
        System.arraycopy(head, 0, data, 0, head.length);
        // Offset 8 skips the four magic bytes and the four-byte block header; fields read
        // big-endian, so 0x10,0x00 gives a min block of 4096, 0x00,0x36,0xb0 gives a max frame of
        // 14000, and the 20 bits 0x0bb80 give 48000 Hz.
        FlacStreamInfo info = new FlacStreamInfo(data, 8);
        assertEquals(4096, info.minBlockSize);
        assertEquals(4608, info.maxBlockSize);
        assertEquals(12, info.minFrameSize);
        assertEquals(14000, info.maxFrameSize);
        assertEquals(48000, info.sampleRate);
        assertEquals(10, info.sampleRateCode);
        assertEquals(6, info.channels);
        assertEquals(24, info.bitsPerSample);
        assertEquals(6, info.bitsPerSampleCode);
        assertEquals(0x980000001L, info.totalSamples);
        // Duration is samples * 1,000,000 / rate, truncated: 40802189313 * 1e6 / 48000 =
        // 850045610687.5, so 850045610687; getSampleNumber reverses this, 1.5 s * 48000 = 72000,
        // and clamps negative times to 0.
        assertEquals(850045610687L, info.getDurationUs());
        assertEquals(72000L, info.getSampleNumber(1_500_000L));
        assertEquals(0L, info.getSampleNumber(-5L));

        TrackFormat format = info.createFormat(data, null);
        // createFormat writes 0x80 into the first block-header byte of the caller's own array, and
        // the initialization data has the same contents as that changed array.
        assertEquals((byte) 0x80, data[4]);
        assertEquals("audio/flac", format.sampleMimeType);
        // The max input size is taken from the stream's max frame size.
        assertEquals(14000, format.maxInputSize);
        assertEquals(6, format.channelCount);
        assertArrayEquals(data, format.initializationData.get(0));
    }

    @Test
    public void constantSeekMapSendsEverySeekToTheStart() {
        ConstantSeekMap map = new ConstantSeekMap(5_000_000L, 1234L);
        // Every seek lands on one point at time 0 and the given byte position, returned as both
        // first and second; with position 0 the shared SeekPosition.START is reused.
        assertFalse(map.isSeekable());
        assertEquals(5_000_000L, map.getDurationUs());
        SeekPositions points = map.getSeekPoints(3_000_000L);
        assertEquals(0L, points.first.timeUs);
        assertEquals(1234L, points.first.position);
        assertSame(points.first, points.second);
        assertSame(SeekPosition.START, new ConstantSeekMap(1L, 0L).getSeekPoints(1L).first);
    }

    @Test
    public void providerMapKeepsFirstOrderAndLastProvider() {
        ValueSupplier<String> one = () -> "1";
        ValueSupplier<String> two = () -> "2";
        ValueSupplier<String> three = () -> "3";
        ProviderMap map = new ProviderMapBuilder(2).putProvider("a", one).putProvider("b", two)
                .putProvider("a", three).build();
        assertEquals(Arrays.asList("a", "b"), new ArrayList<>(map.providers.keySet()));
        assertSame(three, map.providers.get("a"));
        // The built map cannot be changed, and a null provider is refused at put time with
        // NullPointerException.
        assertThrows(UnsupportedOperationException.class, () -> map.providers.remove("a"));
        assertThrows(NullPointerException.class, () -> new ProviderMapBuilder(1).putProvider("c", null));
    }

    @Test
    public void readOnlyIteratorRefusesRemoval() {
        ReadOnlyIterator readOnly = new ReadOnlyIterator() {
            @Override
            public boolean hasNext() {
                return false;
            }

            @Override
            public Object next() {
                return null;
            }
        };
        // Only hasNext and next are written here; remove comes from ReadOnlyIterator and throws.
        assertThrows(UnsupportedOperationException.class, readOnly::remove);
    }

    @Test
    public void hmacThreadLocalGivesEachThreadAKeyedMac() throws Exception {
        // RFC 4231 test case 2.
        HmacThreadLocal macs = new HmacThreadLocal(new MacConfig("HmacSHA256",
                new SecretKeySpec("Jefe".getBytes(StandardCharsets.US_ASCII), "HmacSHA256")));
        // The first get on this thread yields a Mac already keyed from the MacConfig, so doFinal
        // works with no init call.
        byte[] tag = ((Mac) macs.get()).doFinal("what do ya want for nothing?".getBytes(StandardCharsets.US_ASCII));
        StringBuilder hex = new StringBuilder();
        for (byte b : tag) {
            hex.append(String.format("%02x", b));
        }
        assertEquals("5bdcc146bf60754e6a042426089575c75a003f089d2739839dec58b964ec3843", hex.toString());
        AtomicReference<Object> other = new AtomicReference<>();
        Thread thread = new Thread(() -> other.set(macs.get()));
        thread.start();
        thread.join();
        // A Mac fetched on another thread is a different instance, so the two threads do not share
        // one Mac.
        assertNotSame(macs.get(), other.get());
    }

    @Test
    public void eventParamsBuilderAddsRequestIdOnlyWhenPresent() {
        EventParamsBuilder builder = new EventParamsBuilder(new TaskRunner(Runnable::run))
                .addAdInfo(new AdRequestInfo("attrs", ""))
                .addQueryInfo(new QueryInfo("q"))
                .putIfNotEmpty("n", null);
        Map<String, String> expected = new HashMap<>();
        expected.put("aai", "attrs");
        expected.put("gqi", "q");
        // An empty request id adds no rid, and putIfNotEmpty skips a null value, so only aai and
        // gqi are present; a later call with a non-empty id adds rid.
        assertEquals(expected, builder.params);
        assertEquals("r1", builder.addAdInfo(new AdRequestInfo("attrs", "r1")).params.get("rid"));
    }

    @Test
    public void audioPositionTrackerReadsHeadAcrossWrapsAndReportsAdvance() {
        FakeTrack track = new FakeTrack();
        AtomicLong advancedAt = new AtomicLong(-1);
        AudioEventDispatcher dispatcher = new AudioEventDispatcher(new Handler(Looper.getMainLooper()), advancedAt::set);
        AudioOutputSink sink = new AudioOutputSink(new OutputConfiguration(0, 4, 4),
                new SinkListener(new AudioRenderer(dispatcher)));
        AudioPositionTracker tracker = new AudioPositionTracker(new SinkPositionListener(sink));
        // A 17640-byte buffer at 4 bytes per frame is 4410 frames, which at 44100 Hz is 100,000
        // µs.
        tracker.setAudioTrack(track, false, AudioFormat.ENCODING_PCM_16BIT, 4, 17640);
        assertEquals(100_000L, tracker.bufferSizeUs);

        track.head = 88200;
        // Head 88200 frames at 44100 Hz is 2 s, so both the head position and the current position
        // read 2,000,000 µs.
        assertEquals(2_000_000L, tracker.getPlaybackHeadPositionUs());
        assertEquals(2_000_000L, tracker.getCurrentPositionUs(true));
        // Data is pending only while more frames were written than the head has played.
        assertTrue(tracker.hasPendingData(88201));
        assertFalse(tracker.hasPendingData(88200));
        // The advance callback is posted through the main-looper handler, so the looper must run
        // before advancedAt moves off -1.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(advancedAt.get() > 0);

        track.head = -1; // 0xFFFFFFFF: read as unsigned
        ShadowSystemClock.advanceBy(Duration.ofMillis(10));
        assertEquals(0xFFFFFFFFL, tracker.getPlaybackHeadPosition());
        track.head = 10; // dropped: the 32-bit head wrapped
        ShadowSystemClock.advanceBy(Duration.ofMillis(10));
        // A drop in the raw head counts as one 32-bit wrap: 2^32 is added, giving 4294967306.
        assertEquals((1L << 32) + 10, tracker.getPlaybackHeadPosition());
    }

    /**
     * Stands in for a real track with a fixed 44100 Hz rate, a play state that is always paused,
     * and a head position the test writes directly.
     */
    static final class FakeTrack extends AudioTrack {
        int head;

        FakeTrack() {
            super(AudioManager.STREAM_MUSIC, 44100, AudioFormat.CHANNEL_OUT_STEREO,
                    AudioFormat.ENCODING_PCM_16BIT, 17640, AudioTrack.MODE_STREAM);
        }

        @Override
        public int getSampleRate() {
            return 44100;
        }

        @Override
        public int getPlayState() {
            return AudioTrack.PLAYSTATE_PAUSED;
        }

        @Override
        public int getPlaybackHeadPosition() {
            return head;
        }
    }
}
