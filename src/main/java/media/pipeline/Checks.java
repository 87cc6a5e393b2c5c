package media.pipeline;

public final class Checks {
    private Checks() {
    }

    /** Returns value; a provider must not supply null. */
    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable provider");
        }
        return value;
    }
}
