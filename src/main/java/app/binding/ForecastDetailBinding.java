package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbenex.weather.precise.R;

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

    @NonNull
    public static ForecastDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.forecast_detail, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        int id;
        missingId: {
            id = R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.subtitle;
            AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            id = R.id.temperature;
            AppCompatTextView temperature = ViewBindings.findChildViewById(rootView, id);
            if (temperature == null) {
                break missingId;
            }
            id = R.id.humidity;
            AppCompatTextView humidity = ViewBindings.findChildViewById(rootView, id);
            if (humidity == null) {
                break missingId;
            }
            id = R.id.wind;
            AppCompatTextView wind = ViewBindings.findChildViewById(rootView, id);
            if (wind == null) {
                break missingId;
            }
            id = R.id.pressure;
            AppCompatTextView pressure = ViewBindings.findChildViewById(rootView, id);
            if (pressure == null) {
                break missingId;
            }
            id = R.id.visibility;
            AppCompatTextView visibility = ViewBindings.findChildViewById(rootView, id);
            if (visibility == null) {
                break missingId;
            }
            id = R.id.uv_index;
            AppCompatTextView uvIndex = ViewBindings.findChildViewById(rootView, id);
            if (uvIndex == null) {
                break missingId;
            }
            id = R.id.dew_point;
            AppCompatTextView dewPoint = ViewBindings.findChildViewById(rootView, id);
            if (dewPoint == null) {
                break missingId;
            }
            id = R.id.sunrise;
            AppCompatTextView sunrise = ViewBindings.findChildViewById(rootView, id);
            if (sunrise == null) {
                break missingId;
            }
            id = R.id.sunset;
            AppCompatTextView sunset = ViewBindings.findChildViewById(rootView, id);
            if (sunset == null) {
                break missingId;
            }
            id = R.id.moon_phase;
            AppCompatTextView moonPhase = ViewBindings.findChildViewById(rootView, id);
            if (moonPhase == null) {
                break missingId;
            }
            return new ForecastDetailBinding((NestedScrollView) rootView, icon, title, subtitle, temperature, humidity, wind, pressure, visibility, uvIndex, dewPoint, sunrise, sunset, moonPhase);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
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
