package ru.raldeto.businessmobile.common.chatui.impl.viewmodel

import attachment.ListItem
import time.CalendarDay

/**
 * Date header items placed before the first message of each day.
 */
sealed class ChatDateItem : ListItem() {
    object TodayItem: ChatDateItem()
    object YesterdayItem: ChatDateItem()
    data class ThisYearDate(val date: CalendarDay) : ChatDateItem()
    data class OtherYearDate(val date: CalendarDay) : ChatDateItem()
}
