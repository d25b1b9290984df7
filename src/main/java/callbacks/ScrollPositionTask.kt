package callbacks

import ru.raldeto.businessmobile.common.securityquestions.impl.collection.view.QuestionsCollectionFragment

/**
 * Posted when the security questions list must scroll to a row (kind 5: a question was added at the
 * end): the screen's state takes [position] as the selected position, which its list scrolls to.
 * Written from its caller.
 */
class ScrollPositionTask(
    private val state: QuestionsCollectionFragment.CollectionState,
    private val kind: Int,
    private val position: Int,
) : Runnable {
    override fun run() {
        state.selectedPosition.value = position
    }
}
