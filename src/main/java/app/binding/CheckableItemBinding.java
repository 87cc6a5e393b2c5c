package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbenex.weather.precise.R;

public final class CheckableItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatButton testButton;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final AppCompatTextView text;

    public CheckableItemBinding(
        @NonNull ConstraintLayout rootLayout,
        @NonNull AppCompatButton testButton,
        @NonNull CheckBox checkbox,
        @NonNull AppCompatTextView text
    ) {
        this.rootLayout = rootLayout;
        this.testButton = testButton;
        this.checkbox = checkbox;
        this.text = text;
    }

    @NonNull
    public static CheckableItemBinding inflate(@NonNull LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.checkable_item, null, false);
        int id;
        missingId: {
            id = R.id.test_button;
            AppCompatButton testButton = ViewBindings.findChildViewById(rootView, id);
            if (testButton == null) {
                break missingId;
            }
            id = R.id.checkbox;
            CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }
            id = R.id.text;
            AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }
            return new CheckableItemBinding((ConstraintLayout) rootView, testButton, checkbox, text);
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
