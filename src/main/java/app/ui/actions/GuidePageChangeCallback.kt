/*
 * Keeps the guide screen's heading text and the activity's currentPage in step with the ViewPager2
 * page the user lands on. Each selection overwrites both text views from string resources and
 * records the page index.
 */
package app.ui.actions

import androidx.viewpager2.widget.ViewPager2
import app.nav.getStringSafe
import app.binding.ViewPagerIndicatorBinding
import com.obbenex.weather.precise.ui.GuideActivity

class GuidePageChangeCallback(
    private val activity: GuideActivity,
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        if (position == 0) {
            activity.binding.titleView.text = getStringSafe(2131951867)
            activity.binding.subtitleView.text = getStringSafe(2131951859)
            activity.currentPage = 0
        } else if (position != 1) {
            activity.binding.titleView.text = getStringSafe(2131951869)
            activity.binding.subtitleView.text = getStringSafe(2131951861)
            activity.currentPage = 2
        } else {
            activity.binding.titleView.text = getStringSafe(2131951868)
            activity.binding.subtitleView.text = getStringSafe(2131951860)
            activity.currentPage = 1
        }
    }
}

/** The page title and subtitle (the title text view is the continue button). */
private val ViewPagerIndicatorBinding.titleView get() = pageCountText
private val ViewPagerIndicatorBinding.subtitleView get() = subtitleText
