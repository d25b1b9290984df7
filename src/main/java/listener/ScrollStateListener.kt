package listener

import androidx.recyclerview.widget.RecyclerView
import ru.raldeto.businessmobile.common.chatui.impl.view.ChatRecyclerView

/**
 * Scrolling the chat list schedules the check whether its history is shown.
 */
class ScrollStateListener(private val recyclerView: ChatRecyclerView) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        this.recyclerView.scheduleHistoryShownCheck()
    }
}
