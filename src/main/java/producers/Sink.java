package producers;

/**
 * Receives the values a {@link Producer} pushes.
 */
public interface Sink<T> {
}
