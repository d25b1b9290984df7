/*
 * Date headers for the chat list: today, yesterday, or a date split by whether its year is the
 * current one.
 */
package ru.raldeto.businessmobile.common.chatui.impl.viewmodel

import app.file.attachment.FileListItem as ListItem
import org.threeten.bp.LocalDate

sealed class ChatDateItem : ListItem() {
    object TodayItem: ChatDateItem()
    object YesterdayItem: ChatDateItem()
    data class ThisYearDate(val date: LocalDate) : ChatDateItem()
    data class OtherYearDate(val date: LocalDate) : ChatDateItem()
}
