package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ButtonPanelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatButton add;

    @NonNull
    public final AppCompatImageView check;

    @NonNull
    public final AppCompatButton minus;

    @NonNull
    public final AppCompatButton more;

    @NonNull
    public final AppCompatImageView plus;

    @NonNull
    public final RecyclerView recyclerView;

    public ButtonPanelBinding(
        @NonNull ConstraintLayout rootLayout,
        @NonNull AppCompatButton add,
        @NonNull AppCompatImageView check,
        @NonNull AppCompatButton minus,
        @NonNull AppCompatButton more,
        @NonNull AppCompatImageView plus,
        @NonNull RecyclerView recyclerView
    ) {
        this.rootLayout = rootLayout;
        this.add = add;
        this.check = check;
        this.minus = minus;
        this.more = more;
        this.plus = plus;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
