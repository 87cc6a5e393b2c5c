package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.youth.banner.Banner;

public final class BannerCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout card;

    @NonNull
    public final Banner banner;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatImageView icon;

    public BannerCardBinding(
        @NonNull ConstraintLayout rootLayout,
        @NonNull ConstraintLayout card,
        @NonNull Banner banner,
        @NonNull AppCompatTextView title,
        @NonNull AppCompatImageView icon
    ) {
        this.rootLayout = rootLayout;
        this.card = card;
        this.banner = banner;
        this.title = title;
        this.icon = icon;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
