package listener

import androidx.recyclerview.widget.RecyclerView
import ru.raldeto.businessmobile.common.chatui.impl.view.ChatRecyclerView

/**
 * Watches the chat list's adapter: when messages arrive or the list changes while the newest
 * message is in view, the list checks again whether the history is shown.
 */
class ChatAdapterDataObserver(private val recyclerView: ChatRecyclerView) : RecyclerView.AdapterDataObserver() {
    override fun onChanged() {
        ChatRecyclerView.notifyIfFirstItemVisible(recyclerView)
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        ChatRecyclerView.notifyIfFirstItemVisible(recyclerView)
    }
}
