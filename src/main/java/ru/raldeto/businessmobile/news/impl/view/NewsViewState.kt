package ru.raldeto.businessmobile.news.impl.view

import dto.Banner

/**
 * Banner screen states; ErrorState carries 1 for a load failure and 2 for an empty result.
 */
sealed class NewsViewState {
    object Empty : NewsViewState()
    class Loaded(val items: List<Banner>) : NewsViewState()
    class ErrorState(val messageType: Int) : NewsViewState()
}
