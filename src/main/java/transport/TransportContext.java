package transport;

/**
 * The destination (backend) a batch of events is sent to.
 */
public class TransportContext {
}
