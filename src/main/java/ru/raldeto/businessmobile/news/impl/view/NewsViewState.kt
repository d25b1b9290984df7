package ru.raldeto.businessmobile.news.impl.view

import dto.Banner

/**
 * Banner screen states; ErrorState carries why no banners show (ActionType).
 */
sealed class NewsViewState {
    object Empty : NewsViewState()
    class Loaded(val items: List<Banner>) : NewsViewState()
    class ErrorState(val messageType: ActionType) : NewsViewState()
}
