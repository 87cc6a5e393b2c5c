/*
 * Holds the guide dialog's root, close icon and confirm text; bind finds the two children by id
 * and throws, naming the first one missing, when either is absent.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbenex.weather.precise.R;

/**
 * Views of the home-page hint dialog (layout dialog_guide).
 */
public final class DialogGuideBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final AppCompatTextView tvConfirm;

    public DialogGuideBinding(
            @NonNull ConstraintLayout root,
            @NonNull AppCompatImageView ivClose,
            @NonNull AppCompatTextView tvConfirm) {
        this.root = root;
        this.ivClose = ivClose;
        this.tvConfirm = tvConfirm;
    }

    /**
     * ivClose is checked before tvConfirm, and id always holds the id last tried, so a failed
     * lookup leaves id on the missing view for the message.
     */
    @NonNull
    public static DialogGuideBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_close;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.tv_confirm;
            AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }
            // The root passed in is cast to ConstraintLayout, so a root of another type fails with
            // ClassCastException.
            return new DialogGuideBinding((ConstraintLayout) rootView, ivClose, tvConfirm);
        }
        // getResourceName gives the full name, of the form package:id/tv_confirm, which makes the
        // message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
