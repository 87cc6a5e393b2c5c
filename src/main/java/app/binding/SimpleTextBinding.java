/*
 * Holds a root container and two text views, a title and a subtitle. There is no inflater here, so
 * a caller must find the views and pass them in. getRoot returns the root container that was
 * given.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SimpleTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final AppCompatTextView subtitle;

    public SimpleTextBinding(
            @NonNull ConstraintLayout root,
            @NonNull AppCompatTextView title,
            @NonNull AppCompatTextView subtitle) {
        this.root = root;
        this.title = title;
        this.subtitle = subtitle;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
