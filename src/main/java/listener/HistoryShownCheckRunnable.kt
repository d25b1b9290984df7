package listener

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.raldeto.businessmobile.common.chatui.impl.view.ChatRecyclerView

/**
 * The chat list's scheduled check: the list is reversed, so the earliest messages sit at the
 * highest positions, at the top. When one of the last earliestMessageCountThreshold positions (or
 * an empty list) is in view, the history counts as shown; otherwise as hidden.
 */
class HistoryShownCheckRunnable(private val recyclerView: ChatRecyclerView) : Runnable {
    override fun run() {
        val listener = recyclerView.historyShownListener ?: return
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val itemCount = recyclerView.adapter?.itemCount ?: 0
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        val shown = itemCount == 0 ||
            (lastVisible != RecyclerView.NO_POSITION && lastVisible >= itemCount - recyclerView.earliestMessageCountThreshold)
        if (shown) {
            listener.onHistoryShown()
        } else {
            listener.onHistoryHidden()
        }
    }
}
