/*
 * Turns an incoming push into something the user sees. onResult parses the message through
 * pushSettings into a result whose state picks the handling: a local broadcast of a confirmation
 * code, a state-specific PushContent passed to showNotification, or nothing. showNotification
 * posts a system notification when a NotificationManager exists and the channel helper reports its
 * channel created. It may then post that notification again with a downloaded large icon.
 * Otherwise it logs a "notifications disabled" event and opens InAppNotificationActivity. The
 * isSbpPush field is the only state the two methods share, and every failure inside onResult ends
 * in a single error log.
 */
package app.parcel

import analytics.Analytics
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.RectF
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import android.view.View
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.notifications3.NotificationChannels
import app.notifications3.NotificationChannelsImpl
import com.idamobile.android.RaldeTo.R
import push.PushCredentials
import app.factory2.LoadMoreUseCase
import app.factory2.SessionManager
import javax.inject.Provider
import me.leolin.shortcutbadger.ShortcutBadgeException
import me.leolin.shortcutbadger.ShortcutBadger
import app.util.media.MediaUtils
import app.navigation.Navigator
import app.di3.AppComponent
import okhttp3.OkHttpClient
import app.notification2.AccumulationDeps
import app.notification2.AccumulationOfferNotification
import app.notification2.ApprovedCardContext
import app.notification2.ApprovedCardNotification
import app.notification2.ChatContext
import app.notification2.ChatOfferNotification
import app.notification2.ContentDependencies
import app.notification2.ContextHolder
import app.notification2.CreditApplicationPush
import app.notification2.CreditCardDeps
import app.notification2.ChatNotification
import app.notification2.CreditCardOfferNotification
import app.notification2.CreditDependencies
import app.notification2.CreditPushContext
import app.notification2.CreditRequestPush
import app.notification2.DepositContentDependencies
import app.notification2.DepositDependencies
import app.notification2.DepositNotificationEnvironment
import app.notification2.DepositProlongationNotification
import app.notification2.DepositRequestPush
import app.notification2.DepositTransactionNotification
import app.notification2.FavoritesNotificationContent
import app.notification2.InvestmentDeps
import app.notification2.InvestmentOfferNotification
import app.notification2.LongTextDeps
import app.notification2.LongTextNotification
import app.notification2.MelroZoNotificationContent
import app.notification2.MineRelNotification
import app.notification2.MixedCardContext
import app.notification2.MixedCardNotification
import app.notification2.NotificationContextHolder
import app.notification2.NotificationDefaults
import app.notification2.NotificationDependencies
import app.notification2.NotificationServices
import app.notification2.OfferNotification
import app.notification2.OfferNotificationArgs
import app.notification2.OfferNotificationContent
import app.notification2.PlainPushContent
import app.notification2.PreCreditDependencies
import app.notification2.PreCreditRequestPush
import app.notification2.JalriRexPush
import app.notification2.PreapprovedPushContext
import app.notification2.PushContent
import app.notification2.PushContext
import app.notification2.PushContext2
import app.notification2.PushNotificationView
import app.notification2.SbpDependencies
import app.notification2.SbpNotificationEnvironment
import app.notification2.SbpPayNotificationContent
import app.notification2.SbpTransactionNotification
import app.notification2.TransactionNotificationView
import app.notification2.WebimContext
import app.notification2.WebimNotification
import org.json.JSONObject
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import app.remote.dto.ResponseApi
import app.remote.dto.PushMessageMapper
import app.checkout.state.CheckoutState
import app.checkout.state.NotificationSummary
import app.request.OfferRequest
import ru.raldeto.businessmobile.personal.features.inappnotification.InAppNotificationActivity
import utils.ViewUtils
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Обработчик push-нотификаций: разбирает пуш и показывает уведомление нужного типа.
 */
class PushNotificationHandler internal constructor(

    /**
     * Context for building Intents.
     * Контекст для построения намерений.
     */
    private val context: Context,

    private val locale: Locale,

    private val sessionManager: SessionManager,

    /** HTTP client for downloading a notification image by url
     * HTTP-клиент для загрузки изображения уведомления по URL-адресу
     * @see MediaUtils.downloadBitmap
     */
    private val httpClient: OkHttpClient,

    pushSettings: PushMessageMapper,

    private val localBroadcastSender: LoadMoreUseCase,

    /** Factory which is used to create the intent opened on clicking on notifications
     * Фабрика, которая используется для создания намерения, открываемого по нажатию на уведомление
     */
    private val intentFactory: Navigator,

    /** Used to check that the notification channel is created
     * Используется для проверки того, что канал уведомлений создан
     */
    notificationChannelHelper: NotificationChannelsImpl,

    /** Factories for create helpers which used to work with different push notification types
     */
    private val infoNotificationHelperFactory: Provider<ContextHolder>,
    private val noticeNotificationHelperFactory: Provider<LongTextDeps>,
    private val transactionNotificationHelperFactory: Provider<OfferNotificationArgs>,
    private val creditOfferNotificationHelperFactory: Provider<CreditDependencies>,
    private val depositOfferNotificationHelperFactory: Provider<DepositDependencies>,
    private val accumOfferNotificationHelperFactory: Provider<NotificationDependencies>,
    private val depositWelcomeOfferNotificationHelperFactory: Provider<NotificationServices>,
    private val myChoiceAccumOfferNotificationHelperFactory: Provider<AccumulationDeps>,
    private val bcsOfferNotificationHelperFactory: Provider<InvestmentDeps>,
    private val sbpNotificationHelperFactory: Provider<SbpNotificationEnvironment>,
    private val creditApplicationStatusNotificationHelperFactory: Provider<CreditPushContext>,
    private val zenlaRelNotificationHelperFactory: Provider<PushContext>,
    private val zenlaRelCardNotificationHelperFactory: Provider<ApprovedCardContext>,
    private val invalidPassportNotificationHelperFactory: Provider<ChatContext>,
    private val simpleNotificationHelperFactory: Provider<NotificationDefaults>,
    private val depositTransactionNotificationHelperFactory: Provider<DepositContentDependencies>,
    private val depositProlongationNotificationHelperFactory: Provider<DepositNotificationEnvironment>,
    private val openChatNotificationHelperFactory: Provider<PushContext2>,
    private val jamCardOfferNotificationHelperFactory: Provider<MixedCardContext>,
    private val sbpPullAcceptNotificationHelperFactory: Provider<ContentDependencies>,
    private val webimEventNotificationHelperFactory: Provider<WebimContext>,
    private val docSignNotificationNotificationHelperFactory: Provider<NotificationContextHolder>,
    private val sbpayNotificationHelperFactory: Provider<SbpDependencies>,
    private val jalriRexNotificationHelperFactory: Provider<PreapprovedPushContext>,
    private val card110OfferNotificationHelperFactory: Provider<CreditCardDeps>,
    private val personalOfferCreditNotificationHelperFactory: Provider<PreCreditDependencies>
) : ResultCallback {

    // The injected mapper is kept only through its ResponseApi type, and execute is the only call
    // made on it.
    private val pushSettings: ResponseApi = pushSettings

    // The injected helper is kept only through its NotificationChannels type, and only
    // isChannelCreated is called on it.
    private val notificationChannelHelper: NotificationChannels = notificationChannelHelper

    // Holds the classification of the most recent parsed push only. It is overwritten on every
    // onResult call that gets past parsing, and showNotification reads it instead of taking it as
    // a parameter.
    private var isSbpPush = false

    // Parses the push, sends a receipt analytics event, dispatches on the parsed state, then
    // applies the badge count. Each step runs in order inside one try, so a failure skips the
    // remaining steps while keeping the effects of earlier ones. For example, a throw while
    // showing the notification still leaves the receipt event sent.
    override fun onResult(message: OfferRequest) {
        try {
            // Unchecked cast: if data is not a map, the ClassCastException is thrown here and the
            // outer catch logs it before any analytics event is sent.
            val push = message.data as Map<String, Any>

            JSONObject(push).toString()

            // The result supplies both the optional aggregateId used as the analytics push type
            // and the state that drives the dispatch below.
            val result = pushSettings.execute(message)

            // Sent for every push that parsed, including EmptyState ones. When aggregateId is
            // null, the parameter map is null and the event carries no push type.
            ViewUtils.sendEvent(
                context,
                context.getString(R.string.appmetrica_screen_push),
                context.getString(R.string.appmetrica_event_push_received),
                result.aggregateId?.let {
                    // Maps the localized parameter name to the aggregateId value, giving a
                    // single-entry map.
                    mapOf(context.getString(R.string.appmetrica_param_push_received_push_type) to it)
                }
            )

            // Read once so that the SBP flag, the dispatch and the badge update all see the same
            // state.
            val state = result.state

            // Assigned before the dispatch because showNotification runs synchronously inside the
            // matching branch and reads this field.
            isSbpPush = state is CheckoutState.ProductNumberSelectState

            // Each notification branch calls get() on its Provider for a helper, wraps the state
            // in a PushContent type, and shows it. CodeEntryState is broadcast instead of shown,
            // and EmptyState does nothing.
            when (state) {
                is CheckoutState.CodeEntryState -> sendConfirmationBroadcast(state)
                is CheckoutState.ActionState -> infoNotificationHelperFactory.get().let {
                    showNotification(PushNotificationView(state, it))
                }
                is CheckoutState.CodedState -> noticeNotificationHelperFactory.get().let {
                    showNotification(LongTextNotification(state, it))
                }
                is CheckoutState.BankLinkState -> transactionNotificationHelperFactory.get().let {
                    showNotification(TransactionNotificationView(state, it))
                }
                is CheckoutState.ReviewState -> creditOfferNotificationHelperFactory.get().let {
                    showNotification(CreditRequestPush(state, it))
                }
                is CheckoutState.VerifyState -> depositOfferNotificationHelperFactory.get().let {
                    showNotification(DepositRequestPush(state, it))
                }
                is CheckoutState.SuccessState -> depositWelcomeOfferNotificationHelperFactory.get().let {
                    showNotification(OfferNotificationContent(state, it))
                }
                is CheckoutState.ApprovedState -> accumOfferNotificationHelperFactory.get().let {
                    showNotification(OfferNotification(state, it))
                }
                is CheckoutState.CancelledState -> myChoiceAccumOfferNotificationHelperFactory.get().let {
                    showNotification(AccumulationOfferNotification(state, it))
                }
                is CheckoutState.RetryableState -> bcsOfferNotificationHelperFactory.get().let {
                    showNotification(InvestmentOfferNotification(state, it))
                }
                is CheckoutState.ProductPurchaseState -> sbpNotificationHelperFactory.get().let {
                    showNotification(SbpTransactionNotification(state, it))
                }
                is CheckoutState.CreditApplicationState -> creditApplicationStatusNotificationHelperFactory.get().let {
                    showNotification(CreditApplicationPush(state, it))
                }
                is CheckoutState.DeclinedState -> zenlaRelNotificationHelperFactory.get().let {
                    showNotification(PlainPushContent(state, it))
                }
                is CheckoutState.PendingState -> zenlaRelCardNotificationHelperFactory.get().let {
                    showNotification(ApprovedCardNotification(state, it))
                }
                is CheckoutState.ErrorState -> invalidPassportNotificationHelperFactory.get().let {
                    showNotification(ChatNotification(state, it))
                }
                is CheckoutState.InfoState -> simpleNotificationHelperFactory.get().let {
                    showNotification(FavoritesNotificationContent(state))
                }
                is CheckoutState.ProductState -> depositTransactionNotificationHelperFactory.get().let {
                    showNotification(DepositTransactionNotification(state, it))
                }
                is CheckoutState.TypedState -> depositProlongationNotificationHelperFactory.get().let {
                    showNotification(DepositProlongationNotification(state, it))
                }
                is CheckoutState.NoticeState -> openChatNotificationHelperFactory.get().let {
                    showNotification(ChatOfferNotification(state, it))
                }
                is CheckoutState.TimeoutState -> jamCardOfferNotificationHelperFactory.get().let {
                    showNotification(MixedCardNotification(state, it))
                }
                is CheckoutState.ConnectState -> sbpPullAcceptNotificationHelperFactory.get().let {
                    showNotification(MineRelNotification(state, it))
                }
                is CheckoutState.MessageState -> webimEventNotificationHelperFactory.get().let {
                    // WebimNotification takes the helper first and the state second, the reverse
                    // of the other constructors here.
                    showNotification(WebimNotification(it, state))
                }
                is CheckoutState.LimitState -> docSignNotificationNotificationHelperFactory.get().let {
                    showNotification(MelroZoNotificationContent(state, it))
                }
                is CheckoutState.ProductNumberSelectState -> sbpayNotificationHelperFactory.get().let {
                    showNotification(SbpPayNotificationContent(state, it))
                }
                is CheckoutState.WarningState -> jalriRexNotificationHelperFactory.get().let {
                    showNotification(JalriRexPush(state, it))
                }
                is CheckoutState.DetailsState -> card110OfferNotificationHelperFactory.get().let {
                    showNotification(CreditCardOfferNotification(state, it))
                }
                is CheckoutState.PromptState -> personalOfferCreditNotificationHelperFactory.get().let {
                    showNotification(PreCreditRequestPush(state, it))
                }
                is CheckoutState.EmptyState -> Unit
            }

            /**
             * Updates the launcher badge counter when the push carries one
             * Обновляет счётчик на иконке приложения, если он пришёл в пуше
             */
            state.resultCode?.let {
                // Only ShortcutBadgeException is handled here. Any other exception from this block
                // reaches the outer catch and is logged as a push failure after the notification
                // has already been handled.
                try {
                    // The code is the badge count.
                    ShortcutBadger.applyCountOrThrow(context, it.toInt())
                } catch (ex: ShortcutBadgeException) {
                    // Badge failures are logged only when debug logging is enabled for the
                    // ShortcutBadger tag; otherwise they are dropped silently.
                    if (Log.isLoggable("ShortcutBadger", Log.DEBUG)) {
                        Log.d("ShortcutBadger", "Unable to execute badge", ex)
                    }
                }
            }
        } catch (ex: Throwable) {
            // Catching Throwable means no parsing, notification or badge error reaches the caller.
            // The only trace is this error log line.
            Log.e("PushNotificationHandler", "Unable to handle push", ex)
        }
    }

    /**
     * Broadcasts the one time password received in the push
     * Бродкаст с одноразовым паролем, пришедшим в пуше
     */
    fun sendConfirmationBroadcast(state: CheckoutState.CodeEntryState) {
        // Builds a bundle from PushCredentials(account, code) and sends it under the action
        // "CONFIRMATION_CODE_ACTION". LocalBroadcastManager delivers it only to receivers
        // registered in this process for that action. No notification is shown for these pushes.
        context.let {
            val intent = Intent("CONFIRMATION_CODE_ACTION").putExtras(state.let {
                ViewUtils.toBundle(PushCredentials(it.account, it.code))
            })

            LocalBroadcastManager.getInstance(it).sendBroadcast(intent)
        }
    }

    /**
     * Shows the system notification for the push. When the notification manager is unavailable or
     * the channel is not created, reports it to analytics and opens the in-app notification instead.
     */
    fun showNotification(pushContent: PushContent) {

        // Without a summary nothing happens: no system notification, no analytics event and no
        // in-app fallback.
        val info: NotificationSummary = pushContent.messageInfo ?: return

        val onClickAction = pushContent.clickAction

        val context = this.context

        val notificationObj = context.getSystemService(Context.NOTIFICATION_SERVICE)

        // A null service or an object of another type both lead to the disabled-notifications
        // fallback below.
        val notificationManager = if (notificationObj is NotificationManager) notificationObj else null

        // Both conditions must hold for the system-notification path. If either fails, control
        // falls through to the analytics event and in-app activity at the end.
        if (notificationManager != null && notificationChannelHelper.isChannelCreated()) {
            // Summaries with equal hash codes share this id, so a later one replaces the earlier
            // notification. The same id is used for the image re-posts and for the dismissal
            // lookup.
            val id = info.hashCode()

            // Fills the title template with the current time in 24-hour form using the injected
            // locale; 9:05 pm becomes "21:05". This title goes only to the custom views, not to
            // setContentTitle.
            val title = context.getString(
                R.string.push_notification_decoration_title_template,
                DateTimeFormatter.ofPattern("HH:mm", locale).format(LocalDateTime.now())
            )

            // True only when the night bits of uiMode equal UI_MODE_NIGHT_YES. Passed to
            // buildRemoteViews so the custom layout can pick its colours.
            val isDarkThemeOn =
                (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

            // Inside this block, text, clickable and linkUrl resolve to members of the summary.
            with(info) {
                // Null when the push has no click action, in which case the notification gets no
                // content intent. The request code is the text's hash code, or 0 for null text.
                // Pushes with the same text and an equal intent therefore share one PendingIntent,
                // and FLAG_UPDATE_CURRENT lets the latest extras win. Android 12 and later require
                // an explicit mutability flag, hence the version split.
                val clickIntent = onClickAction?.let { action ->
                    intentFactory.createIntent(context, action.target, action.screenEvent).let {
                        PendingIntent.getActivity(
                            context,
                            text?.hashCode() ?: 0,
                            it,
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) (PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE) else PendingIntent.FLAG_UPDATE_CURRENT
                        )
                    }
                }

                // When buildRemoteViews returns null, the notification uses only the standard text
                // fields. Otherwise, on devices reporting a manufacturer containing "xiaomi", the
                // root view gets 10dp of bottom padding and a transparent background.
                val remoteViews = pushContent.buildRemoteViews(title, isDarkThemeOn)?.also {
                    val manufacturer = Build.MANUFACTURER.lowercase(Locale.ROOT)
                    if (manufacturer.contains("xiaomi")) {
                        it.setViewPadding(R.id.push_root_view, 0, 0, 0, MediaUtils.dpToPx(10f).roundToInt())
                        it.setInt(R.id.push_root_view, "setBackgroundColor", Color.TRANSPARENT)
                    }
                    // Hides the time-based decoration title on Android 12 and later.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        it.setViewVisibility(R.id.decorationTitle, View.GONE)
                    }
                }

                // Posts to this fixed channel id. On Android 8 and later a notification whose
                // channel does not exist is not displayed.
                val notiBuilder = NotificationCompat.Builder(context, "lockomobile_channel_0")

                notiBuilder.let {
                    it.setSmallIcon(R.drawable.icon_locko_mobile)

                    // The big-text style lets the expanded notification show the whole text, while
                    // setContentText shows it collapsed.
                    it.setStyle(
                        NotificationCompat.BigTextStyle().also { style ->
                            style.bigText(text)
                        }
                    )

                    it.setContentText(text)
                    it.setContentTitle(info.title)

                    // Priority, defaults and sound take effect on releases before Android 8. From
                    // Android 8 on, the channel's own settings govern alerting.
                    it.setPriority(NotificationCompat.PRIORITY_MAX)

                    it.setDefaults(NotificationCompat.DEFAULT_ALL)

                    it.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                }

                with(notiBuilder) {

                    setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_ALL)

                    setCategory(NotificationCompat.CATEGORY_MESSAGE)

                    setTicker(text)

                    // Needed because the same id may be posted up to three times. With this set,
                    // only the first post sounds or vibrates, and the later image updates are
                    // silent.
                    setOnlyAlertOnce(true)

                    // Tapping the notification removes it.
                    setAutoCancel(true)

                    clickIntent?.let { setContentIntent(it) }

                    remoteViews?.let { setContent(it) }

                    pushContent.dismiss()

                    // Null entries are skipped. Each other entry is cast to
                    // NotificationCompat.Action, and a wrong type throws before anything is
                    // posted.
                    pushContent.actions.forEach { action ->
                        action?.let {
                            addAction(it as NotificationCompat.Action)
                        }
                    }
                }

                // First post, with text and custom views only. The large icon is added later on
                // the same builder.
                notificationManager.notify(id, with(notiBuilder) { build() })

                // Runs only for clickable summaries that have an id. Any exception from cancel is
                // ignored so the image steps below still run.
                if (clickable) {
                    try {
                        info.id?.let { localBroadcastSender.cancel(it) }
                    } catch (exc: Exception) {
                    }
                }

                // The download runs synchronously on the calling thread while the text-only
                // notification is already visible. A null URL or a failed download (null bitmap)
                // leaves that notification as it is.
                linkUrl?.also { imgUrl ->
                    MediaUtils.downloadBitmap(imgUrl, httpClient)?.let { image ->
                        // Draw sbp badge over the image for SBPay pushes
                        val image2 = when {
                            // The badge is drawn only when the state parsed in onResult was a
                            // ProductNumberSelectState. isSbpPush is a field set there before
                            // showNotification runs, so that assignment must stay ahead of the
                            // dispatch.
                            isSbpPush -> ContextCompat.getDrawable(context, R.drawable.ic_sbp_badge_white)?.toBitmap()?.let { sbpIcon ->
                                val edgeSize = Math.max(image.width, image.height)
                                // left and bottom center the image in a square of side edgeSize.
                                // For a 200x100 image, edgeSize is 200, left is 0 and bottom is
                                // 50.
                                val left = (edgeSize - image.width) / 2.0f
                                val bottom = (edgeSize - image.height) / 2.0f
                                // The badge goes to the top right corner of a canvas 1.1 times bigger than the image
                                val badgeEdgeSize = edgeSize.toFloat() * 1.1f
                                // Continuing the 200x100 example: badgeEdgeSize is 220, badgeSize
                                // is 92.4, badgeBottom is 50+220-200=70 and badgeRight is
                                // 220-0=220. The image is drawn at (0, 70) and the badge fills
                                // (127.6, 50)–(220, 142.4). For a 100x100 image, the canvas is 110
                                // square and the badge sits at (63.8, 0)–(110, 46.2), overhanging
                                // the image's top-right corner.
                                val badgeSize = badgeEdgeSize * 0.42f
                                val badgeBottom = bottom + badgeEdgeSize - edgeSize
                                val badgeRight = badgeEdgeSize - left
                                // The canvas size is truncated to an int. The image's config is
                                // reused, with ARGB_8888 when the config is null.
                                Bitmap.createBitmap(badgeEdgeSize.toInt(), badgeEdgeSize.toInt(), image.config ?: Bitmap.Config.ARGB_8888).let {
                                    Canvas(it).apply {
                                        drawBitmap(image, left, badgeBottom, null)
                                        drawBitmap(sbpIcon, null, RectF(
                                            badgeRight - badgeSize,
                                            bottom,
                                            badgeRight,
                                            badgeSize + bottom
                                        ), null)
                                    }
                                    // Returns the composed bitmap. If the badge drawable cannot be
                                    // loaded, image2 is null and the plain image is used.
                                    it
                                }
                            }
                            else -> null
                        }

                        with(notiBuilder) {
                            // Set on the same builder, so every later build, including the one at
                            // the end of this method, carries the icon.
                            setLargeIcon(image2 ?: image)
                        }
                        // Re-posting only while the notification is still active avoids bringing
                        // back one the user swiped away during the download.
                        if (!isNotificationDismissed(notificationManager, id)) {
                            notificationManager.notify(id, with(notiBuilder) { build() })
                        }
                    }
                }

                // updateImage() is always evaluated; the dismissal check runs only when it returns
                // true. This build reuses the builder, so it includes any large icon set above.
                if (pushContent.updateImage() && !isNotificationDismissed(notificationManager, id)) {
                    notificationManager.notify(id, with(notiBuilder) { build() })
                }
            }
            // Ends the method so the disabled-notifications fallback below runs only when the
            // system path was not taken.
            return
        }

        // Reached when there is no NotificationManager or the channel helper reports no channel.
        // The disabled event is logged even when there is no in-app content to show.
        val screen = context.getString(R.string.appmetrica_screen_push)
        ViewUtils.sendEvent(
            context,
            screen,
            context.getString(R.string.appmetrica_event_push_notifications_disabled),
            null
        )
        pushContent.notificationInfo?.let {
            // Prefers the current activity from the app component's holder and falls back to this
            // handler's context when no activity is held.
            val activityContext =
                (Analytics.getComponent(context) as AppComponent).activityHolder.activity ?: context
            val inAppIntent = Intent(activityContext, InAppNotificationActivity::class.java)
            // NEW_TASK is required when starting an activity from a non-activity context.
            // Assigning flags first replaces any existing ones, and the next two lines keep the
            // screen out of the back stack and the recents list.
            inAppIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            inAppIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            inAppIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
            inAppIntent.putExtra("MESSAGE_KEY", it)
            // The click action may be null, in which case the extra is put with a null value.
            inAppIntent.putExtra("ONCLICK_INTENT_KEY", onClickAction)
            activityContext.startActivity(inAppIntent)
        }
    }

    // Holds the dismissal check so it needs no handler instance.
    companion object {

        /**
         * Returns true when none of the active notifications has the given identifier
         */
        fun isNotificationDismissed(notificationManager: NotificationManager, id: Int): Boolean {
            // Compares only ids, not tags, so any active notification of this app with the same id
            // counts as not dismissed. The scan is linear over the active list.
            notificationManager.activeNotifications.forEach {
                if (it.id == id) return false
            }
            return true
        }
    }
}
