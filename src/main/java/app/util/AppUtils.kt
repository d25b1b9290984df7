/*
 * Shared helpers gathered in one stateless class. It acts as an Rx Function that maps a
 * ResponseDto to its model, as an Rx BiFunction that pulls the list out of the first of two load
 * results, and as a factory that picks the confirmation child fragment. The companion holds
 * ready-made instances and static helpers for runtime permissions, Russian plural forms, promo
 * product filters, index stepping, a payment formula and building spannable text. The permission
 * helpers end in one of three ways: they run the granted action, show a rationale dialog or start
 * the launcher. buildFormattedText hands chat and map links to createLinkSpan.
 */
package app.util

import api.confirm.ConfirmationWrapper
import api.confirm.FeatureModuleComponent
import app.support.activityUserComponent
import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import money.CurrencyCode as ProductKind
import androidx.core.content.ContextCompat
import app.cells.CellDesignType
import content.FormattedText
import app.confirmation.ui.PaymentConfirmationFragment
import app.confirmation.ui.ConfirmationInfoEmptyFragment
import app.ui2.showDialogFromFragment
import dto.ResponseDto
import app.card2.CardDetails as IssuableProduct
import app.card2.CardStatus as IssueStatus
import kotlin.math.pow
import app.text.link.LinkClickListener
import tariffs.TariffItem as LoanProduct

import confirmation7.InfoChildFragmentFactory
import app.promo.PromoOfferBase as Product
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Function
import results.LoadResult
import ru.raldeto.businessmobile.personal.features.taboperations.view.TabOperationsFragment
import confirmation6.ConfirmationInfoWithData as ConfirmationInfo
import confirmation6.SourceConfirmationInfo
import app.text.link.ClickableLinkSpan
import app.text.spans.ConditionalUrlSpan
import app.text.spans.LinkSpans

/**
 * The class has no fields, so any instance can fill any of its three roles; the caller's choice of
 * interface decides which apply or createFragment runs.
 */
@Suppress("LargeClass", "TooManyFunctions")
open class AppUtils() : Function<Any, Any>, InfoChildFragmentFactory, BiFunction<Any, Any, Any> {

    /**
     * Both arguments are ignored and construction goes to the no-arg constructor, so objects made
     * this way behave exactly like the companion's instances.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(fragment: TabOperationsFragment, context: Context?) : this()

    /**
     * The cast means any input other than a ResponseDto throws ClassCastException before toModel
     * runs.
     */
    override fun apply(value: Any): Any {
        val dto = value as ResponseDto
        return dto.toModel()
    }

    /**
     * The second result is only cast, which throws if it is not a LoadResult, and its contents are
     * dropped; the output is the first result's data cast to a List of any element type.
     */
    override fun apply(t: Any, u: Any): Any {
        u as LoadResult
        return (t as LoadResult).data() as List<*>
    }

    /**
     * ConfirmationInfoWithData gets the payment screen with the info packed into its arguments
     * bundle; every other SourceConfirmationInfo gets the empty fragment with no arguments.
     */
    override fun createFragment(info: SourceConfirmationInfo): Fragment {
        val fragment: Fragment
        if (info is ConfirmationInfo) {
            fragment = PaymentConfirmationFragment()
            fragment.arguments = util.ViewUtils.toBundle(PaymentConfirmationFragment.PaymentInfoArgs(info))
        } else {
            fragment = ConfirmationInfoEmptyFragment()
        }
        return fragment
    }


    /**
     * The four AppUtils fields are separate but identical objects, exposed through JvmField so
     * Java code reads them as static fields named by role.
     */
    companion object {
        @JvmField
        val instance = AppUtils()

        @JvmField
        val mapper = AppUtils()

        @JvmField
        val combiner = AppUtils()

        /**
         * An array of (label, base address) pairs that currently holds a single entry.
         */
        @JvmField
        val environments = arrayOf(Pair("Real", "https://mobile.bank.example:8443/api/v1/"))

        @JvmField
        val fragmentProvider = AppUtils()

        /**
         * A fragment with no context returns silently and onGranted never runs. Status 0 is
         * PackageManager.PERMISSION_GRANTED. When a rationale is due, the dialog is shown and
         * nothing is requested. A launched request reports back through the launcher's own
         * callback, not through onGranted.
         */
        @JvmStatic
        fun Fragment.requestPermission(
            permission: String,
            rationale: String?,
            launcher: ActivityResultLauncher<String>,
            onGranted: () -> Unit
        ) {
            val context = this.context ?: return
            if (ContextCompat.checkSelfPermission(context, permission) == 0) {
                onGranted()
            } else if (shouldShowRequestPermissionRationale(permission)) {
                showDialogFromFragment(this, rationale.orEmpty())
            } else {
                launcher.launch(permission)
            }
        }

        /** [requestPermission] as the screens call it, the fragment first (BiometricsCheckFragment, ZallaDexStartBindingImpl). */
        @JvmStatic
        fun requestPermissionIfNeeded(
            fragment: Fragment,
            permissionName: String,
            permissionDescription: String?,
            launcher: ActivityResultLauncher<String>,
            action: () -> Unit
        ) = fragment.requestPermission(permissionName, permissionDescription, launcher, action)

        /**
         * Only ungranted permissions are collected. If any missing one needs a rationale, the
         * method returns without launching, and the dialog appears only when rationale is
         * non-null. Example: with [camera, microphone] and camera already granted, only
         * [microphone] is launched.
         */
        @JvmStatic
        fun Fragment.requestPermissions(
            permissions: Array<String>,
            rationale: String?,
            launcher: ActivityResultLauncher<Array<String>>,
            onGranted: () -> Unit
        ) {
            val context = this.context ?: return
            val missing = ArrayList<String>()
            for (permission in permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != 0) {
                    missing.add(permission)
                }
            }
            if (missing.isEmpty()) {
                onGranted()
                return
            }
            for (permission in missing) {
                if (shouldShowRequestPermissionRationale(permission)) {
                    if (rationale != null) {
                        showDialogFromFragment(this, rationale.orEmpty())
                    }
                    return
                }
            }
            launcher.launch(missing.toTypedArray())
        }

        // Picks the Russian plural form: one, few (2..4) or many (incl. 11..19).
        @JvmStatic
        fun <T> pluralForm(count: Int, one: T, few: T, many: T): T {
            // Worked cases: 111 has last two digits 11, giving many; 21 gives one; 22 gives few;
            // 25 gives many. Kotlin's % keeps the sign, so -1 has lastDigit -1 and falls through
            // to many.
            val lastTwoDigits = count % 100
            if (lastTwoDigits in 11..19) {
                return many
            }
            val lastDigit = count % 10
            if (lastDigit == 1) {
                return one
            }
            return if (lastDigit in 2..4) few else many
        }

        /**
         * Only the first element of each run of equal neighbours is kept, and non-adjacent repeats
         * stay: [a, a, b, a] becomes [a, b, a]. A new list is returned and an empty input gives an
         * empty list. The index == 0 test is needed because `one` starts as null, so a null first
         * element would otherwise be dropped.
         */
        @JvmStatic
        fun <T> removeConsecutiveDuplicates(two: ArrayList<T>): ArrayList<T> {
            var one: T? = null
            val zeroElements = ArrayList<T>()
            two.forEachIndexed { index, nextelem ->
                if (index == 0 || nextelem != one) {
                    zeroElements.add(nextelem)
                }
                one = nextelem
            }
            return zeroElements
        }

        /**
         * 0..5 map to 1..6, and every other value, including 6 and negatives, maps to 1, so the
         * result is always in 1..6.
         */
        @JvmStatic
        fun Int.toOneBasedIndex(): Int = when (this) {
            0 -> 1
            1 -> 2
            2 -> 3
            3 -> 4
            4 -> 5
            5 -> 6
            else -> 1
        }

        /**
         * 0..6 map to value + 1, so 6 gives 7; any other value, such as 7 or -1, gives 0.
         */
        @JvmStatic
        fun Int.nextDayOfWeek(): Int = when (this) {
            0 -> 1
            1 -> 2
            2 -> 3
            3 -> 4
            4 -> 5
            5 -> 6
            6 -> 7
            else -> 0
        }

        /**
         * 0..13 map to value + 1, so 13 gives 14; any other value, such as 14, gives 0.
         */
        @JvmStatic
        fun Int.nextMonthStep(): Int = when (this) {
            0 -> 1
            1 -> 2
            2 -> 3
            3 -> 4
            4 -> 5
            5 -> 6
            6 -> 7
            7 -> 8
            8 -> 9
            9 -> 10
            10 -> 11
            11 -> 12
            12 -> 13
            13 -> 14
            else -> 0
        }

        /**
         * Parallel arrays are scanned up to the shorter length, and the destination at the first
         * index whose source equals target is returned. A null target matches only a null source,
         * because the else branch runs only when both are null. Example: "b" with sources [a, b]
         * and destinations [x, y] gives y. With no match, the result is null.
         */
        @JvmStatic
        fun findMappedValue(
            target: String?,
            sourceValues: Array<String?>,
            destinationValues: Array<String?>
        ): String? {
            val length = Math.min(sourceValues.size, destinationValues.size)
            for (index in 0 until length) {
                val source = sourceValues[index]
                if (target != null || source != null) {
                    if (target != null && target == source) {
                        return destinationValues[index]
                    }
                } else {
                    return destinationValues[index]
                }
            }
            return null
        }

        /**
         * The total pv + n + pv·(p/12)·months is multiplied by the monthly rate r = s/12/100 and
         * divided by 1 − (1+r)^−months. Example: s=12, n=0, p=0, pv=1000, months=12 gives r=0.01
         * and (1.01)^12≈1.1268, so 10/0.1126≈88.85. With s=0 both numerator and denominator are 0
         * and the result is NaN.
         */
        @JvmStatic
        inline fun calculateAnnuityPayment(s: Double, n: Double, p: Double, pv: Double, months: Int): Double {
            val monthlyPayment = pv + n + (p / 12 * pv * months)
            val interestRate = s / 12 / 100
            val mul = Math.pow((1 + interestRate), months.toDouble())
            val v = 1 / mul
            return (monthlyPayment * interestRate) / (1 - v)
        }

        /**
         * A null list gives null; otherwise a new ArrayList keeps, in order, the items whose
         * state() is active.
         */
        @JvmStatic
        fun List<Product>?.filterActiveItems(): ArrayList<Product>? =
            this?.filterTo(ArrayList()) { it.state().isActive }

        /**
         * Both spans cover the whole text, and EXCLUSIVE_EXCLUSIVE keeps text appended later at
         * either edge unstyled. The click span receives the link, handler and design type
         * together.
         */
        @JvmStatic
        fun createLinkSpan(
            text: String?,
            link: String?,
            appDispatcherLink: CellDesignType,
            linkHandler: LinkClickListener?,
            bold: Boolean
        ): SpannableString {
            return SpannableString(text)
                .apply {
                    setSpan(ClickableLinkSpan(link, linkHandler, appDispatcherLink), 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    if (bold) {
                        setSpan(StyleSpan(Typeface.BOLD), 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
        }

        /**
         * Non-issuable products are always kept; issuable ones are kept only when their issue
         * status is completed or ReadyToIssue, so products still being issued are dropped.
         */
        @JvmStatic
        fun List<Product>?.filterNotInProgress(): ArrayList<Product>? =
            this?.filterTo(ArrayList()) {
                it !is IssuableProduct || it.issueStatus.isCompleted || it.issueStatus == IssueStatus.ReadyToIssue
            }

        /**
         * Removes every tariff item; a null list stays null.
         */
        @JvmStatic
        fun List<Product>?.filterNotLoanItems(): ArrayList<Product>? =
            this?.filterTo(ArrayList()) { it !is LoanProduct }

        /**
         * The confirmation wizard's services for [activity]'s steps, built on the signed-in user's
         * component (ConfirmationWizardFactory gives each wizard activity its own).
         */
        @JvmStatic
        fun createActivityScope(activity: Activity): FeatureModuleComponent =
            FeatureModuleComponent(ConfirmationWrapper(0), views.ViewUtils(), activityUserComponent(activity))

        /**
         * Matching uses ==, so a null accountName finds the first item whose account name is null.
         * A null list or no match gives null.
         */
        @JvmStatic
        fun findItemByName(accountName: String?, items: List<Product>?): Product? =
            items?.firstOrNull { it.account.name == accountName }

        /**
         * Entries are appended in list order to one builder. An entry with null text adds nothing,
         * and so does a URL entry whose link is null. isBold is compared with true, so null counts
         * as not bold.
         */
        @JvmStatic
        fun buildFormattedText(formattedText: List<FormattedText>, linkHandler: LinkClickListener?) =
            SpannableStringBuilder()
                .apply {
                    formattedText.forEach { formattedData ->
                        val text = formattedData.text
                        val link = formattedData.link
                        val isUrl = formattedData.isUrl
                        val isBold = formattedData.isBold

                        if (text != null && link != null && isUrl) {
                            if (isBold == true) {
                                // chat and map links go through ClickableLinkSpan, which receives
                                // the handler and design type; any other link becomes a
                                // ConditionalUrlSpan plus a bold span.
                                if (link == "chat" || link == "map") {
                                    append(createLinkSpan(text, link, formattedData.appDispatcherLink, linkHandler, true))
                                } else {
                                    val span = SpannableString(text)
                                    span.setSpan(ConditionalUrlSpan(link, null), 0, span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                    span.setSpan(StyleSpan(Typeface.BOLD), 0, span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                    append(span)
                                }
                            } else {
                                if (link == "chat" || link == "map") {
                                    append(createLinkSpan(text, link, formattedData.appDispatcherLink, linkHandler, false))
                                } else {
                                    // Non-bold ordinary links use the defaults from LinkSpans
                                    // instead of a hand-built span.
                                    append(with(LinkSpans) { text.createLinkSpanWithDefaults(link) })
                                }
                            }
                        } else if (text != null && !isUrl) {
                            // Plain text is appended either as is or wrapped in a bold span over
                            // its full length.
                            if (isBold == true) {
                                val span = SpannableString(text)
                                span.setSpan(StyleSpan(Typeface.BOLD), 0, span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                append(span)
                            } else {
                                append(text)
                            }
                        }
                    }
                }

        /**
         * Kinds are compared with ==, so a null type keeps exactly the items whose kind() is null.
         */
        @JvmStatic
        fun List<Product>?.filterByType(type: ProductKind?): ArrayList<Product>? =
            this?.filterTo(ArrayList()) {
                it.kind() == type
            }
    }
}
