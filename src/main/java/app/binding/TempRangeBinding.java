package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.obbenex.weather.precise.base.widget.TempChartMax;
import com.obbenex.weather.precise.base.widget.TempChartMin;

/**
 * Pairs the upper and lower temperature charts with their labels. maxChart and minChart are
 * distinct types, so the compiler catches a swap between them.
 */
public final class TempRangeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final TempChartMax maxChart;
    @NonNull
    public final TempChartMin minChart;
    @NonNull
    public final TextView maxLabel;
    @NonNull
    public final TextView minLabel;
    @NonNull
    public final TextView dateLabel;
    @NonNull
    public final TextView summaryLabel;

    /**
     * maxLabel, minLabel, dateLabel and summaryLabel are all TextView and are matched only by
     * position, so their order here must match the caller's.
     */
    public TempRangeBinding(
            @NonNull LinearLayout root,
            @NonNull AppCompatImageView iconView,
            @NonNull TempChartMax maxChart,
            @NonNull TempChartMin minChart,
            @NonNull TextView maxLabel,
            @NonNull TextView minLabel,
            @NonNull TextView dateLabel,
            @NonNull TextView summaryLabel) {
        this.root = root;
        this.iconView = iconView;
        this.maxChart = maxChart;
        this.minChart = minChart;
        this.maxLabel = maxLabel;
        this.minLabel = minLabel;
        this.dateLabel = dateLabel;
        this.summaryLabel = summaryLabel;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
