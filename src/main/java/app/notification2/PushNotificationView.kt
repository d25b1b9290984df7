/*
 * Presents an action push that has no custom layout. It derives a display message from the state's
 * title, a summary for the notification list, and a click target that opens
 * RemoteNotificationActivity with a details model. Both the summary and the click model branch on
 * whether the state is a plain or a linked action, and only the linked case adds a formatted title
 * that carries the link. Everything is computed once in init, and buildRemoteViews, updateImage
 * and dismiss do nothing, so no custom view or image is ever produced.
 */
package app.notification2

import app.analytics.ScreenEvent
import android.content.Intent
import android.widget.RemoteViews
import app.parcel.ParcelablePair
import com.idamobile.android.RaldeTo.R
import app.navigation.NavigationTarget
import app.navigation.NavigationTarget.IntentTarget
import app.checkout.state.CheckoutState.ActionState
import app.checkout.state.NotificationDetailsModel
import app.checkout.state.NotificationRecord
import app.checkout.state.NotificationSummary
import ru.raldeto.businessmobile.personal.features.inappnotification.RemoteNotificationActivity

internal class PushNotificationView(state: ActionState, holder: ContextHolder) : PushContent {
    val message: String
    override val actions: List<Nothing>
    override val messageInfo: NotificationSummary
    /**
     * Built on first read from messageInfo, so it copies the id, title, text and clickable flag of
     * the summary fixed in init.
     */
    override val notificationInfo: NotificationRecord?
        get() = notificationLazy.value

    private val notificationLazy: Lazy<NotificationRecord?>
    override val clickAction: ParcelablePair
    override fun buildRemoteViews(title: String, dark: Boolean): RemoteViews? {
        return null
    }

    override fun updateImage(): Boolean {
        return false
    }

    override fun dismiss() {}

    init {
        val context = holder.context
        // Carriage returns become line breaks, so "a\rb" shows as two lines; a null title falls
        // back to the generic info message string.
        this.message = state.title?.replace('\r', '\n') ?: context.getString(R.string.notification_info_message)
        // Every key/value pair in the state's actions becomes a detail row for the opened screen,
        // while the notification itself offers no action buttons.
        val entries = state.actions.map { NotificationDetailsModel.DetailRecord(it.key, it.value) }
        this.actions = emptyList()

        this.messageInfo = when (state) {
            is ActionState.PlainAction -> {
                NotificationSummary(state.account, null, message, null, false)
            }
            is ActionState.LinkedAction -> {
                // Only a linked action gets a title, the long code title formatted with the link;
                // a plain action's summary has a null title.
                NotificationSummary(state.account,
                        context.getString(R.string.code_title_long, state.link), message, null, false)
            }
        }
        this.notificationLazy = lazy {
            messageInfo.let {
                NotificationRecord(it.id, it.title, it.text, it.clickable)
            }
        }


        // The two branches differ only in the model's title: an empty string for a plain action,
        // and the short code title with the link for a linked one. NO_HISTORY and
        // EXCLUDE_FROM_RECENTS keep the opened screen out of the back stack and the recents list,
        // and the pair carries no analytics event.
        this.clickAction = when (state) {
            is ActionState.PlainAction -> {

                val model = NotificationDetailsModel(state.account, "", message, entries)
                val intent = Intent(context, RemoteNotificationActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                intent.putExtra("MESSAGE_KEY", model)
                val target: NavigationTarget = IntentTarget(intent, false)
                ParcelablePair(target, null)
            }
            is ActionState.LinkedAction -> {
                val model = NotificationDetailsModel(state.account,
                        context.getString(R.string.code_title_short, state.link), message, entries)
                val intent = Intent(context, RemoteNotificationActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                intent.putExtra("MESSAGE_KEY", model)
                val target: NavigationTarget = IntentTarget(intent, false)
                ParcelablePair(target, null)
            }
        }
    }
}
