/*
 * Hosts the first registration step, where a card number is typed or scanned and then submitted.
 * onCreate builds the view model through a dependency component and ViewModelProvider, then reacts
 * to its FirstState. Error shows a dialog, and Success navigates on with the response bundled.
 * onCreateView binds the layout to FirstViewModel, installs the card mask and wires the toolbar,
 * the next button and the camera icon inside the card field. Tapping that icon requests camera
 * permission. If it is granted, the card.io scanner starts, and a scanned number is written into
 * the field.
 */
package ru.raldeto.businessmobile.registration.impl.first.view

import analytics.Analytics
import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.idamobile.android.RaldeTo.R
import common.AppUtils
import app.databinding3.RegistrationFirstBinding
import firstdi.DaggerRegistrationFirstComponent
import app.registration.first.RegistrationFirstHolder
import formatting.MaskTextWatcher
import io.card.payment.CardIOActivity
import io.card.payment.CreditCard
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import app.livedata.map
import app.livedata.observeNonNull
import app.input.mask.CardMaskFilter
import androidx.navigation.fragment.NavHostFragment
import registrationfirst.NextClickListener
import app.registration.first2.RegistrationFirstPresenter
import utils.ViewUtils

class RegistrationFirstFragment : Fragment() {

    companion object {
        /** The card scanner's request code, read by the screen's listeners. */
        const val requestCode = 1
    }

    /**
     * Nullable because the view lives shorter than the fragment. onDestroyView clears it.
     */
    var binding: RegistrationFirstBinding? = null
    lateinit var viewModel: RegistrationFirstPresenter
    /**
     * Assigned in onCreateView. The touch listener and the scan callback both use it, so they
     * expect a view to have been created.
     */
    lateinit var cardnum: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        val di = RegistrationFirstHolder(this)
        val component = DaggerRegistrationFirstComponent.factory().create(
            appComponent = Analytics.appComponent(
                fragment = this
            ),
            holder = di
        )
        // Called only when the provider has no stored instance, so after recreation the existing
        // view model and its request carry over.
        val factory = DaggerViewModelFactory {
            RegistrationFirstViewModelImpl(
                interactor = component.interactor(),
            )
        }
        val model = ViewModelProvider(di.fragment, factory)
            .get(RegistrationFirstViewModelImpl::class.java)
        di.fragment.lifecycle.addObserver(model)
        viewModel = model
        super.onCreate(savedInstanceState)
        observeNonNull(viewModel.state) {
            // Idle and Loading need no action here.
            when (it) {
                is FirstState.Idle -> {
                }
                is FirstState.Loading -> {
                }
                is FirstState.Error -> {
                    // err_conn replaces the null message given for any failure that is not a
                    // ServiceError.
                    showError(
                        message = it.message ?: getString(R.string.err_conn)
                    )
                }
                is FirstState.Success -> {
                    // Passes the nav controller, the action id and the response as a Bundle to
                    // AppUtils.sendQuietly. Because the view model resets to Idle on stop, this
                    // Success is not delivered again to an observer attached later.
                    AppUtils.sendQuietly(
                        NavHostFragment.findNavController(this),
                        R.id.action_registrationFirstFragment_to_registrationConfirmFragment,
                        ViewUtils.toBundle(it.response)
                    )
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inflated = DataBindingUtil.inflate<RegistrationFirstBinding>(
            inflater,
            R.layout.registration_first_fragment,
            container,
            false
        )
        binding = inflated
        inflated.lifecycleOwner = viewLifecycleOwner
        // FirstViewModel reads viewModel as it is built, so this depends on onCreate having
        // assigned it.
        inflated.viewModel = FirstViewModel()

        binding?.let {
            it.toolbar.setNavigationOnClickListener {
                // finishAffinity closes the host activity together with the activities below it in
                // the task that share its affinity.
                requireActivity().finishAffinity()
            }

            cardnum = it.cardNumberInput
            // Places the camera icon in the end (right) slot, which is index 2 of
            // compoundDrawables, the slot CardNumberTouchListener checks.
            cardnum.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.ic_icon_photo_camera_chat, 0
            )
            cardnum.setOnTouchListener(CardNumberTouchListener())
            it.nextButton.setOnClickListener(NextClickListener(it, this))
            MaskTextWatcher(CardMaskFilter(true)).installOn(cardnum)
        }
        return inflated.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held while the fragment itself
        // lives on.
        binding = null
    }

    inner class FirstViewModel {

        /**
         * This and loadingState are exact opposites. Only Loading disables input and shows
         * progress; Idle, Error and Success all enable it.
         */
        val enabledState = viewModel.state.map {
            it !is FirstState.Loading
        }

        val loadingState = viewModel.state.map {
            it is FirstState.Loading
        }
    }

    /**
     * The caller has already resolved the message, so unlike the finish screen's dialog there is
     * no fallback here.
     */
    fun showError(message: String) {
        AlertDialog.Builder(requireContext(), R.style.CustomDialogWithMinWidth)
            .setTitle(getString(R.string.error_connect))
            .setMessage(message)
            .setPositiveButton(getString(android.R.string.ok), null)
            .show()
    }

    /** Asks for the camera when the camera icon at the end of the card number field is tapped. */
    inner class CardNumberTouchListener : View.OnTouchListener {
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {

            // Only the release is inspected, so down and move events go on to the field's normal
            // handling.
            if (event != null && event.action == MotionEvent.ACTION_UP) {
                val x = event.x
                cardnum.run {
                    // compoundDrawables lists left, top, right and bottom, so index 2 is the icon
                    // set in onCreateView. It is null if no icon is set.
                    val rightDrawable = compoundDrawables[2]
                    // Hit test example: with a field 600 px wide and an icon 48 px wide, a release
                    // at x ≥ 552 counts as a tap on the icon.
                    rightDrawable?.let {
                        // x is relative to the field, as its width is.
                        if (x >= width - it.bounds.width()) {
                            permissionLauncher.launch(Manifest.permission.CAMERA)
                            // Returning true keeps the EditText's own onTouchEvent from also
                            // handling this release.
                            return true
                        }
                    }
                }
            }
            // Any other touch returns false, so the field behaves as usual.
            return false
        }
    }

    /**
     * Registered while the fragment is being constructed, which meets the rule that
     * registerForActivityResult is called before the fragment is created. A denied permission does
     * nothing.
     */
    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it) {
                launchCardScanner()
            }
        }

    val cardScanLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val card = result.data?.getParcelableExtra<CreditCard>(CardIOActivity.EXTRA_SCAN_RESULT)
            // A cancelled scan carries no CreditCard extra, so the field keeps its current text.
            if (card != null) {
                cardnum.setText(card.cardNumber)
            }
        }

    fun launchCardScanner() {
        val cardIoIntent = Intent(context, CardIOActivity::class.java)

        // Flags passed to card.io under its string keys, as their names state: no manual entry, no
        // confirmation step and no logo.
        cardIoIntent.putExtra("io.card.payment.suppressManual", true)
        cardIoIntent.putExtra("io.card.payment.suppressConfirmation", true)
        cardIoIntent.putExtra("io.card.payment.hideLogo", true)
        cardScanLauncher.launch(cardIoIntent)
    }
}
