/*
 * Maps a news feed result onto newsState: a non-empty list becomes Loaded, and an empty one
 * ErrorState with LOCK_SCREEN, unlike failures, which use DEFAULT_VALUE.
 */
package ru.raldeto.businessmobile.news.impl.view

import dto.FeedItem

class NewsViewModelSecondaryLoaded(private val vm: NewsViewModelImpl) : (ArrayList<FeedItem>) -> Unit {
    override fun invoke(newsItems: ArrayList<FeedItem>) {
        if (newsItems.isNotEmpty()) {
            vm.newsState.value = NewsSecondaryViewState.Loaded(newsItems)
        } else {
            vm.newsState.value = NewsSecondaryViewState.ErrorState(ActionType.LOCK_SCREEN)
        }
    }
}
