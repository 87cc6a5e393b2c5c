/*
 * Inflates a row layout with a LinearLayout root, a divider view and two text views, left and
 * right, and wraps them in a binding. inflate does every step in one call: it inflates the layout,
 * optionally adds it to the parent, then finds each child by ID. It throws if any child is absent.
 * Callers read the three child fields and getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbenex.weather.precise.R;

public final class DividerTextBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final View dividerView;

    @NonNull
    public final AppCompatTextView leftText;

    @NonNull
    public final AppCompatTextView rightText;

    public DividerTextBinding(@NonNull LinearLayout rootLayout,
                               @NonNull View dividerView,
                               @NonNull AppCompatTextView leftText,
                               @NonNull AppCompatTextView rightText) {
        this.rootLayout = rootLayout;
        this.dividerView = dividerView;
        this.leftText = leftText;
        this.rightText = rightText;
    }

    @NonNull
    public static DividerTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent without attaching lets the inflater build layout parameters suited to
        // that parent. Attaching is done separately below, so the order is inflate, attach, then
        // look up the children.
        View rootView = inflater.inflate(R.layout.divider_text, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException. The view is attached before the lookups, so if a child is missing,
        // the exception leaves the view already added to parent.
        if (attachToParent) {
            parent.addView(rootView);
        }
        int id;
        missingId: {
            id = R.id.divider_view;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }
            id = R.id.left_text;
            AppCompatTextView leftText = ViewBindings.findChildViewById(rootView, id);
            if (leftText == null) {
                break missingId;
            }
            id = R.id.right_text;
            AppCompatTextView rightText = ViewBindings.findChildViewById(rootView, id);
            if (rightText == null) {
                break missingId;
            }
            return new DividerTextBinding((LinearLayout) rootView, dividerView, leftText, rightText);
        }
        // id still holds the first ID whose lookup failed, because each step overwrites it just
        // before its lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

}
