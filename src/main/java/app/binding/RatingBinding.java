package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbenex.weather.precise.R;

/**
 * After construction only the root and the rating bar can be reached. The two text views cannot be
 * read back from this binding.
 */
public final class RatingBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatRatingBar ratingBar;

    // The two text views are accepted but not kept.
    public RatingBinding(@NonNull ConstraintLayout rootLayout,
                          @NonNull AppCompatTextView textView1,
                          @NonNull AppCompatTextView textView2,
                          @NonNull AppCompatRatingBar ratingBar) {
        this.rootLayout = rootLayout;
        this.ratingBar = ratingBar;
    }

    @NonNull
    public static RatingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.text_view1;
            AppCompatTextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }
            id = R.id.text_view2;
            AppCompatTextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }
            id = R.id.rating_bar;
            AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }
            return new RatingBinding((ConstraintLayout) rootView, textView1, textView2, ratingBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns rootLayout for attaching.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

}
