/*
 * Holds a ConstraintLayout root with a LinearLayoutCompat, a title text, a RecyclerView and a
 * FrameLayout, and returns the root from getRoot(). It has no lookup of its own and no alias
 * fields, so the caller must pass the right views in parameter order.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListPanelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LinearLayoutCompat container;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FrameLayout frameLayout;

    public ListPanelBinding(
        @NonNull ConstraintLayout rootLayout,
        @NonNull LinearLayoutCompat container,
        @NonNull AppCompatTextView titleText,
        @NonNull RecyclerView recyclerView,
        @NonNull FrameLayout frameLayout
    ) {
        // Plain assignments with no null or type check; each field keeps exactly the object
        // passed.
        this.rootLayout = rootLayout;
        this.container = container;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.frameLayout = frameLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
