package items

import android.content.Context
import app.file.attachment.BaseFileItem
import app.file.attachment.FailedStatusItem
import app.file.attachment.FileErrorItem
import app.file.attachment.FileProgressItem
import app.file.attachment.FileReadyItem
import app.file.attachment.PendingStatusItem
import app.file.attachment.StatusItem
import app.file.attachment.SucceededStatusItem
import app.ui.listener2.ItemModels
import com.idamobile.android.RaldeTo.R
import java.util.Locale
import org.threeten.bp.format.DateTimeFormatter
import ru.raldeto.businessmobile.common.chatui.impl.viewmodel.ChatDateItem

/**
 * The chat rows as the layouts the chat list registers for them bind them: a message's time as
 * the row's title, its text or file name as the text, a picture's address as the image, and the
 * client's own messages marked with their delivery status (1 sending, 2 sent, 3 read, as
 * WebimMessageConverter gives it). The bank's messages carry no icon.
 */
class ItemBindingModelFactoryImpl(
    private val context: Context,
    locale: Locale
) : ItemBindingModelFactory {

    private val timeFormatter = DateTimeFormatter.ofPattern("HH:mm", locale)
    private val thisYearFormatter = DateTimeFormatter.ofPattern("d MMMM", locale)
    private val otherYearFormatter = DateTimeFormatter.ofPattern("d MMMM yyyy", locale)

    override fun createDateModel(item: ChatDateItem): ItemModels {
        val label = when (item) {
            ChatDateItem.TodayItem -> context.getString(R.string.chat_date_today)
            ChatDateItem.YesterdayItem -> context.getString(R.string.chat_date_yesterday)
            is ChatDateItem.ThisYearDate -> item.date.format(thisYearFormatter)
            is ChatDateItem.OtherYearDate -> item.date.format(otherYearFormatter)
        }
        return ItemModels.TextItemState(null, null, label)
    }

    override fun createMessageModel(onClick: (BaseFileItem) -> Unit, item: BaseFileItem): ItemModels {
        val time = item.file?.format(timeFormatter)
        val action = { onClick(item) }
        return when (item) {
            is FileProgressItem -> ItemModels.TextItemState(null, time, item.content.text, action)
            // The picture's preview (ChatFileContent.size holds the thumbnail's address), else the picture itself.
            is FileReadyItem -> ItemModels.AvatarItemState(null, time, item.content.size ?: item.content.url, action)
            is FileErrorItem -> ItemModels.ImageItemState(null, time, item.content.caption, action)
            is PendingStatusItem -> ItemModels.TitleItemState(statusIcon(item), time, item.content.text, action)
            is SucceededStatusItem ->
                ItemModels.AvatarIconState(statusIcon(item), time, item.content.size ?: item.content.url, action)
            is FailedStatusItem -> ItemModels.IconItemState(statusIcon(item), time, item.content.caption, action)
        }
    }

    override fun createTypingModel(): ItemModels = ItemModels.AnimatedIconState(R.drawable.ic_chat_typing)

    private fun statusIcon(item: StatusItem): Int = when (item.status) {
        1 -> R.drawable.ic_chat_status_sending
        3 -> R.drawable.ic_chat_status_read
        else -> R.drawable.ic_chat_status_sent
    }
}
