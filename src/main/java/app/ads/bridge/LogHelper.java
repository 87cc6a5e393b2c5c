/*
 * Holds a component factory singleton that supplies the background executor, plus static helpers
 * that build log strings, read a binder interface from a parcel and make one-entry maps. The
 * helpers that take a StringBuilder append to it, so any text the caller already put there stays
 * as a prefix.
 */
package app.ads.bridge;

import android.os.Bundle;
import android.os.Parcel;

import com.applovin.impl.mediation.g;
import com.applovin.impl.sdk.x;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.mbridge.msdk.foundation.tools.aa;

import components.ComponentFactory;
import components.SafeTask;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.HashMap;

import pipeline.ParcelChecks;

public final class LogHelper implements ComponentFactory {

    public static final LogHelper instance = new LogHelper();

    @Override
    public Object create(final SafeTask container) {
        // Returns ExecutorsRegistrar.BG_EXECUTOR.get() and ignores the container.
        return ExecutorsRegistrar.BG_EXECUTOR.get();
    }

    /**
     * String concatenation puts the throwable's toString() right after msg with no separator, and
     * a null error adds "null".
     */
    public static void logDebug(final String msg, final Throwable error, final String tag) {
        aa.d(tag, msg + error);
    }

    /**
     * The strong binder is read from source before reply is passed to
     * ParcelChecks.checkNoRemainingData, so reads from source must follow the order in which the
     * writer wrote them.
     */
    public static IObjectWrapper readBinder(Parcel source, Parcel reply) {
        final IObjectWrapper helper = IObjectWrapper.Stub.asInterface(source.readStrongBinder());
        ParcelChecks.checkNoRemainingData(reply);
        return helper;
    }

    /**
     * Appends g.d(ad), s and the bundle's toString() in that order, then passes the tag and the
     * whole text to logger.g.
     */
    public static void logAppLovinEvent(final g ad, final StringBuilder builder, final String s, final Bundle bundle, final x logger, final String tag) {
        builder.append(g.d(ad));
        builder.append(s);
        builder.append(bundle);
        logger.g(tag, builder.toString());
    }

    /**
     * For example, an empty builder with "a", "b" and "c" returns "abc". A null argument appends
     * "null".
     */
    public static String concatAll(final StringBuilder builder, final String s, final String s2, final String s3) {
        builder.append(s);
        builder.append(s2);
        builder.append(s3);
        return builder.toString();
    }

    /**
     * The returned HashMap is mutable, so callers can add more entries, and it accepts a null key
     * or value.
     */
    public static HashMap createSingleEntryMap(final String key, final String value) {
        final HashMap hashMap = new HashMap();
        hashMap.put(key, value);
        return hashMap;
    }
}
