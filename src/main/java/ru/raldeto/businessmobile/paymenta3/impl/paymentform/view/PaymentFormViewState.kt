/*
 * Shows a bottom sheet whose layout is bound to a PaymentFormState built from the fragment's
 * arguments. onCreateView inflates the binding, gives it a new state object and ties it to the
 * view's lifecycle. The state reads the arguments when it is constructed, so they must be set
 * before the view is created.
 */
package ru.raldeto.businessmobile.paymenta3.impl.paymentform.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.utils.unpack as getParcelableOrThrow
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.binding4.PaymentFormBinding
import java.io.Serializable

class PaymentFormViewState : BottomSheetDialogFragment() {

    /**
     * The value is read on first access only. Both PaymentFormState fields touch it, so a missing
     * arguments bundle fails at that point.
     */
    private val args: Lazy<Arguments> = lazy {
        requireArguments().getParcelableOrThrow()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: PaymentFormBinding =
            PaymentFormBinding.inflate(inflater, container, false)
        val vm = PaymentFormState()

        binding.data = vm
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    /** The sheet's one button closes it. */
    fun onActionClick() = dismiss()

    inner class PaymentFormState {
        @JvmField
        val viewState = this@PaymentFormViewState

        val isEnabled: Boolean = when (args.value.infoType) {
            ActionType.ENABLED -> true
            ActionType.DISABLED -> false
        }

        val info:String = args.value.info
    }

    class Arguments(
        val infoType: ActionType,
        val info: String
    ) : Serializable
}
