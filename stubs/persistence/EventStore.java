// Stand-in for a renamed copy of the transport runtime's SQLite event store (Firebase transport internals).
package persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import transport.TransportContext;
import storage.Schema;

/** Events waiting to be sent, kept in SQLite per transport context. */
public class EventStore {
    /** A step run against the database or a cursor. */
    public interface DatabaseFunction<T, U> {
        U apply(T t);
    }

    public static final Schema DEFAULT_SCHEMA = new Schema(1,
            "CREATE TABLE IF NOT EXISTS transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, priority INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL, payload BLOB)");

    private final SQLiteDatabase database;

    public EventStore(SQLiteDatabase database) {
        this.database = database;
        for (String statement : DEFAULT_SCHEMA.createStatements) {
            database.execSQL(statement);
        }
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    /** The id of the stored transport context, or null when it has none. */
    public Long findContextId(SQLiteDatabase db, TransportContext context) {
        Cursor cursor = db.rawQuery("SELECT _id FROM transport_contexts WHERE backend_name = ? AND priority = ?",
                new String[]{context.backendName, String.valueOf(context.priority)});
        return mapCursor(cursor, c -> c.moveToNext() ? c.getLong(0) : null);
    }

    /** Reads the cursor with the function, then closes it. */
    public static <T> T mapCursor(Cursor cursor, DatabaseFunction<Cursor, T> function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
