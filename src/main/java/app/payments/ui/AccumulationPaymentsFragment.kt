/*
 * Displays a single dated payment amount with a label. Its Arguments come from the fragment's
 * bundle through a Lazy that is first read in onCreateView, after the bundle is attached.
 * onCreateView formats the date with the app component's locale and binds a PaymentItem to the
 * inflated layout.
 */
package app.payments.ui

import app.support.getAppComponent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import accountdetails.databinding.FragmentDrareNexPaymentsBinding
import app.di3.AppComponent
import app.encoding.proto.LazyFactory
import app.format.DateFormatter
import calendar.CalendarDay
import app.utils.ViewUtils
import java.io.Serializable
import money.Money

class AccumulationPaymentsFragment : Fragment() {

    /**
     * дата, сумма, лейбл
     */
    private val argumentsLazy: Lazy<Arguments> = LazyFactory.create {
        // requireArguments throws if no bundle was set, and the cast fails if the stored value is
        // not an Arguments.
        ViewUtils.readArgs(requireArguments()) as Arguments
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding: FragmentDrareNexPaymentsBinding = FragmentDrareNexPaymentsBinding.inflate(
            inflater,
            container,
            false
        )
            .apply {
                lifecycleOwner = viewLifecycleOwner
                // A null date leaves the title null. Otherwise the date is rendered as a two-digit
                // day, the month name in the app locale and a four-digit year.
                model = PaymentItem(
                    argumentsLazy.value.account?.format(
                        DateFormatter.ofPattern(
                            "dd MMMM yyyy",
                            (getAppComponent(this@AccumulationPaymentsFragment) as AppComponent).locale
                        )
                    ),
                    argumentsLazy.value.amount,
                    argumentsLazy.value.dateLabel
                )
            }

        return binding.root
    }

    inner class PaymentItem(
        @JvmField
        val title: String?,
        @JvmField
        val amount: Money?,
        @JvmField
        val subtitle: String?
    ) {
        /**
         * False when either the amount or the formatted date is missing.
         */
        @JvmField
        val isComplete: Boolean = amount != null && title != null
    }

    class Arguments(
        val account: CalendarDay?,
        val amount: Money?,
        val dateLabel: String?
    ) : Serializable

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
