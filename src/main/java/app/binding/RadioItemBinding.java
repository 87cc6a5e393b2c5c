package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;

public final class RadioItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final MaterialRadioButton radioButton;

    @NonNull
    public final AppCompatTextView text1;

    @NonNull
    public final AppCompatTextView text2;

    public RadioItemBinding(
        @NonNull ConstraintLayout rootLayout,
        @NonNull MaterialRadioButton radioButton,
        @NonNull AppCompatTextView text1,
        @NonNull AppCompatTextView text2
    ) {
        this.rootLayout = rootLayout;
        this.radioButton = radioButton;
        this.text1 = text1;
        this.text2 = text2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
