package f5

import app.news.NewsDto
import helpers.ActivityHelper
import infodialog.InfoDialogData
import io.reactivex.rxjava3.functions.Function

/**
 * Turns a client notification, fetched as a message, into the dialog data its screen shows: the
 * id as text, the title and text (empty when the message has none) and the message date.
 */
object NotificationMapper : Function<NewsDto, InfoDialogData> {
    override fun apply(dto: NewsDto): InfoDialogData = InfoDialogData(
        dto.id.toString(),
        ActivityHelper.orEmpty(dto.title),
        ActivityHelper.orEmpty(dto.text),
        ActivityHelper.toDate(dto.date)
    )
}
