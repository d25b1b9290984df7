/*
 * Pages the fragments that callers add to tabFragments, with tabTitles kept alongside them. Item
 * count follows tabFragments only. The adapter must be built after the host's view exists, since
 * viewLifecycleOwner throws before that.
 */
package app.map.pager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import ru.raldeto.businessmobile.map.impl.main.view.MainMapFragment

internal class MapPagerAdapter(fragment: MainMapFragment) :
    FragmentStateAdapter(fragment.parentFragmentManager, fragment.viewLifecycleOwner.lifecycle) {

    val tabFragments = ArrayList<Fragment>()
    val tabTitles = ArrayList<String>()

    override fun getItemCount(): Int = tabFragments.size

    /**
     * Returns the stored instance rather than a new one, so position must be below
     * tabFragments.size.
     */
    override fun createFragment(position: Int): Fragment = tabFragments[position]

}
