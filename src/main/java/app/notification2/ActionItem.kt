package app.notification2

/**
 * A push's action button: PushNotificationHandler adds each of a content's actions to the notification's builder
 * (NotificationCompat.Builder.addAction), so an action is the compat library's notification action.
 */
typealias ActionItem = androidx.core.app.NotificationCompat.Action
