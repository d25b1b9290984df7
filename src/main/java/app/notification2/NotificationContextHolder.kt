/*
 * Carries a Context for content whose click-target blocks read resource strings.
 */
package app.notification2

import android.content.Context

class NotificationContextHolder(
    val context: Context
)
