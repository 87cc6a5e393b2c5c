/*
 * Groups the many views of the main weather screen into one object of final fields. These include
 * text views for readings, icons, row and card containers, lists, six dividers, frame containers,
 * a banner, a swipe-to-refresh wrapper, a scroll view and a sun arc widget. There is no inflate or
 * bind method. A caller must locate the root and all fifty-two children and pass them to the
 * constructor in parameter order. getRoot returns the root ConstraintLayout, so whatever attaches
 * this binding uses that view, not refreshLayout or scrollView.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.obbenex.weather.precise.base.widget.SunArcView;
import com.obbenex.weather.precise.base.widget.WeatherRecyclerView;
import com.youth.banner.Banner;

public final class MainWeatherBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatTextView cityName;
    @NonNull
    public final AppCompatTextView dateText;
    @NonNull
    public final AppCompatImageView locationIcon;
    @NonNull
    public final AppCompatTextView statusText;
    /**
     * hourlyList, dailyList and forecastList share the WeatherRecyclerView type, while radarList
     * is a plain RecyclerView. Code that expects WeatherRecyclerView can therefore take only those
     * three.
     */
    @NonNull
    public final WeatherRecyclerView hourlyList;
    @NonNull
    public final LinearLayoutCompat headerRow;
    @NonNull
    public final LinearLayoutCompat infoRow;
    @NonNull
    public final WeatherRecyclerView dailyList;
    @NonNull
    public final AppCompatImageView weatherIcon;
    @NonNull
    public final AppCompatImageView windIcon;
    @NonNull
    public final AppCompatImageView humidityIcon;
    @NonNull
    public final AppCompatImageView pressureIcon;
    @NonNull
    public final ConstraintLayout alertLayout;
    @NonNull
    public final LinearLayoutCompat airRow;
    @NonNull
    public final LinearLayoutCompat uvRow;
    @NonNull
    public final LinearLayoutCompat sunRow;
    @NonNull
    public final LinearLayoutCompat moonRow;
    @NonNull
    public final ConstraintLayout sunCard;
    @NonNull
    public final ConstraintLayout moonCard;
    @NonNull
    public final AppCompatTextView tempText;
    /**
     * The six dividers are typed as plain View. Without a cast, only View methods such as
     * visibility changes apply to them.
     */
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final View divider3;
    @NonNull
    public final View divider4;
    @NonNull
    public final View divider5;
    @NonNull
    public final View divider6;
    /**
     * bannerContainer and adContainer are separate FrameLayout references and are distinct from
     * the banner widget below.
     */
    @NonNull
    public final FrameLayout bannerContainer;
    @NonNull
    public final FrameLayout adContainer;
    /**
     * Carousel widget from the imported banner library, held under its own type so callers can use
     * its methods without casting.
     */
    @NonNull
    public final Banner banner;
    @NonNull
    public final WeatherRecyclerView forecastList;
    @NonNull
    public final RecyclerView radarList;
    /**
     * refreshLayout and scrollView are stored as ordinary fields. The binding records nothing
     * about how they nest, and getRoot ignores both.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * Held as SunArcView so callers can use that widget's own methods without casting.
     */
    @NonNull
    public final SunArcView sunArc;
    @NonNull
    public final AppCompatTextView feelsLikeText;
    @NonNull
    public final AppCompatTextView visibilityText;
    @NonNull
    public final AppCompatTextView windText;
    @NonNull
    public final AppCompatTextView pressureText;
    @NonNull
    public final AppCompatTextView uvText;
    @NonNull
    public final AppCompatTextView alertText;
    @NonNull
    public final AppCompatTextView dewText;
    @NonNull
    public final AppCompatTextView cloudText;
    @NonNull
    public final AppCompatTextView sunriseText;
    @NonNull
    public final AppCompatTextView sunsetText;
    @NonNull
    public final AppCompatTextView moonText;
    @NonNull
    public final AppCompatTextView precipText;
    @NonNull
    public final AppCompatTextView humidityText;
    @NonNull
    public final AppCompatTextView rainText;
    @NonNull
    public final AppCompatTextView snowText;
    @NonNull
    public final AppCompatTextView moonriseText;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView footerText;

    /**
     * Assigns each of the 53 arguments to the field of the same name, with no validation. Many
     * parameters share a type, such as the six dividers or the many text views. A caller that
     * swaps two of them, for example divider3 and divider4, gets no error, and the mix-up shows
     * only on screen.
     */
    public MainWeatherBinding(
            @NonNull ConstraintLayout root,
            @NonNull AppCompatTextView cityName,
            @NonNull AppCompatTextView dateText,
            @NonNull AppCompatImageView locationIcon,
            @NonNull AppCompatTextView statusText,
            @NonNull WeatherRecyclerView hourlyList,
            @NonNull LinearLayoutCompat headerRow,
            @NonNull LinearLayoutCompat infoRow,
            @NonNull WeatherRecyclerView dailyList,
            @NonNull AppCompatImageView weatherIcon,
            @NonNull AppCompatImageView windIcon,
            @NonNull AppCompatImageView humidityIcon,
            @NonNull AppCompatImageView pressureIcon,
            @NonNull ConstraintLayout alertLayout,
            @NonNull LinearLayoutCompat airRow,
            @NonNull LinearLayoutCompat uvRow,
            @NonNull LinearLayoutCompat sunRow,
            @NonNull LinearLayoutCompat moonRow,
            @NonNull ConstraintLayout sunCard,
            @NonNull ConstraintLayout moonCard,
            @NonNull AppCompatTextView tempText,
            @NonNull View divider1,
            @NonNull View divider2,
            @NonNull View divider3,
            @NonNull View divider4,
            @NonNull View divider5,
            @NonNull View divider6,
            @NonNull FrameLayout bannerContainer,
            @NonNull FrameLayout adContainer,
            @NonNull Banner banner,
            @NonNull WeatherRecyclerView forecastList,
            @NonNull RecyclerView radarList,
            @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull NestedScrollView scrollView,
            @NonNull SunArcView sunArc,
            @NonNull AppCompatTextView feelsLikeText,
            @NonNull AppCompatTextView visibilityText,
            @NonNull AppCompatTextView windText,
            @NonNull AppCompatTextView pressureText,
            @NonNull AppCompatTextView uvText,
            @NonNull AppCompatTextView alertText,
            @NonNull AppCompatTextView dewText,
            @NonNull AppCompatTextView cloudText,
            @NonNull AppCompatTextView sunriseText,
            @NonNull AppCompatTextView sunsetText,
            @NonNull AppCompatTextView moonText,
            @NonNull AppCompatTextView precipText,
            @NonNull AppCompatTextView humidityText,
            @NonNull AppCompatTextView rainText,
            @NonNull AppCompatTextView snowText,
            @NonNull AppCompatTextView moonriseText,
            @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView footerText) {
        this.root = root;
        this.cityName = cityName;
        this.dateText = dateText;
        this.locationIcon = locationIcon;
        this.statusText = statusText;
        this.hourlyList = hourlyList;
        this.headerRow = headerRow;
        this.infoRow = infoRow;
        this.dailyList = dailyList;
        this.weatherIcon = weatherIcon;
        this.windIcon = windIcon;
        this.humidityIcon = humidityIcon;
        this.pressureIcon = pressureIcon;
        this.alertLayout = alertLayout;
        this.airRow = airRow;
        this.uvRow = uvRow;
        this.sunRow = sunRow;
        this.moonRow = moonRow;
        this.sunCard = sunCard;
        this.moonCard = moonCard;
        this.tempText = tempText;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.divider6 = divider6;
        this.bannerContainer = bannerContainer;
        this.adContainer = adContainer;
        this.banner = banner;
        this.forecastList = forecastList;
        this.radarList = radarList;
        this.refreshLayout = refreshLayout;
        this.scrollView = scrollView;
        this.sunArc = sunArc;
        this.feelsLikeText = feelsLikeText;
        this.visibilityText = visibilityText;
        this.windText = windText;
        this.pressureText = pressureText;
        this.uvText = uvText;
        this.alertText = alertText;
        this.dewText = dewText;
        this.cloudText = cloudText;
        this.sunriseText = sunriseText;
        this.sunsetText = sunsetText;
        this.moonText = moonText;
        this.precipText = precipText;
        this.humidityText = humidityText;
        this.rainText = rainText;
        this.snowText = snowText;
        this.moonriseText = moonriseText;
        this.titleText = titleText;
        this.footerText = footerText;
    }

    /**
     * Returns root even though refreshLayout and scrollView are also containers. Callers attach
     * this view, not those.
     */
    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
