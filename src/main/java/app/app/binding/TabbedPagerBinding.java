package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class TabbedPagerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout card1;

    @NonNull
    public final ConstraintLayout card2;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final ViewPager viewPager;

    public TabbedPagerBinding(
        @NonNull ConstraintLayout rootLayout,
        @NonNull ConstraintLayout card1,
        @NonNull ConstraintLayout card2,
        @NonNull AppCompatImageView icon,
        @NonNull TabLayout tabLayout,
        @NonNull AppCompatTextView title,
        @NonNull ViewPager viewPager
    ) {
        this.rootLayout = rootLayout;
        this.card1 = card1;
        this.card2 = card2;
        this.icon = icon;
        this.tabLayout = tabLayout;
        this.title = title;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
