package app.entry.di

import app.callbacks2.ActionType
import app.message.Message
import ru.raldeto.businessmobile.common.entry.container.viewmodel.EntryContainerViewModel
import ru.raldeto.businessmobile.common.entry.container.viewmodel.EntryContainerViewModelImpl
import ua.g_2

/**
 * Clears the notification request flag before acting, so every message resets it.
 */
internal class ResultStateConsumer(private val viewModel: EntryContainerViewModelImpl) : g_2<Message> {
    override fun accept(it: Message) {
        viewModel.notificationsRequested = false
        // UPDATE refreshes state in place; both update kinds open the update screen with the
        // message.
        when (it.type) {
            ActionType.UPDATE -> viewModel.updateState()
            ActionType.DISMISSIBLE_UPDATE, ActionType.FORCED_UPDATE -> viewModel.screenState.l(EntryContainerViewModel.ScreenState.ShowUpdateScreen(it))
        }
    }
}
