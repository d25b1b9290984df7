/*
 * Opens ControlQuestionPickerDialog over the collection fragment. It passes the view model's
 * available questions as Args in the arguments bundle and shows the dialog through the parent
 * fragment manager with no tag.
 */
package app.questions.picker

import app.utils.toBundle
import ru.raldeto.businessmobile.common.securityquestions.impl.collection.view.QuestionsCollectionFragment

class ShowPickerAction(val fragment: QuestionsCollectionFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        val questions = fragment.viewModel.availableQuestions

        ControlQuestionPickerDialog()
            .apply {
                arguments = ControlQuestionPickerDialog.Args(questions).toBundle()
            }
            .show(fragment.parentFragmentManager, null)
    }
}
