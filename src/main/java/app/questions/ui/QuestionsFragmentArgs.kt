/*
 * Wraps a QuestionsCollectionFragment and decodes its QuestionsHolder arguments at construction.
 * requireArguments throws when none are set, so create this only after they are set.
 */
package app.questions.ui

import app.securityquestions2.QuestionsHolder
import app.utils.ViewUtils
import ru.raldeto.businessmobile.common.securityquestions.impl.collection.view.QuestionsCollectionFragment

internal class QuestionsFragmentArgs(val fragment: QuestionsCollectionFragment) {

    val args: QuestionsHolder = ViewUtils.fromBundle(fragment.requireArguments())
}
