/*
 * Function object that shows a dialog with the given text from the held
 * QuestionsCollectionFragment through showDialogFromFragment.
 */
package app.questions.picker

import app.ui2.showDialogFromFragment
import ru.raldeto.businessmobile.common.securityquestions.impl.collection.view.QuestionsCollectionFragment

class SendTextAction(val fragment: QuestionsCollectionFragment) : (String) -> Unit {
    override fun invoke(text: String) {
        showDialogFromFragment(fragment, text)
    }
}
