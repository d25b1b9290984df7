package ru.raldeto.businessmobile.news.impl.view

import dto.FeedItem

/**
 * Feed list states; ErrorState uses 1 for a failed load and 2 for an empty list.
 */
sealed class NewsSecondaryViewState {
    object Empty : NewsSecondaryViewState()
    class Loaded(val items: List<FeedItem>) : NewsSecondaryViewState()
    class ErrorState(val messageType: Int) : NewsSecondaryViewState()
}
