package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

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

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
