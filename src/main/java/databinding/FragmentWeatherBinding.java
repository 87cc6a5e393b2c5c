/*
 * Holds one reference to every view of the fragment_weather layout that the weather page needs,
 * from the pull-to-refresh wrapper down to the banner area. inflate builds the layout, optionally
 * attaches it to a parent, then looks up each child by id in field order; the first missing id
 * stops the lookups and becomes the message of a NullPointerException. The constructor only stores
 * what it is given, so checking happens in inflate alone, and getRoot hands back the top
 * ConstraintLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbenex.weather.precise.R;
import com.obbenex.weather.precise.base.widget.SunArcView;
import com.youth.banner.Banner;

/**
 * Views of one city's weather page (layout fragment_weather).
 * Describes the same home page as app.binding.MainWeatherBinding, under the field names WeatherFragment uses.
 */
public final class FragmentWeatherBinding implements ViewBinding {
    /**
     * The layout's own top view, the one getRoot returns; inflate casts it to ConstraintLayout, so
     * a layout whose top is another type fails there with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * swipeRefresh is the first id inflate checks, so a layout without it fails before any other
     * lookup.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * scrollView and swipeRefresh are separate lookups from rootView, so neither has to contain
     * the other for inflate to pass.
     */
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * The four image views ivMenu, ivLocate, ivShare and ivSetting are found in this order, one
     * after another.
     */
    @NonNull
    public final AppCompatImageView ivMenu;

    @NonNull
    public final AppCompatImageView ivLocate;

    @NonNull
    public final AppCompatImageView ivShare;

    @NonNull
    public final AppCompatImageView ivSetting;

    /**
     * tvCurrentTemp and tvTempUnit are two separate text views; each must exist under its own id.
     */
    @NonNull
    public final AppCompatTextView tvCurrentTemp;

    @NonNull
    public final AppCompatTextView tvTempUnit;

    @NonNull
    public final AppCompatTextView tvWeatherDesc;

    /**
     * tvWeatherDesc and tvWeatherTip are distinct text views; each is required even if it shows
     * nothing.
     */
    @NonNull
    public final AppCompatTextView tvWeatherTip;

    @NonNull
    public final LinearLayoutCompat layoutAlarm;

    /**
     * Typed as plain View, so any view under alarm_dot satisfies the lookup; every other field
     * needs its exact class.
     */
    @NonNull
    public final View alarmDot;

    @NonNull
    public final AppCompatTextView tvAlarm;

    /**
     * Today and tomorrow each get an image and a text view, four required views in all.
     */
    @NonNull
    public final AppCompatImageView ivTodayWeather;

    @NonNull
    public final AppCompatTextView tvTodayTemp;

    @NonNull
    public final AppCompatImageView ivTomorrowWeather;

    @NonNull
    public final AppCompatTextView tvTomorrowTemp;

    /**
     * adContainer and bannerContainer are both FrameLayouts; nothing in this class fills them, it
     * only finds them.
     */
    @NonNull
    public final FrameLayout adContainer;

    /**
     * Four RecyclerViews are held: rvHourly, rvDaily, rvHourDetail and rvRadar; this class sets no
     * adapter on any of them.
     */
    @NonNull
    public final RecyclerView rvHourly;

    @NonNull
    public final RecyclerView rvDaily;

    @NonNull
    public final LinearLayoutCompat layoutFeelsLike;

    @NonNull
    public final AppCompatTextView tvFeelsLike;

    /**
     * tvHumidityLabel and tvHumidity are held apart, so label and value can be set separately.
     */
    @NonNull
    public final AppCompatTextView tvHumidityLabel;

    @NonNull
    public final AppCompatTextView tvHumidity;

    @NonNull
    public final LinearLayoutCompat layoutWind;

    @NonNull
    public final AppCompatImageView ivWind;

    @NonNull
    public final AppCompatTextView tvWind;

    /**
     * tvPrecipitation, tvPressure and tvVisibility are plain text views; this class does no
     * formatting of what they show.
     */
    @NonNull
    public final AppCompatTextView tvPrecipitation;

    @NonNull
    public final AppCompatTextView tvPressure;

    @NonNull
    public final AppCompatTextView tvVisibility;

    @NonNull
    public final RecyclerView rvHourDetail;

    @NonNull
    public final LinearLayoutCompat layoutAirQuality;

    @NonNull
    public final AppCompatImageView ivAirQuality;

    @NonNull
    public final AppCompatTextView tvAirQualityDesc;

    @NonNull
    public final AppCompatTextView tvAirQuality;

    @NonNull
    public final AppCompatTextView tvUltraviolet;

    @NonNull
    public final AppCompatTextView tvComfort;

    @NonNull
    public final AppCompatTextView tvDressing;

    @NonNull
    public final AppCompatTextView tvColdRisk;

    @NonNull
    public final AppCompatTextView tvCarWashing;

    /**
     * SunArcView is the app's own view class; the lookup only checks that a view of that type sits
     * under sun_arc_view.
     */
    @NonNull
    public final SunArcView sunArcView;

    @NonNull
    public final RecyclerView rvRadar;

    @NonNull
    public final FrameLayout bannerContainer;

    @NonNull
    public final AppCompatTextView tvMore;

    /**
     * banner is a Banner from the com.youth.banner library, looked up like the platform views.
     */
    @NonNull
    public final Banner banner;

    /**
     * noBannerLayout is the last id checked; reaching it means every earlier view was found.
     */
    @NonNull
    public final LinearLayoutCompat noBannerLayout;

    public FragmentWeatherBinding(
            @NonNull ConstraintLayout root,
            @NonNull SwipeRefreshLayout swipeRefresh,
            @NonNull NestedScrollView scrollView,
            @NonNull AppCompatImageView ivMenu,
            @NonNull AppCompatImageView ivLocate,
            @NonNull AppCompatImageView ivShare,
            @NonNull AppCompatImageView ivSetting,
            @NonNull AppCompatTextView tvCurrentTemp,
            @NonNull AppCompatTextView tvTempUnit,
            @NonNull AppCompatTextView tvWeatherDesc,
            @NonNull AppCompatTextView tvWeatherTip,
            @NonNull LinearLayoutCompat layoutAlarm,
            @NonNull View alarmDot,
            @NonNull AppCompatTextView tvAlarm,
            @NonNull AppCompatImageView ivTodayWeather,
            @NonNull AppCompatTextView tvTodayTemp,
            @NonNull AppCompatImageView ivTomorrowWeather,
            @NonNull AppCompatTextView tvTomorrowTemp,
            @NonNull FrameLayout adContainer,
            @NonNull RecyclerView rvHourly,
            @NonNull RecyclerView rvDaily,
            @NonNull LinearLayoutCompat layoutFeelsLike,
            @NonNull AppCompatTextView tvFeelsLike,
            @NonNull AppCompatTextView tvHumidityLabel,
            @NonNull AppCompatTextView tvHumidity,
            @NonNull LinearLayoutCompat layoutWind,
            @NonNull AppCompatImageView ivWind,
            @NonNull AppCompatTextView tvWind,
            @NonNull AppCompatTextView tvPrecipitation,
            @NonNull AppCompatTextView tvPressure,
            @NonNull AppCompatTextView tvVisibility,
            @NonNull RecyclerView rvHourDetail,
            @NonNull LinearLayoutCompat layoutAirQuality,
            @NonNull AppCompatImageView ivAirQuality,
            @NonNull AppCompatTextView tvAirQualityDesc,
            @NonNull AppCompatTextView tvAirQuality,
            @NonNull AppCompatTextView tvUltraviolet,
            @NonNull AppCompatTextView tvComfort,
            @NonNull AppCompatTextView tvDressing,
            @NonNull AppCompatTextView tvColdRisk,
            @NonNull AppCompatTextView tvCarWashing,
            @NonNull SunArcView sunArcView,
            @NonNull RecyclerView rvRadar,
            @NonNull FrameLayout bannerContainer,
            @NonNull AppCompatTextView tvMore,
            @NonNull Banner banner,
            @NonNull LinearLayoutCompat noBannerLayout) {
        // Assignments follow parameter order one to one; the fields are final, so the references
        // cannot change after construction.
        this.root = root;
        this.swipeRefresh = swipeRefresh;
        this.scrollView = scrollView;
        this.ivMenu = ivMenu;
        this.ivLocate = ivLocate;
        this.ivShare = ivShare;
        this.ivSetting = ivSetting;
        this.tvCurrentTemp = tvCurrentTemp;
        this.tvTempUnit = tvTempUnit;
        this.tvWeatherDesc = tvWeatherDesc;
        this.tvWeatherTip = tvWeatherTip;
        this.layoutAlarm = layoutAlarm;
        this.alarmDot = alarmDot;
        this.tvAlarm = tvAlarm;
        this.ivTodayWeather = ivTodayWeather;
        this.tvTodayTemp = tvTodayTemp;
        this.ivTomorrowWeather = ivTomorrowWeather;
        this.tvTomorrowTemp = tvTomorrowTemp;
        this.adContainer = adContainer;
        this.rvHourly = rvHourly;
        this.rvDaily = rvDaily;
        this.layoutFeelsLike = layoutFeelsLike;
        this.tvFeelsLike = tvFeelsLike;
        this.tvHumidityLabel = tvHumidityLabel;
        this.tvHumidity = tvHumidity;
        this.layoutWind = layoutWind;
        this.ivWind = ivWind;
        this.tvWind = tvWind;
        this.tvPrecipitation = tvPrecipitation;
        this.tvPressure = tvPressure;
        this.tvVisibility = tvVisibility;
        this.rvHourDetail = rvHourDetail;
        this.layoutAirQuality = layoutAirQuality;
        this.ivAirQuality = ivAirQuality;
        this.tvAirQualityDesc = tvAirQualityDesc;
        this.tvAirQuality = tvAirQuality;
        this.tvUltraviolet = tvUltraviolet;
        this.tvComfort = tvComfort;
        this.tvDressing = tvDressing;
        this.tvColdRisk = tvColdRisk;
        this.tvCarWashing = tvCarWashing;
        this.sunArcView = sunArcView;
        this.rvRadar = rvRadar;
        this.bannerContainer = bannerContainer;
        this.tvMore = tvMore;
        this.banner = banner;
        this.noBannerLayout = noBannerLayout;
    }

    /**
     * Returns a binding for a freshly inflated fragment_weather; parent may be null only when
     * attachToParent is false, since attaching calls parent.addView.
     */
    @NonNull
    public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout's own root rather than
        // parent, which the lookups and the ConstraintLayout cast rely on; a non-null parent still
        // supplies the root's layout params.
        View rootView = inflater.inflate(R.layout.fragment_weather, parent, false);
        if (attachToParent) {
            // The view is attached before any lookup, so when a later id is missing the exception
            // is thrown with rootView already added to parent.
            parent.addView(rootView);
        }
        // id is reassigned before every lookup, so after a break it holds exactly the id that was
        // not found.
        int id;
        // Any break missingId jumps past the return to the throw below; control cannot fall off
        // the end of the block because its last statement returns.
        missingId: {
            id = R.id.swipe_refresh;
            // findChildViewById searches the children of rootView, not rootView itself, and
            // returns null when none has the id.
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }
            id = R.id.scroll_view;
            // The result's type comes from the variable it is assigned to, so a view of the wrong
            // class under scroll_view throws ClassCastException here instead of taking the
            // missing-id path.
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.iv_menu;
            AppCompatImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
            if (ivMenu == null) {
                break missingId;
            }
            id = R.id.iv_locate;
            AppCompatImageView ivLocate = ViewBindings.findChildViewById(rootView, id);
            if (ivLocate == null) {
                break missingId;
            }
            id = R.id.iv_share;
            AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }
            id = R.id.iv_setting;
            AppCompatImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
            if (ivSetting == null) {
                break missingId;
            }
            // Lookups run in field order, so with, say, tv_current_temp absent the chain stops
            // here and none of the later views are searched.
            id = R.id.tv_current_temp;
            AppCompatTextView tvCurrentTemp = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentTemp == null) {
                break missingId;
            }
            id = R.id.tv_temp_unit;
            AppCompatTextView tvTempUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvTempUnit == null) {
                break missingId;
            }
            id = R.id.tv_weather_desc;
            AppCompatTextView tvWeatherDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvWeatherDesc == null) {
                break missingId;
            }
            id = R.id.tv_weather_tip;
            AppCompatTextView tvWeatherTip = ViewBindings.findChildViewById(rootView, id);
            if (tvWeatherTip == null) {
                break missingId;
            }
            id = R.id.layout_alarm;
            LinearLayoutCompat layoutAlarm = ViewBindings.findChildViewById(rootView, id);
            if (layoutAlarm == null) {
                break missingId;
            }
            id = R.id.alarm_dot;
            View alarmDot = ViewBindings.findChildViewById(rootView, id);
            if (alarmDot == null) {
                break missingId;
            }
            id = R.id.tv_alarm;
            AppCompatTextView tvAlarm = ViewBindings.findChildViewById(rootView, id);
            if (tvAlarm == null) {
                break missingId;
            }
            id = R.id.iv_today_weather;
            AppCompatImageView ivTodayWeather = ViewBindings.findChildViewById(rootView, id);
            if (ivTodayWeather == null) {
                break missingId;
            }
            id = R.id.tv_today_temp;
            AppCompatTextView tvTodayTemp = ViewBindings.findChildViewById(rootView, id);
            if (tvTodayTemp == null) {
                break missingId;
            }
            id = R.id.iv_tomorrow_weather;
            AppCompatImageView ivTomorrowWeather = ViewBindings.findChildViewById(rootView, id);
            if (ivTomorrowWeather == null) {
                break missingId;
            }
            id = R.id.tv_tomorrow_temp;
            AppCompatTextView tvTomorrowTemp = ViewBindings.findChildViewById(rootView, id);
            if (tvTomorrowTemp == null) {
                break missingId;
            }
            // Only presence is checked; a container that is found may still be hidden or empty.
            id = R.id.ad_container;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }
            id = R.id.rv_hourly;
            RecyclerView rvHourly = ViewBindings.findChildViewById(rootView, id);
            if (rvHourly == null) {
                break missingId;
            }
            // rv_daily comes after rv_hourly, so a layout missing both reports rv_hourly.
            id = R.id.rv_daily;
            RecyclerView rvDaily = ViewBindings.findChildViewById(rootView, id);
            if (rvDaily == null) {
                break missingId;
            }
            id = R.id.layout_feels_like;
            LinearLayoutCompat layoutFeelsLike = ViewBindings.findChildViewById(rootView, id);
            if (layoutFeelsLike == null) {
                break missingId;
            }
            id = R.id.tv_feels_like;
            AppCompatTextView tvFeelsLike = ViewBindings.findChildViewById(rootView, id);
            if (tvFeelsLike == null) {
                break missingId;
            }
            id = R.id.tv_humidity_label;
            AppCompatTextView tvHumidityLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvHumidityLabel == null) {
                break missingId;
            }
            id = R.id.tv_humidity;
            AppCompatTextView tvHumidity = ViewBindings.findChildViewById(rootView, id);
            if (tvHumidity == null) {
                break missingId;
            }
            // ivWind and tvWind are searched from rootView like every other view, not from
            // layoutWind, so they may sit anywhere in the layout.
            id = R.id.layout_wind;
            LinearLayoutCompat layoutWind = ViewBindings.findChildViewById(rootView, id);
            if (layoutWind == null) {
                break missingId;
            }
            id = R.id.iv_wind;
            AppCompatImageView ivWind = ViewBindings.findChildViewById(rootView, id);
            if (ivWind == null) {
                break missingId;
            }
            id = R.id.tv_wind;
            AppCompatTextView tvWind = ViewBindings.findChildViewById(rootView, id);
            if (tvWind == null) {
                break missingId;
            }
            id = R.id.tv_precipitation;
            AppCompatTextView tvPrecipitation = ViewBindings.findChildViewById(rootView, id);
            if (tvPrecipitation == null) {
                break missingId;
            }
            id = R.id.tv_pressure;
            AppCompatTextView tvPressure = ViewBindings.findChildViewById(rootView, id);
            if (tvPressure == null) {
                break missingId;
            }
            // If both tv_pressure and tv_visibility were absent, only tv_pressure would be
            // reported, since the chain already stopped above.
            id = R.id.tv_visibility;
            AppCompatTextView tvVisibility = ViewBindings.findChildViewById(rootView, id);
            if (tvVisibility == null) {
                break missingId;
            }
            // rv_hour_detail is a separate RecyclerView from rv_hourly; both must be present for
            // inflate to succeed.
            id = R.id.rv_hour_detail;
            RecyclerView rvHourDetail = ViewBindings.findChildViewById(rootView, id);
            if (rvHourDetail == null) {
                break missingId;
            }
            id = R.id.layout_air_quality;
            LinearLayoutCompat layoutAirQuality = ViewBindings.findChildViewById(rootView, id);
            if (layoutAirQuality == null) {
                break missingId;
            }
            id = R.id.iv_air_quality;
            AppCompatImageView ivAirQuality = ViewBindings.findChildViewById(rootView, id);
            if (ivAirQuality == null) {
                break missingId;
            }
            id = R.id.tv_air_quality_desc;
            AppCompatTextView tvAirQualityDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvAirQualityDesc == null) {
                break missingId;
            }
            id = R.id.tv_air_quality;
            AppCompatTextView tvAirQuality = ViewBindings.findChildViewById(rootView, id);
            if (tvAirQuality == null) {
                break missingId;
            }
            // tv_ultraviolet starts a run of five required text views ending at tv_car_washing;
            // none of them is optional.
            id = R.id.tv_ultraviolet;
            AppCompatTextView tvUltraviolet = ViewBindings.findChildViewById(rootView, id);
            if (tvUltraviolet == null) {
                break missingId;
            }
            id = R.id.tv_comfort;
            AppCompatTextView tvComfort = ViewBindings.findChildViewById(rootView, id);
            if (tvComfort == null) {
                break missingId;
            }
            id = R.id.tv_dressing;
            AppCompatTextView tvDressing = ViewBindings.findChildViewById(rootView, id);
            if (tvDressing == null) {
                break missingId;
            }
            id = R.id.tv_cold_risk;
            AppCompatTextView tvColdRisk = ViewBindings.findChildViewById(rootView, id);
            if (tvColdRisk == null) {
                break missingId;
            }
            id = R.id.tv_car_washing;
            AppCompatTextView tvCarWashing = ViewBindings.findChildViewById(rootView, id);
            if (tvCarWashing == null) {
                break missingId;
            }
            id = R.id.sun_arc_view;
            SunArcView sunArcView = ViewBindings.findChildViewById(rootView, id);
            if (sunArcView == null) {
                break missingId;
            }
            // rv_radar is the fourth RecyclerView looked up, after rv_hourly, rv_daily and
            // rv_hour_detail.
            id = R.id.rv_radar;
            RecyclerView rvRadar = ViewBindings.findChildViewById(rootView, id);
            if (rvRadar == null) {
                break missingId;
            }
            id = R.id.banner_container;
            FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
            if (bannerContainer == null) {
                break missingId;
            }
            // Worked case: a layout lacking tv_more passes every lookup through banner_container,
            // stops at R.id.tv_more, and never searches banner or no_banner_layout.
            id = R.id.tv_more;
            AppCompatTextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }
            // banner is found through the same findChildViewById call as the platform views; its
            // library class needs no special handling.
            id = R.id.banner;
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }
            // Last lookup; once it succeeds nothing can fail and the binding is built.
            id = R.id.no_banner_layout;
            LinearLayoutCompat noBannerLayout = ViewBindings.findChildViewById(rootView, id);
            if (noBannerLayout == null) {
                break missingId;
            }
            // Arguments must follow the constructor's parameter order; many neighbours share the
            // type AppCompatTextView, so swapping two would compile and wire the wrong views to
            // fields.
            return new FragmentWeatherBinding((ConstraintLayout) rootView, swipeRefresh, scrollView, ivMenu, ivLocate, ivShare, ivSetting, tvCurrentTemp, tvTempUnit, tvWeatherDesc, tvWeatherTip, layoutAlarm, alarmDot, tvAlarm, ivTodayWeather, tvTodayTemp, ivTomorrowWeather, tvTomorrowTemp, adContainer, rvHourly, rvDaily, layoutFeelsLike, tvFeelsLike, tvHumidityLabel, tvHumidity, layoutWind, ivWind, tvWind, tvPrecipitation, tvPressure, tvVisibility, rvHourDetail, layoutAirQuality, ivAirQuality, tvAirQualityDesc, tvAirQuality, tvUltraviolet, tvComfort, tvDressing, tvColdRisk, tvCarWashing, sunArcView, rvRadar, bannerContainer, tvMore, banner, noBannerLayout);
        }
        // getResourceName turns the numeric id into a name of the form package:id/tv_more, which
        // names the missing view in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning, so inflate never returns a binding with a missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
