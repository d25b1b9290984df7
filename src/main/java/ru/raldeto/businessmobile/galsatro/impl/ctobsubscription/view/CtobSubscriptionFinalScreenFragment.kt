/*
 * Shows the result of a subscription operation from typed arguments. onCreate unpacks and checks
 * the arguments before super.onCreate. onCreateView then inflates the binding and hands it a
 * ScreenModel. That model reads those arguments to work out the icon, title, recipient, parameter
 * rows and formatted amount, so it can only be built after onCreate. isLocked finishes the host
 * activity with RESULT_OK whenever it is asked.
 */
package ru.raldeto.businessmobile.galsatro.impl.ctobsubscription.view

import app.support.fragmentUserComponent
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import app.utils.unpack as getArgument
import checks.checkProvidesReturn
import com.idamobile.android.RaldeTo.R
import app.galsatro.databinding.BaseSubscriptionResultBinding as CtobSubscriptionFinalScreenAdditionalItemBinding
import app.galsatro.databinding.BaseSubscriptionActionBinding as CtobSubscriptionFinalScreenFragmentBinding
import money.CurrencyCode
import money.Money
import app.payment.PaymentOperation
import results.TypedResult
import app.ui2.AlphaSpan
import app.livedata.MoneySpannable
import app.ui.Lockable

class CtobSubscriptionFinalScreenFragment : Fragment(), Lockable {

    /**
     * Reading the lateinit field before onCreate has assigned it throws
     * UninitializedPropertyAccessException.
     */
    fun getArgs(): TypedResult {
        return args
    }

    private lateinit var args: TypedResult

    // Closes the host activity with a positive result and consumes the event.
    override fun isLocked(): Boolean {
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        fragmentUserComponent()
        // requireArguments throws IllegalStateException when the fragment has no arguments bundle,
        // so the screen fails at creation rather than when the view is built.
        args = requireArguments().getArgument()
        args.checkProvidesReturn()
        super.onCreate(savedInstanceState)
    }

    /**
     * All values are computed once in init, so a ScreenModel is a snapshot of the arguments at
     * onCreateView time.
     */
    inner class ScreenModel {
        /** The screen whose arguments and navigation the binding's buttons use. */
        val fragment: CtobSubscriptionFinalScreenFragment get() = this@CtobSubscriptionFinalScreenFragment

        @DrawableRes
        val iconRes: Int

        val title: String

        val hasDetails: Boolean

        val subtitle: String

        val hasItems: Boolean

        val items: List<View>?

        val amountText: String

        val hasAmount: Boolean

        val showAmountDetail: Boolean

        init {
            // Result type codes as the confirmation screens send them: 1 SUCCESS, 2 ERROR,
            // 3 TIME_OUT, 4 INFO.
            val type: Int = getArgs().resultType

            // Only type 1 looks at the payload status. SUCCESS gives the success picture;
            // TIME_OUT, INFO or CANCEL give the wait picture; any other status, or a missing
            // payload, gives the error picture. Types 2 and 4 show the error picture and type 3
            // the wait picture. Any other type throws, which makes onCreateView fail.
            iconRes = when (type) {
                1 -> {
                    val status = getArgs().payload?.operationStatus
                    when (status) {
                        PaymentOperation.SUCCESS -> R.drawable.pic_confirmation_success
                        PaymentOperation.TIME_OUT, PaymentOperation.INFO, PaymentOperation.CANCEL -> R.drawable.pic_confirmation_sbp_wait
                        PaymentOperation.ERROR, PaymentOperation.NONE, null -> R.drawable.pic_confirmation_error
                        else -> R.drawable.pic_confirmation_error
                    }
                }
                2 -> R.drawable.pic_confirmation_error
                3 -> R.drawable.pic_confirmation_sbp_wait
                4 -> R.drawable.pic_confirmation_error
                else -> throw NoWhenBranchMatchedException()
            }

            // Type 3 uses a fixed resource string. Every other type uses the payload's
            // titleMessage, which becomes "" when the payload or the message is null.
            title = when (type) {
                3 -> getString(R.string.ctob_subscription_final_screens_time_out_title)
                else -> getArgs().payload?.titleMessage.orEmpty()
            }

            // The subtitle falls back to "" but is flagged as absent, so the two fields agree on
            // whether a recipient exists.
            hasDetails = getArgs().payload?.recipient != null
            subtitle = getArgs().payload?.recipient.orEmpty()

            hasItems = getArgs().payload?.params != null
            // Each parameter entry becomes its own row view, inflated without a parent, with null
            // keys or values replaced by "". For example, a map with two entries yields two rows,
            // and a null map yields null with hasItems false.
            items = getArgs().payload?.params?.map {

                return@map CtobSubscriptionFinalScreenAdditionalItemBinding.inflate(layoutInflater).apply {
                    state = ItemEntry(it.key.orEmpty(), it.value.orEmpty())
                }.root
            }?.toList()

            // When no amount is present, a zero amount in the default currency keeps the
            // formatting below working. In that case hasAmount and showAmountDetail are false.
            val amount = getArgs().payload?.amount ?: Money(0.0, CurrencyCode.getDefault())

            amountText = MoneySpannable(
                    value = amount.toDouble(),
                    currencySymbol = amount.currency.symbol,
                    isCurrencyInBrackets = false,
                    showPlusSign = false
            ).
                    apply {
                        applyFractionStyle(AlphaSpan(0.4f))
                    }
                    .toString()

            hasAmount = getArgs().payload?.amount != null
            showAmountDetail = getArgs().payload?.amount != null
        }
    }

    /**
     * Holds the key/value text bound to one parameter row.
     */
    inner class ItemEntry(
            val key: String,
            val value: String
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return CtobSubscriptionFinalScreenFragmentBinding.inflate(inflater, container, false).apply {
            // Binding to the view lifecycle rather than the fragment keeps observers from
            // outliving the destroyed view.
            lifecycleOwner = viewLifecycleOwner
            state = ScreenModel()
        }.root
    }

    companion object {

        const val DEFAULT_INDEX = 0
    }
}
