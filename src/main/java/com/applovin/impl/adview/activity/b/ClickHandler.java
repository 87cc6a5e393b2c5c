package com.applovin.impl.adview.activity.b;

import android.view.View;

import com.obbenex.weather.precise.ui.WidgetsActivity;

/** The header action of WidgetsActivity (an (owner, kind) click listener; WidgetsActivity's is the only branch its callers take): the add-a-widget dialog. */
public final class ClickHandler implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public ClickHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ((WidgetsActivity) this.owner).showAddWidgetDialog();
    }
}
