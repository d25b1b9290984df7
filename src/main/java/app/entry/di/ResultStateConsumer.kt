package app.entry.di

import app.message.Message
import ru.raldeto.businessmobile.common.entry.container.viewmodel.EntryContainerViewModel
import ru.raldeto.businessmobile.common.entry.container.viewmodel.EntryContainerViewModelImpl
import io.reactivex.rxjava3.functions.Consumer

/**
 * Clears the notification request flag before acting, so every message resets it.
 */
internal class ResultStateConsumer(private val viewModel: EntryContainerViewModelImpl) : Consumer<Message> {
    override fun accept(it: Message) {
        viewModel.notificationsRequested = false
        // Importance 1 (normal) refreshes state in place; 2 (warning) and 3 (critical) open the
        // update screen with the message.
        when (it.importance) {
            1 -> viewModel.updateState()
            2, 3 -> viewModel.screenState.setValue(EntryContainerViewModel.ScreenState.ShowUpdateScreen(it))
        }
    }
}
