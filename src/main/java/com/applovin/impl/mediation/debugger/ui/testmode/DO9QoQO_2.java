package com.applovin.impl.mediation.debugger.ui.testmode;

import android.view.View;

import com.obbenex.weather.precise.ui.NewsActivity;

/** The back icon of NewsActivity (an (owner, kind) click listener; NewsActivity's is the only branch its callers take). */
public final class DO9QoQO_2 implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public DO9QoQO_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ((NewsActivity) this.owner).onBackPressed();
    }
}
