/*
 * Maps each view model Event to one call on the fragment's router: a done collection calls
 * onCancel, a skipped one onConfirm and a failed one onDismiss. The when covers all three Event
 * constants.
 */
package ru.raldeto.businessmobile.common.securityquestions.impl.collection.view

class CommandNavigator(private val fragment: QuestionsCollectionFragment) : (QuestionsCollectionViewModel.Event) -> Unit {
    override fun invoke(command: QuestionsCollectionViewModel.Event) {
        fragment.router.apply {
            when (command) {
                QuestionsCollectionViewModel.Event.HandleQuestionCollectionDone -> onCancel()
                QuestionsCollectionViewModel.Event.HandleQuestionCollectionSkipped -> onConfirm()
                QuestionsCollectionViewModel.Event.HandleQuestionCollectionFailed -> onDismiss()
            }
        }
    }
}
