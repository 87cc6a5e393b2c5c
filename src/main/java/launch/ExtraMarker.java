/*
 * Empty marker interface that declares no methods for implementers.
 */
package launch;

public interface ExtraMarker {
}
