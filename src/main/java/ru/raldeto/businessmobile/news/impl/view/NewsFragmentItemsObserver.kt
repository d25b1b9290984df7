package ru.raldeto.businessmobile.news.impl.view

import dto.Banner

class NewsFragmentItemsObserver(
    private val fragment: NewsFragment
) : (List<Banner>) -> Unit {

    override fun invoke(items: List<Banner>) {
        // Does nothing once the binding, view model or adapter is null, so late results after the
        // view is gone are dropped.
        fragment.binding?.viewModel?.bannerAdapter?.setItems(items)
    }
}
