package app.service;

/**
 * Logger of a service helper, writing under its tag.
 */
public final class Logger {
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }
}
