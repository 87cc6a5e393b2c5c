/*
 * One click listener class shared by several views: id chooses the action, and target is cast to
 * the type that action needs. Kind 1 runs a DailyAdapter's onItemClick. Kind 2 calls
 * showRatingDialog for a MainActivity with its RatingPromptHandler. Kind 0 passes target and view
 * to e.DQ0D. Any other id calls refreshData on a DataRefresher.
 */
package com.applovin.impl.mediation.debugger.ui.a;

import strings.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

import app.nav.ActivityNavigator;

import android.view.View;

import com.obbenex.weather.precise.ui.home.MainActivity;

import app.ui.listeners.DailyAdapter;

import refresh.DataRefresher;

public final class HostActionClickListener implements View.OnClickListener {
    // Selects which of the shared click actions this listener runs.
    public final int id;
    public final Object target;

    public HostActionClickListener(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onClick(
            final View view) {
        switch (this.id) {
            case 0:
                e.DQ0D((e) this.target, view);
                return;
            case 1:
                DailyAdapter adapter = (DailyAdapter) this.target;
                // checkNotNullParameter throws NullPointerException for a null target; a target of
                // the wrong type already fails at the cast above.
                Intrinsics.checkNotNullParameter(adapter, StringDecoder.decode(new byte[]{}, new byte[]{}));
                adapter.onItemClick.invoke();
                return;
            case 2:
                MainActivity mainActivity = (MainActivity) this.target;
                Intrinsics.checkNotNullParameter(mainActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                ActivityNavigator.showRatingDialog(mainActivity, new MainActivity.RatingPromptHandler(mainActivity));
                return;
            default:
                ((DataRefresher) this.target).refreshData();
                return;
        }
    }
}
