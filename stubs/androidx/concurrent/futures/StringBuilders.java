// Stand-in for an outlined string-building helper.
package androidx.concurrent.futures;

public final class StringBuilders {
    private StringBuilders() {
    }

    /** A builder holding first, number and last, to append more to. */
    public static StringBuilder of(String first, long number, String last) {
        return new StringBuilder().append(first).append(number).append(last);
    }
}
