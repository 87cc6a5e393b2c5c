// Stand-in for an R8-merged lambda of the transport runtime: "the cursor has a row".
package com.applovin.exoplayer2;

import android.database.Cursor;

import persistence.EventStore;

public final class DO9QoQO_2 {
    public static final EventStore.DatabaseFunction<Cursor, Boolean> O0O0QD9 = Cursor::moveToNext;

    private DO9QoQO_2() {
    }
}
