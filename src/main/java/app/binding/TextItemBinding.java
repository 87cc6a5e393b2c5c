/*
 * Holds a ConstraintLayout root and one text view, built only through the constructor with no
 * lookup. The text view is stored twice, as textView and as dateText, so both fields name the same
 * view. getRoot returns the root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TextItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView textView;

    /** textView under the name callers use. */
    @NonNull
    public final AppCompatTextView dateText;

    public TextItemBinding(@NonNull ConstraintLayout rootLayout,
                            @NonNull AppCompatTextView textView) {
        this.rootLayout = rootLayout;
        this.textView = textView;
        this.dateText = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

}
