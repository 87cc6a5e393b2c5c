/*
 * Inflates and binds an item layout with three text views under a ConstraintLayout root. The
 * inflate that takes only an inflater forwards with no parent and no attach. The full inflate
 * inflates, optionally attaches and passes the root to bind. bind finds first_text, second_text
 * and third_text in that order and only then builds the binding. The first ID not found is named
 * in a NullPointerException.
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

public final class TripleTextItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView firstText;

    @NonNull
    public final AppCompatTextView secondText;

    @NonNull
    public final AppCompatTextView thirdText;

    public TripleTextItemBinding(@NonNull ConstraintLayout rootLayout,
                                  @NonNull AppCompatTextView firstText,
                                  @NonNull AppCompatTextView secondText,
                                  @NonNull AppCompatTextView thirdText) {
        this.rootLayout = rootLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @NonNull
    public static TripleTextItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root's layout_ attributes are not applied, and the view is left for the
        // caller to attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TripleTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.triple_text_item, parent, false);
        // parent must be non-null when attachToParent is true. The attach happens before bind, so
        // a failure in bind leaves the view inside parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TripleTextItemBinding bind(@NonNull View rootView) {
        // Holds the ID being tried, so after a break it names the missing view. For example, it
        // holds second_text when the first lookup succeeded and the second returned null.
        int id;
        missingId: {
            id = R.id.first_text;
            AppCompatTextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }
            id = R.id.second_text;
            AppCompatTextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }
            id = R.id.third_text;
            AppCompatTextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }
            // The cast requires the XML root to be a ConstraintLayout.
            return new TripleTextItemBinding((ConstraintLayout) rootView, firstText, secondText, thirdText);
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
