package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsflyer.R;

import strings.StringDecoder;

public final class RecyclerScreenBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout header;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatImageView back;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView title;

    public RecyclerScreenBinding(
        @NonNull ConstraintLayout rootLayout,
        @NonNull ConstraintLayout header,
        @NonNull ConstraintLayout container,
        @NonNull AppCompatImageView back,
        @NonNull RecyclerView recyclerView,
        @NonNull AppCompatTextView title
    ) {
        this.rootLayout = rootLayout;
        this.header = header;
        this.container = container;
        this.back = back;
        this.recyclerView = recyclerView;
        this.title = title;
    }

    @NonNull
    public static RecyclerScreenBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(2131558448, null, false);
        int id = 2131361942;
        ConstraintLayout header = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131361942);
        if (header != null) {
            // the inflated root is also bound as the container view
            ConstraintLayout container = (ConstraintLayout) root;
            id = 2131362003;
            AppCompatImageView back = (AppCompatImageView) ViewBindings.findChildViewById(root, 2131362003);
            if (back != null) {
                id = 2131362340;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, 2131362340);
                if (recyclerView != null) {
                    id = R.id.title;
                    AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.title);
                    if (title != null) {
                        return new RecyclerScreenBinding(container, header, container, back, recyclerView, title);
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(resourceName));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
