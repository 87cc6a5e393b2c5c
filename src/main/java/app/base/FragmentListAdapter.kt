/*
 * Feeds a ViewPager2 from a fragment list: the count is the list size, and each position returns
 * the stored fragment instance itself rather than a new one.
 */
package app.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class
FragmentListAdapter(
    manager: FragmentManager,
    lifecycle: Lifecycle,
    var
    fragments: List<Fragment>
): FragmentStateAdapter(
    manager,
    lifecycle
) {

    override fun
    getItemCount() = this.fragments.size

    override fun
    createFragment(
        position: Int
    ) = this.fragments[position]
}
