/*
 * Carries a context, an item list and an extras bundle together in final fields that the
 * constructor sets.
 */
package launch;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.List;

public final class LaunchArgs {

    public final Context context;

    /**
     * Raw List, so element types are unchecked and readers must cast.
     */
    public final List items;

    public final Bundle extras;

    public LaunchArgs(@NonNull Context context, @NonNull List items, @NonNull Bundle extras) {
        this.context = context;
        this.items = items;
        this.extras = extras;
    }
}
