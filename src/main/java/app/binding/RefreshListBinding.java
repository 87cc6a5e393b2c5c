/*
 * Inflates a list screen and binds its views. The root is a ConstraintLayout holding a content
 * layout, an image, a RecyclerView and a SmartRefreshLayout. inflate takes only an inflater and
 * inflates without a parent. It then looks up the four children in order and throws, naming the
 * first one not found. The caller adds getRoot() to the screen, and the fields give direct access
 * to the list and the refresh container.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbenex.weather.precise.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public RefreshListBinding(@NonNull ConstraintLayout rootLayout,
                               @NonNull ConstraintLayout contentLayout,
                               @NonNull AppCompatImageView imageView,
                               @NonNull RecyclerView recyclerView,
                               @NonNull SmartRefreshLayout refreshLayout) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static RefreshListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout_ attributes on the XML root are not turned into layout
        // parameters. The view is never attached here, so the caller decides where it goes.
        View rootView = inflater.inflate(R.layout.refresh_list, null, false);
        int id;
        missingId: {
            id = R.id.content_layout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.image_view;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // The refresh layout is looked up last, so if both recycler_view and refresh_layout
            // are missing, only recycler_view is reported.
            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }
            // Every lookup has succeeded at this point. The cast requires the XML root to be a
            // ConstraintLayout.
            return new RefreshListBinding((ConstraintLayout) rootView, contentLayout, imageView, recyclerView, refreshLayout);
        }
        // The saved numeric ID is turned into its resource name so the message says which view is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

}
