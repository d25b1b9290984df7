package ru.raldeto.businessmobile.news.impl.view

import dto.FeedItem

/**
 * Feed list states; ErrorState carries why no news show (ActionType).
 */
sealed class NewsSecondaryViewState {
    object Empty : NewsSecondaryViewState()
    class Loaded(val items: List<FeedItem>) : NewsSecondaryViewState()
    class ErrorState(val messageType: ActionType) : NewsSecondaryViewState()
}
