package app.changepin

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import app.contract.SubscriptionItem
import app.message.CardBrand
import app.ui.binding.PinViewBinding
import com.idamobile.android.RaldeTo.R
import utils.ViewUtils
import wizard.PinFlowState
import wizard.PinFlowStateFactory
import java.io.Serializable

/**
 * A PIN entry step of the card PIN change wizard: the new PIN, or its repeat. The step (its title
 * and the wizard state that takes the PIN) comes from the wizard's graph through the factory of
 * the arguments; the card whose PIN changes is shown above the PIN field.
 */
class EnterPinFragment : Fragment() {

    /** The arguments: the factory of this step in the wizard's graph, and the card. */
    class Args(val factory: PinFlowStateFactory, val card: SubscriptionItem) : Serializable

    lateinit var step: PinFlowState

    lateinit var card: SubscriptionItem

    /**
     * What the layout binds. pinError is the PIN typed so far, written back by the PIN field; the
     * other values are read once, when the view is created.
     */
    inner class PinScreenState {
        @JvmField val message: String = step.title

        @JvmField val maskedNumber: String? = card.label

        @JvmField val cardIconRes: Int = when (card.kind) {
            CardBrand.Visa -> R.drawable.ic_card_widget_visa
            CardBrand.MasterCard -> R.drawable.ic_card_widget_mastercard
            CardBrand.Mir -> R.drawable.ic_card_widget_mir
            CardBrand.Unknown, null -> 0
        }

        // The card model carries no picture, so the image view stays empty.
        @JvmField val imageUrl: String? = null

        @JvmField val pinError = MutableLiveData<String>()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val args = ViewUtils.readArgs<Args>(requireArguments())
        card = args.card
        step = args.factory.createState(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<PinViewBinding>(inflater, R.layout.person_card_change_pin_enter_pin_fragment, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        val state = PinScreenState()
        binding.setViewModel(state)
        // A complete PIN goes to the wizard, which moves on (or reports a repeat that differs).
        state.pinError.observe(viewLifecycleOwner) { pin ->
            if (pin != null && pin.length == PIN_LENGTH) {
                step.view.showMessage(pin)
            }
        }
        return binding.root
    }

    companion object {
        /** The digits of a card PIN, as many as the PIN field draws. */
        const val PIN_LENGTH = 4
    }
}
