package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import me.relex.circleindicator.CircleIndicator3;

public final class GalleryPageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final AppCompatImageView image1;

    @NonNull
    public final AppCompatImageView image2;

    @NonNull
    public final AppCompatImageView image3;

    @NonNull
    public final AppCompatImageView image4;

    @NonNull
    public final AppCompatImageView image5;

    @NonNull
    public final CircleIndicator3 pageIndicator;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final ViewPager2 gallery;

    public GalleryPageBinding(
        @NonNull ConstraintLayout rootLayout,
        @NonNull FrameLayout frameLayout,
        @NonNull AppCompatImageView image1,
        @NonNull AppCompatImageView image2,
        @NonNull AppCompatImageView image3,
        @NonNull AppCompatImageView image4,
        @NonNull AppCompatImageView image5,
        @NonNull CircleIndicator3 pageIndicator,
        @NonNull ConstraintLayout container,
        @NonNull AppCompatTextView titleText,
        @NonNull ViewPager2 gallery
    ) {
        this.rootLayout = rootLayout;
        this.frameLayout = frameLayout;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
        this.image5 = image5;
        this.pageIndicator = pageIndicator;
        this.container = container;
        this.titleText = titleText;
        this.gallery = gallery;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
