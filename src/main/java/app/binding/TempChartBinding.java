/*
 * Holds the views of a temperature chart row: a LinearLayout root, an icon, a TempChart widget and
 * two labels. Instances come only from the public constructor, which stores each argument
 * unchanged. getRoot returns the LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.obbenex.weather.precise.base.widget.TempChart;

public final class TempChartBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final TempChart chart;
    /**
     * The high and low labels are typed as plain TextView, so a caller can pass any TextView
     * subclass for them.
     */
    @NonNull
    public final TextView highLabel;
    @NonNull
    public final TextView lowLabel;

    public TempChartBinding(
            @NonNull LinearLayout root,
            @NonNull AppCompatImageView iconView,
            @NonNull TempChart chart,
            @NonNull TextView highLabel,
            @NonNull TextView lowLabel) {
        this.root = root;
        this.iconView = iconView;
        this.chart = chart;
        this.highLabel = highLabel;
        this.lowLabel = lowLabel;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
