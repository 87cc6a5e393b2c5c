/*
 * Single-constant enum; DEFAULT is its only value.
 */
package media.pipeline;

public enum PositionState {
    DEFAULT
}
