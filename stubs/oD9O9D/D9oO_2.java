// Stand-in for a renamed copy of the transport runtime's TransportContext: a backend name and a priority.
package oD9O9D;

import transport.TransportContext;

public final class D9oO_2 extends TransportContext {
    public final String backendName;
    public final int priority;

    public D9oO_2(String backendName, int priority) {
        this.backendName = backendName;
        this.priority = priority;
    }
}
