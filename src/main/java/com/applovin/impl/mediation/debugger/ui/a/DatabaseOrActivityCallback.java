/*
 * One object serves two callback roles, and the role decides what its two fields hold. As a
 * database function, first is an EventStore and second a TransportContext, and apply reports
 * whether any event exists for that context. As an activity-created callback, the fields and the
 * activity are cast and handed to d.DO9QoQO. Wrong types throw ClassCastException at the casts.
 */
package com.applovin.impl.mediation.debugger.ui.a;

import persistence.EventStore;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;

import com.applovin.impl.sdk.n;
import com.applovin.mediation.MaxDebuggerAdUnitWaterfallsListActivity;

import transport.TransportContext;

public final class DatabaseOrActivityCallback implements com.applovin.impl.sdk.utils.b.a, EventStore.DatabaseFunction {
    public final Object first;
    public final Object second;

    public DatabaseOrActivityCallback(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object apply(Object obj) {
        SQLiteDatabase database = (SQLiteDatabase) obj;
        Long findContextId = ((EventStore) this.first).findContextId(database, (TransportContext) this.second);
        // No context id means FALSE without a query; otherwise LIMIT 1 stops at the first matching
        // row, and HAS_ROW turns the cursor into whether a row came back.
        return findContextId == null ? Boolean.FALSE : (Boolean) EventStore.mapCursor(((EventStore) this.first).getDatabase().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{findContextId.toString()}), com.applovin.exoplayer2.CursorFunctions.HAS_ROW);
    }

    @Override
    public final void onActivityCreated(Activity activity) {
        d.DO9QoQO((com.applovin.impl.mediation.debugger.b.a.a) this.first, (n) this.second, (MaxDebuggerAdUnitWaterfallsListActivity) activity);
    }
}
