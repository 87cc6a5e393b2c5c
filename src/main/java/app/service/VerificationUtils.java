/*
 * Holds a single static Logger created once with a fixed tag string.
 */
package app.service;

public final class VerificationUtils {
    public static final Logger logger =
            new Logger("PhoneskyVerificationUtils");
}
