/*
 * Wraps the Context that ChatNotification reads its analytics strings from.
 */
package app.notification2

import android.content.Context

class ChatContext(val context: Context)
