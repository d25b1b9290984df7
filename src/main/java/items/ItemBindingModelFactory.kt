package items

import app.file.attachment.BaseFileItem
import app.ui.listener2.ItemModels
import ru.raldeto.businessmobile.common.chatui.impl.viewmodel.ChatDateItem

/** Makes the row models the chat list's item bindings show: a date header, a message, the typing mark. */
interface ItemBindingModelFactory {

    fun createDateModel(item: ChatDateItem): ItemModels

    /** The row of a message; a click on it hands the item to [onClick]. */
    fun createMessageModel(onClick: (BaseFileItem) -> Unit, item: BaseFileItem): ItemModels

    fun createTypingModel(): ItemModels
}
