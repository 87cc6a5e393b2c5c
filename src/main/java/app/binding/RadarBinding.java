package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obbenex.weather.precise.base.widget.RadarView;

/**
 * Holds a RadarView, a progress bar and a title over a background image. Only references are kept,
 * and the binding changes no visibility or progress itself.
 */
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

    /**
     * Arguments are stored without checks. contentLayout and rootLayout share a type, so their
     * order in a call matters.
     */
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

    /**
     * rootLayout is the top view, not contentLayout.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

}
