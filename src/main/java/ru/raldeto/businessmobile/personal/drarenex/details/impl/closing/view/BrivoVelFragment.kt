/*
 * Shows the closing screen for an account, with a pager of other products, an info text and a
 * close button, all bound through a data-binding layout. Dependencies are injected in onCreate,
 * and onCreateView then builds a ClosingState whose field initializers read the injected contract,
 * so it must only be built after injection. Swiping the pager writes the shown product into the
 * contract's closingActions, which drives whether closing is enabled. The contract's navigation
 * events start a confirmation wizard activity, and any return from it finishes the host activity,
 * while error messages show an alert dialog.
 */
package ru.raldeto.businessmobile.personal.drarenex.details.impl.closing.view

import app.support.fragmentUserComponent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.idamobile.android.RaldeTo.R
import brivovel.BrivoVelContract
import accountclosingdi.DaggerBrivoVelComponent
import accountclosingdi.ViewModelFactory
import app.ui2.BindingPagerAdapter
import utils.screen as logScreenView
import app.livedata.ScreenDensityResolver
import app.livedata.map
import app.livedata.observeInViewDirect
import app.livedata.observeInViewLifecycle
import api.confirm.ConfirmationWizardFactory
import accountdetails.databinding.BrivoVelBinding as FragmentAccumulationAccountClosingBinding
import app.component.FeatureComponent
import app.ui4.PageSelectedListener
import money.Money
import app.taltavia.TaltaViaFactory
import app.promo.PromoOfferBase
import ru.raldeto.businessmobile.common.confirmation.impl.view.ConfirmationWizardActivity
import javax.inject.Inject

class BrivoVelFragment : Fragment() {

    @Inject
    lateinit var urlTemplateProcessor: ScreenDensityResolver

    @Inject
    lateinit var viewModel: BrivoVelContract

    @Inject
    lateinit var pagerItemMapper: TaltaViaFactory

    /**
     * Registered as a property initializer so the launcher exists before the fragment is created,
     * as the activity result API requires; the callback ignores the result code, so a cancelled
     * confirmation also finishes the activity.
     */
    val confirmationLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            requireActivity().finish()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Every lateinit field is set here, before onCreateView runs, which ClosingState depends
        // on.
        DaggerBrivoVelComponent.builder()
            .featureComponent(fragmentUserComponent() as FeatureComponent)
            .viewModelFactory(ViewModelFactory(this))
            .build()
            .inject(this)

        logScreenView(R.string.appmetrica_screen_accumulation_account_close)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentAccumulationAccountClosingBinding.inflate(
            inflater,
            container,
            false
        ).also {
            it.lifecycleOwner = viewLifecycleOwner
            // A new state is made for each created view, and its init block registers the
            // observers, so they are set up again whenever the view is recreated.
            it.closingState = ClosingState()
            it.toolbar.setNavigationOnClickListener {
                requireActivity().finish()
            }
        }
            .root
    }

    inner class ClosingState {

        /** The screen this state belongs to (the binding reports its button click through it). */
        fun getOwner(): BrivoVelFragment = this@BrivoVelFragment

        @JvmField
        val loading = viewModel.closingLoading
        @JvmField
        val pageListener = object : PageSelectedListener() {
            override fun onPageChanged(position: Int) {
                // Nothing is written when the list is null or empty, so closingActions keeps its
                // last value; with three products, moving to page 1 stores the second product, and
                // closeEnabled then turns true.
                val list = viewModel.closingEnabled.value

                if (!list.isNullOrEmpty()) {
                    (viewModel.closingActions as MutableLiveData<PromoOfferBase>).value = list[position]
                }
            }
        }

        /**
         * Each new closingEnabled list yields a fresh adapter.
         */
        @JvmField
        val products = viewModel.closingEnabled.map { list ->
            ProductPagerAdapter(list)
        }

        @JvmField
        val isClosable: Boolean = viewModel.isClosingConfirmed

        @JvmField
        val closeEnabled = viewModel.closeResult

        @JvmField
        val urlText: String? =
            urlTemplateProcessor.resolveTemplate(viewModel.accountModel.urlTemplate)

        @JvmField
        val amount: Money = viewModel.accountModel.amount

        /**
         * The currency code picks the icon, for example "USD" gives the dollar icon, while any
         * unlisted code such as "GBP" gives null.
         */
        @JvmField
        @DrawableRes
        val currencyIcon: Int? = when (amount.currency.code) {
            "RUB" -> R.drawable.ic_currency_rouble
            "USD" -> R.drawable.ic_currency_dollar
            "EUR" -> R.drawable.ic_currency_euro
            else -> null
        }

        /**
         * Keeps the last five characters, so "40817810000012345" becomes "*12345", and a shorter
         * number such as "123" becomes "*123".
         */
        @JvmField
        val maskedAccountNumber = "*" + viewModel.accountModel.accountNumber.number.takeLast(5)

        @JvmField
        val infoText = viewModel.closingEnabled.map { list ->
            when {
                // An empty candidate list selects the text for having nothing to transfer to.
                list.isEmpty() -> getString(R.string.person_accumulation_account_closing_info1_nothing)
                else -> getString(R.string.person_accumulation_account_closing_info1_account)
            }
        }

        @JvmField
        val accountName = viewModel.accountModel.accountNumber.displayName ?: ""

        init {
            // Each stage becomes a wizard launch carrying the wizard factory and the stage; if the
            // fragment has no context at that moment, the event is dropped.
            this@BrivoVelFragment.observeInViewLifecycle(viewModel.navigationEvents) { confStage ->

                context?.let {
                    val intent = Intent(it, ConfirmationWizardActivity::class.java)
                        .putExtra("dependenciesProvider", ConfirmationWizardFactory)
                        .putExtra("initialStage", confStage)

                    confirmationLauncher.launch(intent)
                }
            }
            // A null message, which the view model sets for errors that are not ServiceError,
            // falls back to the generic server error text.
            this@BrivoVelFragment.observeInViewDirect(viewModel.errorMessage) {
                AlertDialog.Builder(requireContext(), R.style.CustomDialogWithMinWidth)
                    .setTitle(getString(R.string.error))
                    .setMessage(it ?: getString(R.string.err_server))
                    .setPositiveButton(R.string.ok, null)
                    .show()
            }
        }
    }

    inner class ProductPagerAdapter(list: List<PromoOfferBase>) :
        BindingPagerAdapter<PromoOfferBase>(18, this@BrivoVelFragment, list) {
        override fun prepareItem(context: Context, item: PromoOfferBase): Any {
            // Each offer is turned into a pager item by the injected factory, with its amount
            // wrapped in a new LiveData.
            return pagerItemMapper.create(item, null, MutableLiveData(item.amount))
        }

        init {
            registerLayout(PromoOfferBase::class.java, R.layout.product_pager_item, null)
        }
    }

    companion object {
        /** Read, and not used, by R8's merged listener app.ui.input.ClickDispatcher before its cast. */
        const val defaultCode = 0
    }
}
