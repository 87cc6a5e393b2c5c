package producers;

/**
 * Declares no methods, so implementing it adds no obligations.
 */
public interface Tag {
    // marker interface
}
