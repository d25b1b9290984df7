package ru.raldeto.businessmobile.news.impl.view

import dto.FeedItem

class NewsFragmentListSink(
    private val fragment: NewsFragment
) : (List<FeedItem>) -> Unit {

    override fun invoke(items: List<FeedItem>) {
        // Silently skipped when the fragment has no binding, view model or news adapter.
        fragment.binding?.viewModel?.newsAdapter?.setItems(items)
    }
}
