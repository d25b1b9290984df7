/*
 * A serializable provider that hands a questions collection fragment its QuestionsListener
 * callbacks.
 */
package app.securityquestions2

import java.io.Serializable

import ru.raldeto.businessmobile.common.securityquestions.impl.collection.view.QuestionsCollectionFragment

interface QuestionsNavigation : Serializable {

    fun getQuestionsCallbacks(fragment: QuestionsCollectionFragment): QuestionsListener
}
