/*
 * Builds the data-binding model for a payment confirmation screen from a ConfirmationInfo stored
 * in the fragment arguments. onCreateView derives a header, subheader and commission text from it
 * and passes them, with the info's label, to PaymentInfoModel. The header and subheader come only
 * from AuthConfirmation values.
 */
package app.confirmation.ui

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.idamobile.android.RaldeTo.R
import app.binding9.FragmentTextBinding as ConfirmationInfoPaymentFragmentBinding
import app.utils.unpack as getArgs
import confirmation6.AuthConfirmation
import confirmation6.ConfirmationInfoWithData as ConfirmationInfo
import confirmation6.NonSecureConfirmable
import app.ui2.AlphaSpan
import app.livedata.MoneySpannable
import java.io.Serializable

class PaymentConfirmationFragment : Fragment() {
    /**
     * Unpacked lazily on first use in onCreateView, so the arguments must already hold a
     * PaymentInfoArgs by then.
     */
    private val info by lazy {
        requireArguments().getArgs<PaymentInfoArgs>()
            .info
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = ConfirmationInfoPaymentFragmentBinding.inflate(inflater, container, false)

        // For any info that is not an AuthConfirmation, both header and subheader stay null.
        val header = (info as? AuthConfirmation)?.let {
            joinWithSpaces(
                it.phoneNumber?.format()
            )
        }
        val subheader = (info as? AuthConfirmation)?.let {
            joinWithSpaces(
                it.code,
                it.hint
            )
        }
        // Null when second is null or the source is NonSecureConfirmable. A zero amount gives the
        // fixed no-commission text; any other amount gives the prefix string followed by the
        // styled amount.
        val commission = info.second?.run {
            if (info.source is NonSecureConfirmable) {
                null
            } else {
                when {
                    isZero() -> {
                        getString(R.string.confirmation_no_commission)
                    }
                    else -> {
                        val prefix = getString(R.string.confirmation_commission_prefix)
                        val suffix =
                            MoneySpannable(toDouble(), currency.code, false, false)
                        // Black covers the whole amount, and applySuffixStyle then adds the 0.4
                        // AlphaSpan.
                        suffix.applySpan(0, suffix.length, ForegroundColorSpan(Color.BLACK))
                        suffix.applySuffixStyle(
                            AlphaSpan(
                                0.4f
                            )
                        )

                        SpannableStringBuilder(prefix)
                            .append(suffix)
                    }
                }
            }
        }

        binding.model = PaymentInfoModel(
            header, subheader, commission, info.label
        )

        return binding.root
    }

    companion object {
        const val INITIAL_INDEX = 0

        /**
         * Folds left and skips nulls. For example, ("555", null) gives "555", (null, "hint") gives
         * "hint", and ("1234", "hint") gives the String "1234 hint". All nulls give null.
         */
        private fun joinWithSpaces(vararg components: CharSequence?) =
            components.reduce { acc, component ->
                acc?.let {
                    if (component != null) "$it $component"
                    else it
                } ?: component
            }
    }

    class PaymentInfoArgs(
        val info: ConfirmationInfo
    ) : Serializable

    inner class PaymentInfoModel(
        val header: CharSequence?,
        val subheader: CharSequence?,
        val commission: CharSequence?,
        note: String?
    ) {
        /**
         * Widens the String note to CharSequence? to match the other model fields.
         */
        val note: CharSequence? = note
    }
}
