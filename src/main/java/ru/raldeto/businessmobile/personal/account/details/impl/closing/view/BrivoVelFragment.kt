/*
 * Shows the account-closing screen. onCreate gets the view model from the feature component and
 * registers it for this fragment's lifecycle events. ClosingBindings then exposes the view model's
 * LiveData to the layout, mapped for display. Each closingState emission opens the confirmation
 * wizard, and the host activity finishes once the wizard returns RESULT_OK. Errors appear in an
 * alert dialog.
 */
package ru.raldeto.businessmobile.personal.account.details.impl.closing.view

import app.support.fragmentUserComponent
import app.account.closing.BrivoVelViewModel
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.closing.holder.ClosingFragmentHolder
import com.idamobile.android.RaldeTo.R
import app.component.FeatureComponent
import api.confirm.ConfirmationWizardFactory
import account.details.databinding.BrivoVelBindingBase as FragmentAccountClosingBinding
import sollarel.ScreenIntentFactory
import ru.raldeto.businessmobile.common.confirmation.impl.view.ConfirmationWizardActivity
import app.livedata.ScreenDensityResolver
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import app.livedata.map
import app.livedata.observeInViewDirect
import app.livedata.observeInViewLifecycle

class BrivoVelFragment : Fragment() {

    lateinit var viewModel: BrivoVelViewModel

    lateinit var urlTemplateProcessor: ScreenDensityResolver

    lateinit var navigator: ScreenIntentFactory

    /**
     * Any result other than RESULT_OK leaves the user on this screen.
     */
    private val confirmationLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            requireActivity().finish()
        }
    }

    /**
     * Passes RESULT_OK through to the host activity's result and turns every other code into
     * DEFAULT_CODE, then finishes. For example, resultCode 1 becomes 0.
     */
    @JvmField
    val closeLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val code = when (result.resultCode) {
            Activity.RESULT_OK -> Activity.RESULT_OK
            else -> DEFAULT_CODE
        }
        requireActivity().apply {
            setResult(code)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the user component is not a FeatureComponent.
        val appComponent = fragmentUserComponent() as FeatureComponent
        val holder = ClosingFragmentHolder(fragment = this)
        urlTemplateProcessor = checkNotNull(appComponent.screenDensityResolver())
        val viewModelFactory = DaggerViewModelFactory(appComponent.provideBrivoVelViewModelFactory(holder))
        // The provider is scoped to this fragment, so a recreated fragment gets the same view
        // model instance back.
        val model = ViewModelProvider(holder.fragment, viewModelFactory).get(BrivoVelViewModelImpl::class.java)
        holder.fragment.lifecycle.addObserver(model)
        viewModel = model
        navigator = checkNotNull(appComponent.screenIntentFactory())
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentAccountClosingBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.bindings = ClosingBindings()
        binding.close.setNavigationOnClickListener { requireActivity().onBackPressed() }
        return binding.root
    }

    /**
     * Must be built only after onCreate has set viewModel and urlTemplateProcessor, because its
     * fields read them when it is constructed.
     */
    inner class ClosingBindings {
        /** The screen (the binding's clicks reach its view model and navigator here). */
        @JvmField
        val fragment: BrivoVelFragment = this@BrivoVelFragment

        @JvmField
        val progressVisible = viewModel.loading
        @JvmField
        val submitEnabled = viewModel.closeRequest

        @JvmField
        val url = viewModel.account.map { urlTemplateProcessor.resolveTemplate(it.backgroundUrlTemplate) }
        @JvmField
        val currency = viewModel.account.map { it.amount }
        /**
         * True while the balance is nonzero. It throws if amount is null.
         */
        @JvmField
        val closeEnabled = viewModel.account.map { !it.amount!!.isZero }
        @JvmField
        val currencyIcon = currency.map {
            // Any currency other than these three gives no icon (null).
            when (it.currency.code) {
                "EUR" -> R.drawable.ic_currency_euro
                "RUB" -> R.drawable.ic_currency_rouble
                "USD" -> R.drawable.ic_currency_dollar
                else -> null
            }
        }
        @JvmField
        val maskedNumber = viewModel.account.map { "*" + it.category!!.number() }
        @JvmField
        val title = viewModel.account.map { it.category!!.title() }

        /** The binding's names: the product button and label show while the balance is nonzero, the submit
         * button's progress while the closing loads. */
        @JvmField
        val buttonsVisible = closeEnabled

        @JvmField
        val submitLoading = progressVisible

        init {
            // Each stage emitted opens a new wizard with that stage as "initialStage". If the
            // fragment has no context, nothing is launched.
            this@BrivoVelFragment.observeInViewLifecycle(viewModel.closingState) {
                context?.run {
                    Intent(this, ConfirmationWizardActivity::class.java).apply {
                        putExtra("dependenciesProvider", ConfirmationWizardFactory)
                        putExtra("initialStage", it)
                    }.also(confirmationLauncher::launch)
                }
            }

            // A null message falls back to the generic server error text.
            this@BrivoVelFragment.observeInViewDirect(viewModel.errorMessage) {
                requireContext().let { AlertDialog.Builder(it, R.style.CustomDialogWithMinWidth) }
                        .setTitle(getString(R.string.error))
                        .setMessage(it ?: getString(R.string.err_server))
                        .setPositiveButton(R.string.ok, null)
                        .show()
            }
        }
    }

    companion object {
        const val DEFAULT_CODE = 0

    }
}
