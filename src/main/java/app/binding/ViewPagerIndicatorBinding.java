package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.obbenex.weather.precise.R;
import me.relex.circleindicator.CircleIndicator3;

public final class ViewPagerIndicatorBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView pageCountText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final CircleIndicator3 pageIndicator;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ViewPager2 viewPager;

    public ViewPagerIndicatorBinding(
        @NonNull ConstraintLayout rootLayout,
        @NonNull AppCompatTextView pageCountText,
        @NonNull AppCompatTextView subtitleText,
        @NonNull AppCompatTextView titleText,
        @NonNull CircleIndicator3 pageIndicator,
        @NonNull FrameLayout frameLayout,
        @NonNull ViewPager2 viewPager
    ) {
        this.rootLayout = rootLayout;
        this.pageCountText = pageCountText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.pageIndicator = pageIndicator;
        this.frameLayout = frameLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ViewPagerIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.view_pager_indicator, null, false);
        int id;
        missingId: {
            id = R.id.page_count_text;
            AppCompatTextView pageCountText = ViewBindings.findChildViewById(rootView, id);
            if (pageCountText == null) {
                break missingId;
            }
            id = R.id.subtitle_text;
            AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.title_text;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.page_indicator;
            CircleIndicator3 pageIndicator = ViewBindings.findChildViewById(rootView, id);
            if (pageIndicator == null) {
                break missingId;
            }
            id = R.id.frame_layout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }
            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            return new ViewPagerIndicatorBinding((ConstraintLayout) rootView, pageCountText, subtitleText, titleText, pageIndicator, frameLayout, viewPager);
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
