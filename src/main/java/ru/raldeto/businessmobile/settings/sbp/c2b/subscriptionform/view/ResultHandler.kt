/*
 * Applies a loaded statement list to the view model. It fills items and limits, then seeds both
 * fields from args, and it sets the LoadedContentState on screenState only as the last step.
 */
package ru.raldeto.businessmobile.settings.sbp.c2b.subscriptionform.view

import entry.model.EntryListData

class ResultHandler(
    private val viewModel: C2bSubscriptionSettingsFormViewModelImpl
): Function1<EntryListData, Unit> {

    override fun invoke(content: EntryListData) {
        val newState = C2bSubscriptionSettingsFormViewModelImpl.LoadedContentState()
        newState.content.value = content
        viewModel.items.value = content.items
        viewModel.limits.value = content.config
        viewModel.textField.setValue(viewModel.args.subscriptionName)
        viewModel.amountField.setValue(viewModel.args.amountLimit.toDouble())
        viewModel.screenState.value = newState
    }
}
