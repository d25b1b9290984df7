/*
 * Bundles a Context, a navigator and the chat repository for WebimNotification.
 */
package app.notification2

import android.content.Context
import app.navigation.Navigator
import chat.model.ChatRepository

class WebimContext(val context: Context, val startupRouter: Navigator, val chatInteractor: ChatRepository)
