package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class AvatarItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageFilterView portrait;

    @NonNull
    public final AppCompatTextView detail;

    @NonNull
    public final AppCompatTextView name;

    public AvatarItemBinding(
        @NonNull ConstraintLayout rootLayout,
        @NonNull ImageFilterView portrait,
        @NonNull AppCompatTextView detail,
        @NonNull AppCompatTextView name
    ) {
        this.rootLayout = rootLayout;
        this.portrait = portrait;
        this.detail = detail;
        this.name = name;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
