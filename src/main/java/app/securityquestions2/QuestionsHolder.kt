/*
 * A serializable holder whose questions navigation is always
 * EntryContainerFragment.QuestionsCallbacksProvider, set in its only constructor.
 */
package app.securityquestions2

import java.io.Serializable

import ru.raldeto.businessmobile.common.entry.container.EntryContainerFragment

class QuestionsHolder : Serializable {

    val questions: QuestionsNavigation

    constructor() {
        questions = EntryContainerFragment.QuestionsCallbacksProvider
    }
}
