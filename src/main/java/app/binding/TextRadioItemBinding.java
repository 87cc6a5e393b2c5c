package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * A row that pairs a text view with a radio button. The binding holds only references and keeps no
 * checked state of its own.
 */
public final class TextRadioItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView textView;

    @NonNull
    public final MaterialRadioButton radioButton;

    public TextRadioItemBinding(@NonNull ConstraintLayout rootLayout,
                                 @NonNull AppCompatTextView textView,
                                 @NonNull MaterialRadioButton radioButton) {
        this.rootLayout = rootLayout;
        this.textView = textView;
        this.radioButton = radioButton;
    }

    /**
     * The layout root is the view to attach, not the radio button.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

}
