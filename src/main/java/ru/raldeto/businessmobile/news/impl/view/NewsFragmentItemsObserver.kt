/*
 * Passes each banner list to the fragment's banner adapter, dropping it while binding, view model
 * or adapter is null.
 */
package ru.raldeto.businessmobile.news.impl.view

class NewsFragmentItemsObserver(
    private val fragment: NewsFragment
) : (List<NewsFragment.BannerItem>) -> Unit {

    override fun invoke(items: List<NewsFragment.BannerItem>) {
        fragment.binding?.viewModel?.bannerAdapter?.setItems(items)
    }
}
