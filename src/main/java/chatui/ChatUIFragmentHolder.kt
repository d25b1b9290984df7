/*
 * Holds one ChatUIFragment reference in a read-only property.
 */
package chatui

import ru.raldeto.businessmobile.common.chatui.impl.ChatUIFragment

class ChatUIFragmentHolder(
    val fragment: ChatUIFragment
)
