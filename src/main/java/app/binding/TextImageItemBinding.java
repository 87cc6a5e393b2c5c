/*
 * Inflates an item layout with a title text, a subtitle text and an icon under a ConstraintLayout
 * root, and binds the three. inflate optionally attaches the view to the parent, then looks up the
 * children in order. It stops at the first missing one with a NullPointerException naming it.
 * Callers fill the views through the fields and place getRoot().
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbenex.weather.precise.R;

public final class TextImageItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatImageView iconView;

    public TextImageItemBinding(@NonNull ConstraintLayout rootLayout,
                                 @NonNull AppCompatTextView titleText,
                                 @NonNull AppCompatTextView subtitleText,
                                 @NonNull AppCompatImageView iconView) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconView = iconView;
    }

    @NonNull
    public static TextImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only for layout parameters. The boolean decides separately whether
        // the view is added to it.
        View rootView = inflater.inflate(R.layout.text_image_item, parent, false);
        // With attachToParent true, parent must be non-null or addView throws. Attaching comes
        // before the lookups, so if a child is missing, the view is already in parent when the
        // exception propagates.
        if (attachToParent) {
            parent.addView(rootView);
        }
        int id;
        missingId: {
            id = R.id.title_text;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.subtitle_text;
            AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            // Checked last: if both subtitle_text and icon_view are absent, only subtitle_text is
            // named.
            id = R.id.icon_view;
            AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }
            // The cast requires the XML root to be a ConstraintLayout.
            return new TextImageItemBinding((ConstraintLayout) rootView, titleText, subtitleText, iconView);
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
