/*
 * Holds typed references to the views of one grid layout: a root container, a title, four row
 * containers and four value texts. Nothing here inflates the layout or looks up views. A caller
 * finds each view and passes it to the constructor, and the fields do not change after that.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConditionGridBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final LinearLayoutCompat row1;
    @NonNull
    public final LinearLayoutCompat row2;
    @NonNull
    public final LinearLayoutCompat row3;
    @NonNull
    public final LinearLayoutCompat row4;
    @NonNull
    public final AppCompatTextView value1;
    @NonNull
    public final AppCompatTextView value2;
    @NonNull
    public final AppCompatTextView value3;
    @NonNull
    public final AppCompatTextView value4;

    public ConditionGridBinding(
            @NonNull ConstraintLayout root,
            @NonNull AppCompatTextView titleText,
            @NonNull LinearLayoutCompat row1,
            @NonNull LinearLayoutCompat row2,
            @NonNull LinearLayoutCompat row3,
            @NonNull LinearLayoutCompat row4,
            @NonNull AppCompatTextView value1,
            @NonNull AppCompatTextView value2,
            @NonNull AppCompatTextView value3,
            @NonNull AppCompatTextView value4) {
        this.root = root;
        this.titleText = titleText;
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.row4 = row4;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
    }

    /**
     * Returns the root container given to the constructor, which is the view a caller attaches to
     * a hierarchy.
     */
    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
