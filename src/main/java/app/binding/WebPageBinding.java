/*
 * Holds the views of a web page screen (a root and an inner ConstraintLayout, a back image, a
 * ProgressBar, a title and a WebView) and returns the root from getRoot(). The views come in
 * through the constructor; there is no lookup and no alias field here.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class WebPageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatImageView goBack;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final WebView web;

    public WebPageBinding(
        @NonNull ConstraintLayout rootLayout,
        @NonNull ConstraintLayout container,
        @NonNull AppCompatImageView goBack,
        @NonNull ProgressBar progress,
        @NonNull AppCompatTextView title,
        @NonNull WebView web
    ) {
        // Each field keeps the exact object passed; nothing is checked for null or type.
        this.rootLayout = rootLayout;
        this.container = container;
        this.goBack = goBack;
        this.progress = progress;
        this.title = title;
        this.web = web;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
