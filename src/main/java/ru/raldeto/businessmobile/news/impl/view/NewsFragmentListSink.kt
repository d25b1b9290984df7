/*
 * Passes each news list to the fragment's news adapter, dropping it while binding, view model or
 * adapter is null.
 */
package ru.raldeto.businessmobile.news.impl.view

class NewsFragmentListSink(
    private val fragment: NewsFragment
) : (List<NewsFragment.NewsItem>) -> Unit {

    override fun invoke(items: List<NewsFragment.NewsItem>) {
        fragment.binding?.viewModel?.newsAdapter?.setItems(items)
    }
}
