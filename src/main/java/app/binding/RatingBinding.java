package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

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

    /**
     * Returns rootLayout for attaching.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

}
