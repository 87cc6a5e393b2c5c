// Stand-in for a lambda of the transport runtime: "the cursor has a row".
package com.applovin.exoplayer2;

import android.database.Cursor;

import persistence.EventStore;

public final class CursorFunctions {
    public static final EventStore.DatabaseFunction<Cursor, Boolean> HAS_ROW = Cursor::moveToNext;

    private CursorFunctions() {
    }
}
