/*
 * Unchecked exception that carries a message and the underlying cause to RuntimeException.
 */
package app.concurrency;

public final class WorkerException extends RuntimeException {

    public WorkerException(String message, Throwable cause) {
        super(message, cause);
    }
}
