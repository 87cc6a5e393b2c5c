/*
 * Declares an empty final class with no declared members.
 */
package app.ads.bridge;

public final class Holder {
}
