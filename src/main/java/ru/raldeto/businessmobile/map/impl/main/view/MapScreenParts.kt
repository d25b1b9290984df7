package ru.raldeto.businessmobile.map.impl.main.view

import androidx.fragment.app.Fragment
import app.listing.model.ItemList
import app.map.MapFragment
import app.map.pager.MapPagerAdapter
import app.map2.ListItemViewModel
import app.utils.toBundle
import dto.BranchOffice

/**
 * What the branch map screen calls on its pages under its own names: the pager's pages, the map
 * page built over the branches, the branch the map shows and the list page's search.
 */

/** Adds a page with its tab title to the map screen's pager. */
internal fun MapPagerAdapter.addFragment(fragment: Fragment, title: String) {
    tabFragments.add(fragment)
    tabTitles.add(title)
}

/** The map page over [branches] (it reads them from its arguments as an ItemList). */
internal fun MapFragment.Companion.newInstance(branches: List<BranchOffice>): MapFragment =
    MapFragment().apply { arguments = ItemList(branches).toBundle() }

/** Shows [branch]'s details on the map page. */
internal fun MapFragment.showBranch(branch: BranchOffice) = showBranchInfo(branch)

/** Filters the list page's branches by [query]. */
internal fun ListItemViewModel.search(query: String) = filterBranches(query)
