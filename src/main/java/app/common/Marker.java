/*
 * Declares an empty interface with no methods that other types can implement.
 */
package app.common;

public interface Marker {
}
