/*
 * Unchecked exception that always carries the same fixed message about failed binding.
 */
package app.service;

public final class ServiceBindException extends RuntimeException {
    public ServiceBindException() {
        super("Failed to bind to the service.");
    }
}
