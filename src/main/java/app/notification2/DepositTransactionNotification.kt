package app.notification2

import android.view.View
import android.widget.RemoteViews
import app.analytics.ScreenEvent
import app.utils.toBundle
import app.checkout.state.CheckoutState
import app.checkout.state.NotificationRecord
import app.checkout.state.NotificationSummary
import org.threeten.bp.format.DateTimeFormatter
import app.livedata.MoneySpannable
import app.navigation.NavigationTarget.BundleTarget
import app.parcel.ParcelablePair
import app.util.media.MediaUtils
import operations.OperationParams
import com.idamobile.android.RaldeTo.R

/**
 * Shows a deposit transaction push. buildRemoteViews fills a themed layout with the date, time,
 * optional description, amount and deposit block. updateImage then downloads the sender logo and a
 * rounded deposit background into those same views. The two calls share the views field, so
 * updateImage returns false until buildRemoteViews has run. Tapping the notification opens
 * operation details for the state's opid and reports a push-click analytics event. The summary and
 * the click target are built lazily and then reused.
 */
class DepositTransactionNotification(private val data: CheckoutState.ProductState,
                                     private val env: DepositContentDependencies) : PushContent {

    private var views: RemoteViews? = null

    /**
     * The logo template is resolved only on the first read of messageInfo. That URL also becomes
     * the summary's icon.
     */
    private val details by lazy {
        NotificationSummary(
            data.type,
            data.title,
            data.text,
            env.urlProcessor.resolveTemplate(data.logoTemplate),
            true
        )
    }

    override val messageInfo get() = details
    override val notificationInfo: NotificationRecord? get() = null

    private val actionItems = emptyList<ActionItem>()

    /**
     * Pairs the navigation target, which carries the operation id as a bundle, with the screen and
     * event names read from string resources.
     */
    private val actionData by lazy {
        ParcelablePair(
            BundleTarget(
                R.id.navigation_operation_details,
                OperationParams(data.opid).toBundle()
            ),
            ScreenEvent(
                env.context.getString(R.string.appmetrica_screen_push),
                env.context.getString(R.string.appmetrica_event_push_click_transaction_deposit),
                null
            )
        )
    }

    override val clickAction get() = actionData

    override val actions get() = actionItems

    override fun buildRemoteViews(title: String, darkTheme: Boolean): RemoteViews {
        val env = env

        val views = RemoteViews(
            env.context.applicationContext.packageName,
            if (darkTheme) {
                R.layout.notification_deposit_transaction_expanded_dark
            } else {
                R.layout.notification_deposit_transaction_expanded_light
            }
        )
        this.views = views
        views.setTextViewText(R.id.decorationTitle, title)

        // Prints the day, the full month name in env.locale and a four-digit year. The time below
        // uses a 24-hour clock from the same date.
        val dateFormatter = DateTimeFormatter.ofPattern("d MMMM yyyy", env.locale)
        views.setTextViewText(R.id.date, dateFormatter.format(data.date))

        val timeFormatter = DateTimeFormatter.ofPattern("HH:mm", env.locale)
        views.setTextViewText(R.id.time, timeFormatter.format(data.date))

        views.setTextViewText(R.id.description, data.description)
        // Only null hides the view, so an empty description still shows as a visible empty line.
        views.setViewVisibility(R.id.description, if (data.description == null) View.GONE else View.VISIBLE)


        val amount = data.amount
        if (amount != null) {
            // The formatter's integer part, fraction and currency suffix go into three separate
            // views inside the amount group. The whole group is hidden when there is no amount.
            val amountFormatter = MoneySpannable(amount.toDouble(), amount.currency.code, false, false)

            views.setTextViewText(R.id.amountMajorAndSign, amountFormatter.getInteger())
            views.setTextViewText(R.id.amountKop, amountFormatter.getFraction())
            views.setTextViewText(R.id.amountCurrency, amountFormatter.getSuffix())
            views.setViewVisibility(R.id.amount, View.VISIBLE)
        } else {
            views.setViewVisibility(R.id.amount, View.GONE)
        }

        val deposit = data.deposit
        // There is no else branch, so with no deposit the depositInfo group keeps the visibility
        // the layout gives it.
        if (deposit != null) {
            views.setViewVisibility(R.id.depositInfo, View.VISIBLE)
            val depositAmount = MoneySpannable(deposit.amount.toDouble(), deposit.amount.currency.code, false, false)
            views.setTextViewText(R.id.depositAmountMajor, depositAmount.getInteger())
            views.setTextViewText(R.id.depositAmountKop, depositAmount.getFraction())
            views.setTextViewText(R.id.depositAmountCurrency, depositAmount.getSuffix())
            views.setTextViewText(R.id.depositNumber, deposit.number)
        }
        return views
    }

    /**
     * The result is true if either the logo or the deposit background was set.
     */
    override fun updateImage(): Boolean {
        val currentViews = views ?: return false
        var ready = false

        val env = env

        val resolvedTemplate = env.urlProcessor.resolveTemplate(data.logoTemplate)
        if (resolvedTemplate != null) {
            // If the logo download fails, the logo stays at the layout's visibility and the method
            // still goes on to the deposit background.
            val logo = MediaUtils.downloadBitmap(resolvedTemplate, env.okService)
            if (logo != null) {
                currentViews.setViewVisibility(R.id.logo, View.VISIBLE)
                currentViews.setImageViewBitmap(R.id.logo, logo)
                ready = true
            }
        }

        val cardImage: String? = data.deposit?.image
        val depositImage = env.urlProcessor.resolveTemplate(cardImage)
        if (depositImage != null) {
            // A failed background download returns early but keeps a true result already earned
            // from the logo.
            val image = MediaUtils.downloadBitmap(depositImage, env.okService) ?: return ready
            // Rounds by a factor of 0.1 rather than a fixed dp radius like the prolongation
            // splash.
            val roundedImage = MediaUtils.roundCorners(image, mCornerRadiusFactor = 0.1f)
            currentViews.setImageViewBitmap(R.id.depositBackground, roundedImage)
            ready = true
        }
        return ready
    }

    override fun dismiss() {
    }
}
