package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A panel with four labels and four rows. Label N and row N share a number, but the binding itself
 * does not link them.
 */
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

    @NonNull
    public final AppCompatTextView label1;

    @NonNull
    public final AppCompatTextView label2;

    @NonNull
    public final AppCompatTextView label3;

    @NonNull
    public final AppCompatTextView label4;

    @NonNull
    public final LinearLayoutCompat row1;

    @NonNull
    public final LinearLayoutCompat row2;

    @NonNull
    public final LinearLayoutCompat row3;

    @NonNull
    public final LinearLayoutCompat row4;

    /**
     * Thirteen views, nine of them AppCompatTextView. The compiler cannot catch misordered
     * arguments of the same type, so callers must keep this exact order: title, subtitle, value,
     * caption, icon, labels 1 to 4, then rows 1 to 4.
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

    /**
     * rootLayout is the only view meant for attaching. The rows and labels stay inside it.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

}
