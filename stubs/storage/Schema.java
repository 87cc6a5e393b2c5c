// Stand-in for a renamed copy of the event store's database schema (Firebase transport runtime internals).
package storage;

/** The tables the event store keeps: events and the transport contexts they belong to. */
public final class Schema {
    public final int version;
    public final String[] createStatements;

    public Schema(int version, String... createStatements) {
        this.version = version;
        this.createStatements = createStatements;
    }
}
