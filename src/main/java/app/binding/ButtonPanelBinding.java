package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbenex.weather.precise.R;

public final class ButtonPanelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatButton add;

    @NonNull
    public final AppCompatImageView check;

    @NonNull
    public final AppCompatButton minus;

    @NonNull
    public final AppCompatButton more;

    @NonNull
    public final AppCompatImageView plus;

    @NonNull
    public final RecyclerView recyclerView;

    public ButtonPanelBinding(
        @NonNull ConstraintLayout rootLayout,
        @NonNull AppCompatButton add,
        @NonNull AppCompatImageView check,
        @NonNull AppCompatButton minus,
        @NonNull AppCompatButton more,
        @NonNull AppCompatImageView plus,
        @NonNull RecyclerView recyclerView
    ) {
        this.rootLayout = rootLayout;
        this.add = add;
        this.check = check;
        this.minus = minus;
        this.more = more;
        this.plus = plus;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ButtonPanelBinding inflate(@NonNull LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.button_panel, null, false);
        int id;
        missingId: {
            id = R.id.add;
            AppCompatButton add = ViewBindings.findChildViewById(rootView, id);
            if (add == null) {
                break missingId;
            }
            id = R.id.check;
            AppCompatImageView check = ViewBindings.findChildViewById(rootView, id);
            if (check == null) {
                break missingId;
            }
            id = R.id.minus;
            AppCompatButton minus = ViewBindings.findChildViewById(rootView, id);
            if (minus == null) {
                break missingId;
            }
            id = R.id.more;
            AppCompatButton more = ViewBindings.findChildViewById(rootView, id);
            if (more == null) {
                break missingId;
            }
            id = R.id.plus;
            AppCompatImageView plus = ViewBindings.findChildViewById(rootView, id);
            if (plus == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            return new ButtonPanelBinding((ConstraintLayout) rootView, add, check, minus, more, plus, recyclerView);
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
