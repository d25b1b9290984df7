/*
 * Attach action that opens file picking through the fragment's loaded file controller.
 */
package app.chat.attach

import ru.raldeto.businessmobile.common.chatui.impl.ChatUIFragment

class ChatFileManagerCallback(private val fragment: ChatUIFragment) : () -> Unit {
    override fun invoke() {
        // No permission request is made before the picker starts.
        fragment.loadedFileController.pickFile()
    }
}
