package app.remote.dto

/*
 * The notice pushes (ru...inappnotification.impl.NoticePushPayload's kinds, as its deserializer
 * picks them by noticeType) under the names the push mapper (PushMessageMapper) matches them by:
 * an unknown notice, a news notice and a penalty notice. Which of the two expanded kinds is which
 * follows their fields (the coded one reads five, the news notice has five).
 */

internal typealias EmptyNoticePayload = EmptyNotification

internal typealias ExpandedCodedNoticePayload = NoticeDto

internal typealias ExpandedNoticePayload = TextNoticeDto
