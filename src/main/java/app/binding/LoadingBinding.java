/*
 * Inflates a loading layout, checks that it contains its progress bar, and returns a binding that
 * holds the root and that bar. A layout without the bar throws a NullPointerException naming the
 * missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbenex.weather.precise.R;

public final class LoadingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ProgressBar progressBar;

    public LoadingBinding(
            @NonNull ConstraintLayout root,
            @NonNull ProgressBar progressBar) {
        this.root = root;
        this.progressBar = progressBar;
    }

    @NonNull
    public static LoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent and never attached here, so the caller must attach the root
        // itself.
        View rootView = inflater.inflate(R.layout.loading, null, false);
        int id;
        missingId: {
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            // The cast requires the root element of the loading layout to be a ConstraintLayout;
            // any other type throws ClassCastException.
            return new LoadingBinding((ConstraintLayout) rootView, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
