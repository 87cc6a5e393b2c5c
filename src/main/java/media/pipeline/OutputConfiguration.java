package media.pipeline;

/**
 * How an audio sink writes its output. outputMode 0 is PCM; frame sizes are in bytes.
 */
public final class OutputConfiguration {
    public final int outputMode;
    public final int inputFrameSize;
    public final int outputFrameSize;

    public OutputConfiguration(int outputMode, int inputFrameSize, int outputFrameSize) {
        this.outputMode = outputMode;
        this.inputFrameSize = inputFrameSize;
        this.outputFrameSize = outputFrameSize;
    }
}
