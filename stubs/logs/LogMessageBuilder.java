// Stand-in for a renamed string-builder outline used in library log messages.
package logs;

public final class LogMessageBuilder {
    private LogMessageBuilder() {
    }

    public static StringBuilder begin(String text) {
        return new StringBuilder(text);
    }
}
