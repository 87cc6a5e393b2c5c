/*
 * Builds a binding for a temperature range layout with an icon, separate maximum and minimum chart
 * widgets, and four text labels. Both inflate overloads create the view tree and hand its root to
 * bind, which performs the id lookups. bind can also be called on a tree inflated elsewhere. A
 * lookup failure throws a NullPointerException naming the first missing id.
 */
package app.binding;

import com.obbenex.weather.precise.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.obbenex.weather.precise.base.widget.TempChartMax;
import com.obbenex.weather.precise.base.widget.TempChartMin;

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

    /**
     * With no parent, the root's layout_ attributes are not turned into layout parameters. The
     * caller attaches the returned root itself.
     */
    @NonNull
    public static TempRangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent set to true requires a non-null parent, since the tree is added with
     * parent.addView before any lookup runs.
     */
    @NonNull
    public static TempRangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the new root rather than parent, which bind needs. parent,
        // when given, still supplies layout parameters.
        View root = inflater.inflate(R.layout.temp_range, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Attachment happens before bind runs, so if bind throws, the tree stays added to parent.
        return bind(root);
    }

    /**
     * Works on any tree whose root is a LinearLayout and that holds all seven ids below beneath
     * that root. It does no inflating of its own.
     */
    @NonNull
    public static TempRangeBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is icon_view, max_chart, min_chart, then the four labels. The first null
        // breaks out with id still set to that entry.
        missingId: {
            id = R.id.icon_view;
            AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }
            id = R.id.max_chart;
            // max_chart and min_chart must hold the TempChartMax and TempChartMin types
            // respectively. A layout with them swapped gives a ClassCastException here, not the
            // missing-view error.
            TempChartMax maxChart = ViewBindings.findChildViewById(rootView, id);
            if (maxChart == null) {
                break missingId;
            }
            id = R.id.min_chart;
            TempChartMin minChart = ViewBindings.findChildViewById(rootView, id);
            if (minChart == null) {
                break missingId;
            }
            id = R.id.max_label;
            TextView maxLabel = ViewBindings.findChildViewById(rootView, id);
            if (maxLabel == null) {
                break missingId;
            }
            id = R.id.min_label;
            TextView minLabel = ViewBindings.findChildViewById(rootView, id);
            if (minLabel == null) {
                break missingId;
            }
            id = R.id.date_label;
            TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
            if (dateLabel == null) {
                break missingId;
            }
            id = R.id.summary_label;
            TextView summaryLabel = ViewBindings.findChildViewById(rootView, id);
            if (summaryLabel == null) {
                break missingId;
            }
            // The root cast requires a LinearLayout. Any other root type throws
            // ClassCastException, and only after all seven lookups have succeeded.
            return new TempRangeBinding((LinearLayout) rootView, iconView, maxChart, minChart, maxLabel, minLabel, dateLabel, summaryLabel);
        }
        // Turns the failed id into its package:type/entry resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
