/*
 * Inflates and binds a radar screen layout: a root ConstraintLayout with a content
 * ConstraintLayout, a background image, a progress bar, a title text and a RadarView. The
 * one-argument inflate forwards to the three-argument one with no parent. That one inflates,
 * optionally attaches and then delegates to bind. bind can also be called on its own with a view
 * inflated elsewhere. It looks up the five children in order and throws, naming the first missing
 * ID.
 */
package app.binding;

import com.obbenex.weather.precise.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obbenex.weather.precise.base.widget.RadarView;

public final class RadarBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AppCompatImageView backgroundImage;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final RadarView radarView;

    public RadarBinding(@NonNull ConstraintLayout rootLayout,
                         @NonNull ConstraintLayout contentLayout,
                         @NonNull AppCompatImageView backgroundImage,
                         @NonNull ProgressBar progressBar,
                         @NonNull AppCompatTextView titleText,
                         @NonNull RadarView radarView) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.backgroundImage = backgroundImage;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.radarView = radarView;
    }

    @NonNull
    public static RadarBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the root's own layout_ attributes are not applied, and the
        // caller must add getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RadarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout parameters taken from
        // parent. Adding it to parent is done by hand below.
        View root = inflater.inflate(R.layout.radar, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true. Attaching happens before
            // bind, so if a child is missing, the view is still added to parent when the exception
            // is thrown.
            parent.addView(root);
        }
        // Keeping the lookup in bind lets the same checks run on a view that was inflated by other
        // means.
        return bind(root);
    }

    @NonNull
    public static RadarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.content_layout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.background_image;
            AppCompatImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
            if (backgroundImage == null) {
                break missingId;
            }
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.title_text;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.radar_view;
            RadarView radarView = ViewBindings.findChildViewById(rootView, id);
            if (radarView == null) {
                break missingId;
            }
            // The root is cast only here, once every child lookup has succeeded. The XML root must
            // be a ConstraintLayout.
            return new RadarBinding((ConstraintLayout) rootView, contentLayout, backgroundImage, progressBar, titleText, radarView);
        }
        // id holds the last ID tried, which is the one that returned null. For example, if
        // radar_view is absent, the message ends in id/radar_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

}
