/*
 * Inflates and binds an item layout with a text view and a Material radio button under a
 * ConstraintLayout root. The one-argument inflate forwards with no parent and no attach. The
 * three-argument one inflates, attaches on request and hands the root to bind. bind can also bind
 * a view inflated elsewhere. It looks up text_view and then radio_button, and throws naming the
 * first one that is absent.
 */
package app.binding;

import com.obbenex.weather.precise.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;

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

    @NonNull
    public static TextRadioItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes are not applied, and the caller must add
        // getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextRadioItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.text_radio_item, parent, false);
        // parent must be non-null when attachToParent is true. Because attaching comes before
        // bind, a failure in bind leaves the view inside parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextRadioItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.text_view;
            AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }
            id = R.id.radio_button;
            MaterialRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
            if (radioButton == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout, or the cast throws ClassCastException.
            return new TextRadioItemBinding((ConstraintLayout) rootView, textView, radioButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

}
