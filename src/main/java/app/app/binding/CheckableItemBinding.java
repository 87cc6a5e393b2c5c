package app.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CheckableItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatButton testButton;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final AppCompatTextView text;

    public CheckableItemBinding(
        @NonNull ConstraintLayout rootLayout,
        @NonNull AppCompatButton testButton,
        @NonNull CheckBox checkbox,
        @NonNull AppCompatTextView text
    ) {
        this.rootLayout = rootLayout;
        this.testButton = testButton;
        this.checkbox = checkbox;
        this.text = text;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
