/*
 * Inflates a card layout and gathers its nineteen named child views into final fields, so callers
 * can reach them without repeated id lookups. The static inflate method creates the view tree and
 * checks every required id in a fixed order. It then either passes all the found views to the
 * constructor or throws, naming the first id that is absent. getRoot returns the root container so
 * the tree can be placed on a screen. Every field is set once in the constructor and never
 * reassigned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbenex.weather.precise.R;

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
     * Takes the root and every child view already found. The call at the end of inflate's lookup
     * block passes them in this exact parameter order, so reordering the parameters needs the same
     * change in that call.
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
     * Builds the binding from the detail_cards layout. parent may be null only when attachToParent
     * is false, because attaching calls parent.addView. In both cases the binding's root is the
     * root of the newly inflated tree, not parent.
     */
    @NonNull
    public static DetailCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false stops the inflater from attaching, so this call returns the inflated root
        // rather than parent. A non-null parent still supplies layout parameters for that root,
        // and the attachment itself is done separately just below.
        View rootView = inflater.inflate(R.layout.detail_cards, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // id always holds the resource id currently being looked up. When a lookup fails, the code
        // after the block can therefore report exactly which id was missing.
        int id;
        // The labeled block gives every failure one exit: each break skips the return and lands on
        // the throw below. Lookups run in a fixed order, so if both title and wind are absent, the
        // error names title because its check comes first.
        missingId: {
            id = R.id.title;
            // findChildViewById searches the views beneath the root for this id and gives null if
            // none matches. The generic result is cast to the variable's type, so a view of a
            // different class under this id fails with ClassCastException instead of the
            // missing-view message.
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
            id = R.id.icon;
            // The only image view in this layout. A text view under the icon id would fail the
            // type check at this assignment.
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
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
            id = R.id.hourly_row;
            LinearLayoutCompat hourlyRow = ViewBindings.findChildViewById(rootView, id);
            if (hourlyRow == null) {
                break missingId;
            }
            id = R.id.daily_row;
            LinearLayoutCompat dailyRow = ViewBindings.findChildViewById(rootView, id);
            if (dailyRow == null) {
                break missingId;
            }
            id = R.id.air_row;
            LinearLayoutCompat airRow = ViewBindings.findChildViewById(rootView, id);
            if (airRow == null) {
                break missingId;
            }
            id = R.id.uv_row;
            LinearLayoutCompat uvRow = ViewBindings.findChildViewById(rootView, id);
            if (uvRow == null) {
                break missingId;
            }
            id = R.id.moon_row;
            LinearLayoutCompat moonRow = ViewBindings.findChildViewById(rootView, id);
            if (moonRow == null) {
                break missingId;
            }
            id = R.id.radar_row;
            LinearLayoutCompat radarRow = ViewBindings.findChildViewById(rootView, id);
            if (radarRow == null) {
                break missingId;
            }
            id = R.id.alert_text;
            AppCompatTextView alertText = ViewBindings.findChildViewById(rootView, id);
            if (alertText == null) {
                break missingId;
            }
            id = R.id.footer_text;
            AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }
            // Reached only when all nineteen lookups succeeded. The cast assumes the layout's root
            // element is a ConstraintLayout and throws ClassCastException otherwise.
            return new DetailCardsBinding((ConstraintLayout) rootView, title, subtitle, temperature, humidity, wind, pressure, icon, visibility, uvIndex, dewPoint, sunrise, hourlyRow, dailyRow, airRow, uvRow, moonRow, radarRow, alertText, footerText);
        }
        // getResourceName turns the failed numeric id into its full resource name in
        // package:type/entry form, so the message ends in something like id/title rather than a
        // raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // When attachToParent was true, the tree was already added to parent before this point.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the ConstraintLayout root that inflate cast and passed to the constructor.
     */
    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
