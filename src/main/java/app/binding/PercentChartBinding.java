package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.obbenex.weather.precise.base.widget.PercentChart;

public final class PercentChartBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final PercentChart chart;

    @NonNull
    public final AppCompatTextView subtitle;

    @NonNull
    public final AppCompatTextView title;

    public PercentChartBinding(
        @NonNull LinearLayout rootLayout,
        @NonNull PercentChart chart,
        @NonNull AppCompatTextView subtitle,
        @NonNull AppCompatTextView title
    ) {
        this.rootLayout = rootLayout;
        this.chart = chart;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
