/*
 * Inflates a settings panel layout and binds its thirteen child views. These are four text views
 * (title, subtitle, value, caption), an icon, four labels and four LinearLayoutCompat rows.
 * inflate inflates against the given parent and attaches only on request. It then looks up each
 * child in the same order as the fields and builds the binding once all are found. If any ID is
 * absent, the remaining lookups are skipped and a NullPointerException names that ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbenex.weather.precise.R;

public final class SettingsPanelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView valueText;

    @NonNull
    public final AppCompatTextView captionText;

    @NonNull
    public final AppCompatImageView iconView;

    /**
     * label1 to label4 are separate fields rather than an array, so code that treats them as a set
     * must name each one. Each is looked up by the R.id of the same name.
     */
    @NonNull
    public final AppCompatTextView label1;

    @NonNull
    public final AppCompatTextView label2;

    @NonNull
    public final AppCompatTextView label3;

    @NonNull
    public final AppCompatTextView label4;

    /**
     * row1 to row4 are looked up after all the labels. Nothing in this class ties a row to the
     * label of the same number.
     */
    @NonNull
    public final LinearLayoutCompat row1;

    @NonNull
    public final LinearLayoutCompat row2;

    @NonNull
    public final LinearLayoutCompat row3;

    @NonNull
    public final LinearLayoutCompat row4;

    /**
     * The parameters follow the same order as the lookups in inflate. Adding a view needs a field,
     * a parameter, a lookup and a constructor argument, each in matching position.
     */
    public SettingsPanelBinding(@NonNull ConstraintLayout rootLayout,
                                 @NonNull AppCompatTextView titleText,
                                 @NonNull AppCompatTextView subtitleText,
                                 @NonNull AppCompatTextView valueText,
                                 @NonNull AppCompatTextView captionText,
                                 @NonNull AppCompatImageView iconView,
                                 @NonNull AppCompatTextView label1,
                                 @NonNull AppCompatTextView label2,
                                 @NonNull AppCompatTextView label3,
                                 @NonNull AppCompatTextView label4,
                                 @NonNull LinearLayoutCompat row1,
                                 @NonNull LinearLayoutCompat row2,
                                 @NonNull LinearLayoutCompat row3,
                                 @NonNull LinearLayoutCompat row4) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.captionText = captionText;
        this.iconView = iconView;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.row4 = row4;
    }

    @NonNull
    public static SettingsPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent without attaching lets the inflater give the root layout parameters for
        // that parent's type. Attaching, if requested, happens next.
        View rootView = inflater.inflate(R.layout.settings_panel, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException. Attaching comes before the lookups, so a failed lookup leaves the
        // panel already inside parent.
        if (attachToParent) {
            parent.addView(rootView);
        }
        // Reassigned before every lookup, so after a break it holds the ID that was not found.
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
            id = R.id.value_text;
            AppCompatTextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }
            id = R.id.caption_text;
            AppCompatTextView captionText = ViewBindings.findChildViewById(rootView, id);
            if (captionText == null) {
                break missingId;
            }
            id = R.id.icon_view;
            AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }
            // The labels are checked in number order. With label2 and label3 both missing, the
            // message names label2.
            id = R.id.label1;
            AppCompatTextView label1 = ViewBindings.findChildViewById(rootView, id);
            if (label1 == null) {
                break missingId;
            }
            id = R.id.label2;
            AppCompatTextView label2 = ViewBindings.findChildViewById(rootView, id);
            if (label2 == null) {
                break missingId;
            }
            id = R.id.label3;
            AppCompatTextView label3 = ViewBindings.findChildViewById(rootView, id);
            if (label3 == null) {
                break missingId;
            }
            id = R.id.label4;
            AppCompatTextView label4 = ViewBindings.findChildViewById(rootView, id);
            if (label4 == null) {
                break missingId;
            }
            id = R.id.row1;
            LinearLayoutCompat row1 = ViewBindings.findChildViewById(rootView, id);
            if (row1 == null) {
                break missingId;
            }
            id = R.id.row2;
            LinearLayoutCompat row2 = ViewBindings.findChildViewById(rootView, id);
            if (row2 == null) {
                break missingId;
            }
            id = R.id.row3;
            LinearLayoutCompat row3 = ViewBindings.findChildViewById(rootView, id);
            if (row3 == null) {
                break missingId;
            }
            id = R.id.row4;
            LinearLayoutCompat row4 = ViewBindings.findChildViewById(rootView, id);
            if (row4 == null) {
                break missingId;
            }
            // Reached only when all thirteen lookups returned non-null. The root must be a
            // ConstraintLayout, or the cast throws ClassCastException.
            return new SettingsPanelBinding((ConstraintLayout) rootView, titleText, subtitleText, valueText, captionText, iconView, label1, label2, label3, label4, row1, row2, row3, row4);
        }
        // For example, if icon_view is absent, id stops at R.id.icon_view and the message ends in
        // id/icon_view. In that case the labels and rows are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

}
