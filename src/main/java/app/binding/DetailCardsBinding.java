package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the detail cards layout. Every reference is final, so binding to a different
 * layout needs a new instance.
 */
public final class DetailCardsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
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
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView visibility;
    @NonNull
    public final AppCompatTextView uvIndex;
    @NonNull
    public final AppCompatTextView dewPoint;
    @NonNull
    public final AppCompatTextView sunrise;
    @NonNull
    public final LinearLayoutCompat hourlyRow;
    @NonNull
    public final LinearLayoutCompat dailyRow;
    @NonNull
    public final LinearLayoutCompat airRow;
    @NonNull
    public final LinearLayoutCompat uvRow;
    @NonNull
    public final LinearLayoutCompat moonRow;
    @NonNull
    public final LinearLayoutCompat radarRow;
    @NonNull
    public final AppCompatTextView alertText;
    @NonNull
    public final AppCompatTextView footerText;

    /**
     * Parameter order is the only link between arguments and fields, and it differs from
     * ForecastDetailBinding: icon comes after pressure here, and six LinearLayoutCompat rows
     * follow sunrise. Callers must follow this order, because mixed-up text views or rows of the
     * same type still compile.
     */
    public DetailCardsBinding(
            @NonNull ConstraintLayout root,
            @NonNull AppCompatTextView title,
            @NonNull AppCompatTextView subtitle,
            @NonNull AppCompatTextView temperature,
            @NonNull AppCompatTextView humidity,
            @NonNull AppCompatTextView wind,
            @NonNull AppCompatTextView pressure,
            @NonNull AppCompatImageView icon,
            @NonNull AppCompatTextView visibility,
            @NonNull AppCompatTextView uvIndex,
            @NonNull AppCompatTextView dewPoint,
            @NonNull AppCompatTextView sunrise,
            @NonNull LinearLayoutCompat hourlyRow,
            @NonNull LinearLayoutCompat dailyRow,
            @NonNull LinearLayoutCompat airRow,
            @NonNull LinearLayoutCompat uvRow,
            @NonNull LinearLayoutCompat moonRow,
            @NonNull LinearLayoutCompat radarRow,
            @NonNull AppCompatTextView alertText,
            @NonNull AppCompatTextView footerText) {
        this.root = root;
        this.title = title;
        this.subtitle = subtitle;
        this.temperature = temperature;
        this.humidity = humidity;
        this.wind = wind;
        this.pressure = pressure;
        this.icon = icon;
        this.visibility = visibility;
        this.uvIndex = uvIndex;
        this.dewPoint = dewPoint;
        this.sunrise = sunrise;
        this.hourlyRow = hourlyRow;
        this.dailyRow = dailyRow;
        this.airRow = airRow;
        this.uvRow = uvRow;
        this.moonRow = moonRow;
        this.radarRow = radarRow;
        this.alertText = alertText;
        this.footerText = footerText;
    }

    /**
     * Only the ConstraintLayout passed first is returned; no other field serves as the root.
     */
    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
