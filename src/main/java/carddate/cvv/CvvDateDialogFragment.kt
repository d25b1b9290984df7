/*
 * Shows a bottom-sheet dialog that collects a three-digit CVV and, when the arguments ask for it,
 * a card expiry. The result goes back through a navigator created from the arguments. Both
 * settings are read lazily from the unpacked CvvDateArguments. The inner view model, bound in
 * onCreateView, parses the expiry text into a CvvDateState and derives the error text and the
 * submit flag from it. Button clicks then deliver the result or just dismiss.
 */
package carddate.cvv

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.livedata.distinctUntilChanged
import app.savedcards.ui.CardDialogBinding
import app.ui2.ExpandedBottomSheetDialogFragment
import com.idamobile.android.RaldeTo.R
import app.utils.unpack
import java.io.Serializable
import org.threeten.bp.LocalDate
import ru.raldeto.businessmobile.personal.transfers.impl.twopartytransfer.view.DialogResultHandlerProvider

class CvvDateDialogFragment : ExpandedBottomSheetDialogFragment() {

    /**
     * positiveButtonClicked passes the CVV in title and the normalized expiry in message, then
     * calls dismiss.
     */
    interface CvvDateNavigator {
        fun showMessage(title: String, message: String)
        fun dismiss()
    }

    /**
     * Must be Serializable to travel inside the arguments; a new navigator is created from it on
     * each click for the current fragment.
     */
    interface CvvDateNavigatorFactory : Serializable {
        fun createNavigator(fragment: CvvDateDialogFragment): CvvDateNavigator
    }

    class CvvDateArguments(
        val needExpiry: Boolean,
        router: DialogResultHandlerProvider
    ) : Serializable {
        /**
         * The parameter type must implement CvvDateNavigatorFactory for this assignment to
         * compile.
         */
        val router: CvvDateDialogFragment.CvvDateNavigatorFactory = router
    }

    /**
     * Lazy, so the bundle is read only once the fragment has arguments; the cast fails if it
     * unpacks to anything other than CvvDateArguments.
     */
    private val needExpiry: Boolean by lazy {
        val args = requireArguments().unpack<Any?>() as CvvDateDialogFragment.CvvDateArguments
        args.needExpiry
    }

    private val router: CvvDateDialogFragment.CvvDateNavigatorFactory by lazy {
        val args = requireArguments().unpack<Any?>() as CvvDateDialogFragment.CvvDateArguments
        args.router
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = CardDialogBinding.inflate(
            inflater,
            container,
            false
        )
        binding.run {
            // The lifecycle owner lets the layout observe the LiveData fields. A new view model is
            // made for each view, so typed input does not survive view recreation.
            this.lifecycleOwner = viewLifecycleOwner
            this.viewModel = CvvDateViewModel()
            return root
        }
    }

    inner class CvvDateViewModel {
        /**
         * The hint mentions the date only when expiry is required.
         */
        val hintText: String = getString(if (this@CvvDateDialogFragment.needExpiry) R.string.transfer_enter_cvv_date else R.string.transfer_enter_cvv)
        val cvvEnabled: Boolean = true
        val needExpiry = this@CvvDateDialogFragment.needExpiry

        val cvvInput = MutableLiveData("")
        val expiryInput = MutableLiveData("")

        val cvvText = cvvInput.distinctUntilChanged()
        val parsedExpiry: MediatorLiveData<CvvDateDialogFragment.CvvDateState> =
            MediatorLiveData<CvvDateDialogFragment.CvvDateState>().apply {
                // Traces: "1" gives IncompleteExpiry. "13" is rejected as soon as two month digits
                // are typed, and "12/2" is still incomplete. "12/345" or "1/2/3" is incorrect.
                // Non-digits such as "ab" make toInt throw, which is caught below as incorrect.
                fun invalidate(expiry: String) {
                    value = try {
                        expiry
                            .split('/')
                            .map(String::trim)
                            .let { parts ->
                                if (parts.getOrNull(0)?.length == 2) {
                                    val month = parts[0].toInt()
                                    if (month !in 1..12) {
                                        return@let CvvDateState.InvalidExpiry.ExpiryIncorrect
                                    }
                                }

                                if (parts.size < 2 || parts.any { it.length < 2 }) {
                                    return@let CvvDateState.IncompleteExpiry
                                }

                                if (parts.size > 2 || parts.any { it.length > 2 }) {
                                    return@let CvvDateState.InvalidExpiry.ExpiryIncorrect
                                }

                                // By this point there are exactly two parts of exactly two
                                // characters each.
                                val (month, year) = parts.map(String::toInt)
                                val now = LocalDate.now()
                                // This is the first day of the month after expiry, so a card stays
                                // valid through the whole of its expiry month. For example,
                                // "05/yy" expires on the first of June in 20yy.
                                val entered = LocalDate.of(2000 + year, month, 1).plusMonths(1)
                                if (now >= entered) {
                                    CvvDateState.InvalidExpiry.ExpiryInPast
                                }
                                else {
                                    // Trimmed parts are re-joined, so " 05 / 30 " becomes "05/30".
                                    CvvDateState.CompleteExpiry(String.format("%02d/%02d", month, year))
                                }
                            }
                    }
                    catch (ignored: Exception) {
                        CvvDateState.InvalidExpiry.ExpiryIncorrect
                    }
                }

                val distinctExpiry = expiryInput.distinctUntilChanged()
                addSource(distinctExpiry) { expiry -> invalidate(expiry = expiry ?: "") }
                // Seeds a state at once, so parsedExpiry is never empty before the first edit.
                invalidate(expiry = distinctExpiry.value ?: "")
            }

        /**
         * Submit needs exactly three CVV characters and, only when expiry is required, a
         * CompleteExpiry. Each source recomputes the flag from its own new value and the other's
         * latest value.
         */
        val submitEnabled: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
            addSource(this@CvvDateViewModel.parsedExpiry) { expiry ->
                value = with(this@CvvDateViewModel) {
                    cvvText.value?.length == 3 && (!this@CvvDateDialogFragment.needExpiry or (expiry is CvvDateState.CompleteExpiry))
                }
            }

            addSource(this@CvvDateViewModel.cvvText) { cvv ->
                value = with(this@CvvDateViewModel) {
                    cvv?.length == 3 && (!this@CvvDateDialogFragment.needExpiry or (parsedExpiry.value is CvvDateState.CompleteExpiry))
                }
            }

            value = with(this@CvvDateViewModel) {
                cvvText.value?.length == 3 && (!this@CvvDateDialogFragment.needExpiry or (parsedExpiry.value is CvvDateState.CompleteExpiry))
            }
        }

        val expiryError: MediatorLiveData<String> =
            MediatorLiveData<String>().apply {
                fun invalidate(state: CvvDateDialogFragment.CvvDateState?) {
                    // IncompleteExpiry maps to null, so no error shows while the user is still
                    // typing; a null state also clears the error.
                    value = state?.let {
                        when (it) {
                            is CvvDateDialogFragment.CvvDateState.CompleteExpiry -> null
                            is CvvDateDialogFragment.CvvDateState.IncompleteExpiry -> null
                            is CvvDateDialogFragment.CvvDateState.InvalidExpiry.ExpiryIncorrect -> getString(
                                R.string.transfer_card_date_incorrect
                            )

                            is CvvDateDialogFragment.CvvDateState.InvalidExpiry.ExpiryInPast -> getString(
                                R.string.transfer_card_date_in_past
                            )
                        }
                    }
                }

                addSource(parsedExpiry) { newState ->
                    invalidate(newState)
                }

                // Seeds the error from the state computed at construction.
                parsedExpiry.value?.let { invalidate(state = it) }
            }

        /**
         * Submit: hands the CVV and the entered expiry (empty when none was asked for) to the
         * navigator of the hosting screen, which then closes the dialog.
         */
        fun positiveButtonClicked() {
            // The navigator is created per click from the serializable factory, so it is bound to
            // this fragment instance.
            val navigator = router.createNavigator(this@CvvDateDialogFragment)
            val expiry = (parsedExpiry.value as? CvvDateState.CompleteExpiry)?.text.orEmpty()
            navigator.showMessage(cvvInput.value.orEmpty(), expiry)
            navigator.dismiss()
        }

        /** Cancel: closes the dialog through the navigator without a result. */
        fun negativeButtonClicked() {
            router.createNavigator(this@CvvDateDialogFragment).dismiss()
        }
    }

    /**
     * Only CompleteExpiry carries the normalized MM/YY text and can enable submit. The two
     * InvalidExpiry cases each map to their own error message.
     */
    sealed class CvvDateState {

        sealed class InvalidExpiry : CvvDateDialogFragment.CvvDateState() {

            object ExpiryIncorrect :
                CvvDateDialogFragment.CvvDateState.InvalidExpiry()


            object ExpiryInPast :
                CvvDateDialogFragment.CvvDateState.InvalidExpiry()

        }


        object IncompleteExpiry : CvvDateDialogFragment.CvvDateState()


        class CompleteExpiry(val text: String) : CvvDateDialogFragment.CvvDateState()
    }
}
