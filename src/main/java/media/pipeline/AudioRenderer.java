package media.pipeline;

/**
 * Audio renderer, as far as its sink listener needs it: the dispatcher of its audio events.
 */
public final class AudioRenderer {
    public final AudioEventDispatcher eventDispatcher;

    public AudioRenderer(AudioEventDispatcher eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }
}
