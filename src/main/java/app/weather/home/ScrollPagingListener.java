/*
 * On every scroll change it measures how much content remains below the viewport and how far the
 * view has scrolled. It posts TRUE to one of the fragment's two request values when the matching
 * limit is crossed. Nothing tracks earlier posts, so each further scroll event that meets a
 * condition posts again.
 */
package app.weather.home;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import app.checks.NullChecks;
import strings.StringDecoder;
import app.nav.ViewUtils;

// Signals the fragment when the content is scrolled close to its end or past a threshold.
public final class ScrollPagingListener implements View.OnScrollChangeListener {
    public final NestedScrollView scrollView;
    public final WeatherFragment fragment;

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        NestedScrollView nestedScrollView = this.scrollView;
        WeatherFragment weatherFragment = this.fragment;
        NullChecks.checkNotNull(nestedScrollView, StringDecoder.decode(new byte[]{}, new byte[]{}));
        NullChecks.checkNotNull(weatherFragment, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Only the first child is measured, and nothing is posted while there is no child.
        View childAt = nestedScrollView.getChildAt(0);
        if (childAt != null) {
            // Remaining space is the child's bottom minus the viewport's lower edge. For example,
            // bottom 3000, height 1000 and scrollY 1700 leave 300, which posts if ViewUtils
            // returns 1000 for 500.
            if (childAt.getBottom() - (nestedScrollView.getHeight() + nestedScrollView.getScrollY()) < ViewUtils.dpToPxInt(weatherFragment.requireHostContext(), 500)) {
                weatherFragment.midAdRequest.postValue(Boolean.TRUE);
            }
            // Independent of the check above, so a single scroll event can post to both values.
            if (nestedScrollView.getScrollY() > ViewUtils.dpToPxInt(weatherFragment.requireHostContext(), 200)) {
                weatherFragment.topAdRequest.postValue(Boolean.TRUE);
            }
        }
    }

    public ScrollPagingListener(NestedScrollView nestedScrollView, WeatherFragment weatherFragment) {
        this.scrollView = nestedScrollView;
        this.fragment = weatherFragment;
    }
}
