package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of one forecast detail layout so callers reach them as fields. Each reference is
 * set once at construction and never reassigned.
 */
public final class ForecastDetailBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView scrollRoot;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final AppCompatTextView subtitle;
    @NonNull
    public final AppCompatTextView temperature;
    @NonNull
    public final AppCompatTextView humidity;
    @NonNull
    public final AppCompatTextView wind;
    @NonNull
    public final AppCompatTextView pressure;
    @NonNull
    public final AppCompatTextView visibility;
    @NonNull
    public final AppCompatTextView uvIndex;
    @NonNull
    public final AppCompatTextView dewPoint;
    @NonNull
    public final AppCompatTextView sunrise;
    @NonNull
    public final AppCompatTextView sunset;
    @NonNull
    public final AppCompatTextView moonPhase;

    /**
     * Arguments are stored by position only, with no lookup or check. Eleven of them are
     * AppCompatTextView, so swapping two text arguments still compiles and puts values in the
     * wrong views.
     */
    public ForecastDetailBinding(
            @NonNull NestedScrollView scrollRoot,
            @NonNull AppCompatImageView icon,
            @NonNull AppCompatTextView title,
            @NonNull AppCompatTextView subtitle,
            @NonNull AppCompatTextView temperature,
            @NonNull AppCompatTextView humidity,
            @NonNull AppCompatTextView wind,
            @NonNull AppCompatTextView pressure,
            @NonNull AppCompatTextView visibility,
            @NonNull AppCompatTextView uvIndex,
            @NonNull AppCompatTextView dewPoint,
            @NonNull AppCompatTextView sunrise,
            @NonNull AppCompatTextView sunset,
            @NonNull AppCompatTextView moonPhase) {
        this.scrollRoot = scrollRoot;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.temperature = temperature;
        this.humidity = humidity;
        this.wind = wind;
        this.pressure = pressure;
        this.visibility = visibility;
        this.uvIndex = uvIndex;
        this.dewPoint = dewPoint;
        this.sunrise = sunrise;
        this.sunset = sunset;
        this.moonPhase = moonPhase;
    }

    /**
     * The root here is the NestedScrollView rather than a layout group, so whatever attaches this
     * binding receives the scrolling container.
     */
    @NonNull
    @Override
    public View getRoot() {
        return scrollRoot;
    }
}
