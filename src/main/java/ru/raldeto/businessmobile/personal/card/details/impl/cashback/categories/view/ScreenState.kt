/*
 * The screen is either loading, failed with an optional message, or showing a page; the visibility
 * of each view follows from this.
 */
package ru.raldeto.businessmobile.personal.card.details.impl.cashback.categories.view

import app.content.ContentPage

/**
 * MVVM
 * состояния запроса данных на экране
 */
sealed class ScreenState {
    object LoadingState : ScreenState()

    class ErrorState(val message: String?) : ScreenState()

    class ContentState(val data: ContentPage) : ScreenState()
}
