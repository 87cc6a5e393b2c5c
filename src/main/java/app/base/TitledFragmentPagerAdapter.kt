/*
 * Pages a fragment list in a ViewPager, resuming only the current page; titles are read by the
 * same index, so a titles list shorter than fragments makes getPageTitle throw.
 */
package app.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class
TitledFragmentPagerAdapter(
    manager: FragmentManager,
    val
    titles: List<String>,
    val
    fragments: List<Fragment>
): FragmentStatePagerAdapter(
    manager,
    BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) {

    override fun
    getCount() = this.fragments.size

    override fun
    getItem(
        position: Int
    ) = this.fragments[position]

    override fun
    getPageTitle(
        position: Int
    ) = this.titles[position]
}
