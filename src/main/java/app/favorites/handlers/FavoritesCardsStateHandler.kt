/*
 * Adds the unread news and personal counts and sets loadingState to whether the sum is positive: 2
 * news and 0 personal give true, 0 and 0 give false.
 */
package app.favorites.handlers

import app.message.ClientNotificationCount
import ru.raldeto.businessmobile.personal.favorites.viewmodel.FavoritesViewModelImpl

internal class FavoritesCardsStateHandler(private val viewModel: FavoritesViewModelImpl) :
    Function1<ClientNotificationCount, Unit> {

    override fun invoke(countModel: ClientNotificationCount) {
        val allUnreadCount = countModel.unread.newsCount + countModel.unread.personalCount
        viewModel.loadingState.setValue(allUnreadCount > 0)
    }
}
