/*
 * Shows an account's info screen: onCreate builds a dependency graph and takes the view model from
 * it, and onCreateView binds the layout to an InfoItemsHolder whose LiveData values are all
 * derived from the view model's state. Each loaded state rebuilds the row list (document actions,
 * SMS switch, name, numbers, date, currency, balance, rate, payment procedure), while the other
 * states only switch the idle, loading and error flags. The fragment also opens a downloaded file,
 * starts the confirmation wizard for each emitted stage and reloads on its result, and shows a
 * snackbar on errors. viewModel must be set in onCreate before any view or holder code runs, since
 * they read it when they are built.
 */
package ru.raldeto.businessmobile.personal.drarenex.details.impl.info.view

import app.support.findComponent
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.idamobile.android.RaldeTo.R
import app.torlelin.CloseAccountAction
import app.torlelin.CopyAccountNumberAction
import app.torlelin.CopyContractNumberAction
import app.torlelin.RenameAccountAction
import app.torlelin.ShowAgreementAction
import app.torlelin.ShowRequisitesAction
import app.torlelin.ShowTariffAction
import accountdetails.databinding.AccountInfoBinding as FragmentDrareNexInfoBinding
import app.di4.DiFragmentHolder as DrareNexInfoModule
import accumulationdi.ApiProvider
import accumulationdi.ContextProvider
import app.di4.ModuleBindingFactory as InfoViewModelFactory
import accumulationdi.RepositoryFactory
import accumulationdi.ResourcesProvider
import accumulationdi.SchedulerProvider
import app.accum.AccumType
import app.ui2.Amount
import arch.ViewModelFactory
import app.livedata.map
import app.livedata.observeInViewDirect
import app.livedata.observeInViewLifecycle
import bundles.ModuleBundle
import dagger.internal.DoubleCheck
import api.confirm.ConfirmationWrapper as ConfirmationModule
import api.confirm.ConfirmationWizardFactory
import repositorydi.SourceFactory as ConfirmationApiFactory
import confirmation.wiring.ServiceFactory as ConfirmationRepositoryFactory
import org.threeten.bp.format.DateTimeFormatter
import app.divider.DividerItemDecoration
import factory.ModuleInteractorFactory
import app.encoding.proto.LazyFactory
import wiring.ChainedFactory as GatewayFactory
import handlers.HandlerFactory
import interactor.InteractorFactory
import app.fragment.host.FragmentArgumentProvider as FragmentProviderFactory
import app.productinfo.ProductInfoCopyValue
import app.productinfo.ProductInfoValue
import providers.ProviderPair
import mapperdi.MapperFactory as ConfirmationServiceFactory
import services.ConfirmationInteractorFactory
import biometricsdata.BiometricsRepositoryImplFactory as SourceFactory
import textformat.ViewUtils
import ru.raldeto.businessmobile.common.confirmation.impl.view.ConfirmationWizardActivity

class DrareNexInfoFragment : Fragment() {

    /**
     * Registered in a property initializer because AndroidX requires registerForActivityResult to
     * be called before the fragment is created; registering later, for example from an observer,
     * throws. Every result, whatever its code, goes to onConfirmActivityResult.
     */
    private val confirmationLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::onConfirmActivityResult
    )

    /**
     * Set only in onCreate; onCreateView, the inner row classes, the holder and the result
     * callback all read it, so none of them may run earlier.
     */
    lateinit var viewModel: DrareNexInfoViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Builds the screen's dependency graph and obtains the view model from it
        val dependencies = findComponent(this)
        val module = DrareNexInfoModule(this)
        val confirmationModule = ConfirmationModule(0)
        val apiProvider = ApiProvider(dependencies)
        val repositoryFactory = RepositoryFactory(module, apiProvider, 0)
        val interactorFactory = InteractorFactory(repositoryFactory, 13)
        val moduleInteractorFactory = ModuleInteractorFactory(module, interactorFactory, 26)
        val contextProvider = ContextProvider(dependencies)
        val confirmationProviders = ProviderPair.create(
            ConfirmationRepositoryFactory.create(
                confirmationModule,
                ConfirmationInteractorFactory.create(
                    ConfirmationServiceFactory.create(
                        confirmationModule,
                        GatewayFactory.create(ConfirmationApiFactory.create(confirmationModule, apiProvider))
                    ),
                    ResourcesProvider(dependencies)
                )
            ),
            HandlerFactory.create(confirmationModule, SourceFactory.create(SchedulerProvider(dependencies)))
        )
        val bundle = ModuleBundle(moduleInteractorFactory, contextProvider, confirmationProviders, 3)
        val infoViewModelFactory = InfoViewModelFactory(module, bundle, 0)
        val fragmentProviderFactory = FragmentProviderFactory(10, module)
        // DoubleCheck.provider memoizes the wrapped provider, so the factory gets the same
        // provided instance however often it asks.
        val factory = ViewModelFactory(
            DoubleCheck.provider(ProviderPair(infoViewModelFactory, fragmentProviderFactory, 7))
        )
        val fragment = module.fragment
        // ViewModelProvider keeps the instance across configuration changes and calls the factory
        // only when none exists yet, so the graph above is rebuilt on each onCreate but the view
        // model is not.
        val impl = ViewModelProvider(fragment, factory).get(DrareNexInfoViewModelImpl::class.java)
        // Each new fragment instance registers the retained view model as an observer of its own
        // lifecycle.
        fragment.lifecycle.addObserver(impl)
        viewModel = impl
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        val binding = DataBindingUtil.inflate<FragmentDrareNexInfoBinding>(
            inflater,
            R.layout.fragment_accumulation_account_info,
            container,
            false
        )
        // Binding expressions follow LiveData only with a lifecycle owner; the view's owner stops
        // those updates when the view is destroyed while the fragment stays on the back stack.
        binding.lifecycleOwner = viewLifecycleOwner
        // A new holder per view, so its state maps are built against the current viewModel.
        binding.holder = InfoItemsHolder()

        // An empty Optional does nothing; a file is opened through a content URI only while the
        // fragment is attached to an activity. getUriForFile throws IllegalArgumentException if
        // the file lies outside the paths configured for that authority.
        observeInViewLifecycle(viewModel.downloadAction) {
            it.valueOrNull()?.let { file ->
                activity?.let { activity ->
                    LazyFactory.openFile(
                        activity,
                        FileProvider.getUriForFile(
                            activity,
                            getString(R.string.file_provider_authority),
                            file
                        )
                    )
                }
            }
        }
        // Each emitted stage starts the wizard with the stage and its dependency factory as
        // extras; the wizard's result comes back through confirmationLauncher.
        observeInViewLifecycle(viewModel.confirmationStage) { stage ->
            confirmationLauncher.launch(
                Intent(requireContext(), ConfirmationWizardActivity::class.java)
                    .putExtra(
                        "dependenciesProvider",
                        ConfirmationWizardFactory
                    )
                    .putExtra("initialStage", stage)
            )
        }
        // Only ErrorState has an effect here: a null message falls back to the generic server
        // error text. The other states are drawn by the holder's bindings.
        observeInViewDirect(viewModel.state) { state ->
            when (state) {
                is DrareNexInfoViewModel.ViewState.ErrorState -> {
                    Snackbar.make(
                        binding.root,
                        state.message ?: getString(R.string.err_server),
                        Snackbar.LENGTH_LONG
                    ).show()
                }
                else -> Unit
            }
        }

        // Runs on every view creation, including a return from the back stack, so the data is
        // reloaded each time the view is rebuilt.
        viewModel.refresh()
        return binding.root
    }

    /**
     * A row with a title, an optional icon and a click action; the action objects passed in are
     * used as plain () -> Unit.
     */
    class ClickableItem(
        @JvmField
        val title: String,
        @JvmField
        val iconRes: Int,
        val action: () -> Unit
    ) {
        /**
         * Android never issues 0 as a resource ID, so 0 means no icon: iconRes 0 gives false, any
         * drawable ID gives true.
         */
        val hasIcon = iconRes != 0
    }

    /**
     * A read-only value above its label; spanCount and bold are fixed at 0 and false for every
     * instance.
     */
    class ValueItem(val value: String, val description: String) {
        val spanCount: Int = 0
        val bold: Boolean = false
    }

    /**
     * Like ValueItem, plus a hint and a "my choice" mark; being inner lets fragment return the
     * enclosing screen.
     */
    inner class ValueHintItem(
        val value: String,
        val description: String,
        hint: String?,
        val isMyChoice: Boolean
    ) {
        val spanCount: Int = 0
        val hint: CharSequence? = hint
        val bold: Boolean = false

        // The names the row's binding (accountdetails.databinding.InfoButtonBinding) reads
        // (LEFT-OUT.md, s16-N6): the value over its label, the "my choice" mark, the info button.
        @JvmField
        val title: String = value

        @JvmField
        val subtitle: String = description

        @JvmField
        val iconVisible: Boolean = isMyChoice

        /** No drawable of the tree names the mark: the icon keeps its layout default (empty). */
        @JvmField
        val iconRes: Int = 0

        /** The info button opens the hint in a bottom sheet: shown only when there is a hint. */
        @JvmField
        val buttonVisible: Boolean = !hint.isNullOrEmpty()

        val fragment: Fragment
            get() = this@DrareNexInfoFragment
    }

    /**
     * The SMS informing row; the list builds it only when the loaded model's recurring value is
     * non-null.
     */
    inner class SwitchableItem(
        val text: CharSequence?
    ) {
        /**
         * The loaded model's recurring value, or null in every other state, so each reload
         * replaces it.
         */
        val flag = viewModel.state.map {
            if (it is DrareNexInfoViewModel.ViewState.LoadedState
            ) {
                it.infoModel.recurring
            } else null
        }
        /**
         * False for null or empty text, for example when the model has no schedule.
         */
        val hasText = !text.isNullOrEmpty()

        /** The screen, whose child fragment manager the row's info button (AccountInfoSwitchBinding2) shows the text in. */
        val fragment: DrareNexInfoFragment get() = this@DrareNexInfoFragment

        /**
         * The switch's change (ui.listeners3.CheckedChangeListener). The flag is the account's SMS
         * informing, which the view model's setSmsInforming sends (with its confirmation); only a
         * change the user makes is sent, not the bind's copy of [flag] (as in ui.listeners'
         * CheckedChangeListener), since setSmsInforming needs the loaded state.
         */
        fun onCheckedChanged(button: android.widget.CompoundButton, checked: Boolean) {
            // isPressed drops the bind's programmatic set, and the comparison drops a press that
            // leaves the loaded value unchanged. Example: flag true, the user switches off, false
            // differs from true, so setSmsInforming(false) is sent; while flag.value is null any
            // pressed change is sent.
            if (button.isPressed && checked != flag.value) {
                viewModel.setSmsInforming(checked)
            }
        }
    }

    inner class InfoItemsHolder {
        /** The swipe-to-refresh gesture (ui.listeners3.RefreshListener): reloads through the view model. */
        fun onRefresh() = viewModel.refresh()

        /**
         * Rebuilt on every LoadedState and null in the other states. The list order is the order
         * on screen; the switch entry is null when recurring is null and is removed by
         * filterNotNull.
         */
        val items = viewModel.state.map {
            if (it is DrareNexInfoViewModel.ViewState.LoadedState
            ) {
                val f = this@DrareNexInfoFragment
                val model = it.infoModel
                // The three document rows share the PDF download icon and the close row has its
                // own icon. A null contract number shows as empty text. The rate appends a percent
                // sign ("7.5" becomes "7.5%"), takes termsUrl as its hint and is marked when
                // benefits equal AccumMyChoice. The opening date uses a two-digit day, the full
                // month name in the default locale and a four-digit year.
                val items = mutableListOf(
                    ClickableItem(
                        title = f.getString(R.string.person_accumulation_account_info_showdogovor),
                        iconRes = R.drawable.ic_icon_pdf_dowload,
                        action = ShowAgreementAction(f)
                    ),
                    ClickableItem(
                        title = f.getString(R.string.person_accumulation_account_info_requisites),
                        iconRes = R.drawable.ic_icon_pdf_dowload,
                        action = ShowRequisitesAction(f)
                    ),
                    ClickableItem(
                        title = f.getString(R.string.person_accumulation_account_info_tariff),
                        iconRes = R.drawable.ic_icon_pdf_dowload,
                        action = ShowTariffAction(f, model)
                    ),

                    ClickableItem(
                        title = f.getString(R.string.person_accumulation_account_info_close),
                        iconRes = R.drawable.icon_close_account,
                        action = CloseAccountAction(f)
                    ),
                    model.recurring?.let {
                        SwitchableItem(
                            text = model.schedule?.let {
                                // The switch text is built from the schedule's label, docId and
                                // value, or is null when there is no schedule.
                                ViewUtils.buildDescription(it.label, it.docId, it.value)
                            }
                        )
                    },


                    ProductInfoValue(
                        value = model.name,
                        description = f.getString(R.string.person_account_info_name_account),
                        onClick = RenameAccountAction(f, model)
                    ),
                    ProductInfoCopyValue(
                        value = model.description ?: "",
                        description = f.getString(R.string.person_account_info_contract_number),
                        onCopy = CopyContractNumberAction(f, model)
                    ),

                    ProductInfoCopyValue(
                        value = model.card.style.numberWithDividers(),
                        description = f.getString(R.string.person_account_info_account_number),
                        onCopy = CopyAccountNumberAction(f, model)
                    ),

                    ValueItem(
                        value = model.price.format(
                            DateTimeFormatter.ofPattern("dd MMMM yyyy")
                        ),
                        description = f.getString(R.string.person_account_info_begin_date_action)
                    ),
                    ValueItem(
                        value = model.currency,
                        description = f.getString(R.string.person_account_info_currency)
                    ),
                    ValueItem(
                        value = model.card.amount.toDisplayString(),
                        description = f.getString(R.string.person_account_info_current_balance)
                    ),


                    ValueHintItem(
                        value = model.card.fee.value + "%",
                        description = f.getString(R.string.person_accumulation_account_info_rate),
                        hint = model.termsUrl,
                        isMyChoice = model.card.benefits == AccumType.AccumMyChoice
                    ),
                    ValueItem(
                        value = model.paymentTypeName,
                        description = f.getString(R.string.person_accumulation_account_info_procedure_payment_rate)
                    )
                )
                // The filtered rows go to Amount with the view lifecycle owner, and each of the
                // four row classes is registered with the layout that draws it.
                Amount(
                    11,
                    viewLifecycleOwner,
                    items.filterNotNull()
                ).apply {
                    register(ClickableItem::class.java, R.layout.info_item_clickable, null)
                    register(ValueItem::class.java, R.layout.info_item_value_description, null)
                    register(ValueHintItem::class.java, R.layout.info_item_value_description_hint, null)
                    register(
                        SwitchableItem::class.java,
                        R.layout.info_item_switchable,
                        null
                    )
                }
            } else null
        }

        /**
         * Built from the fragment's context when the holder is created in onCreateView, while the
         * fragment is attached.
         */
        val divider = DividerItemDecoration(context)


        /**
         * The four flags map the same state. The sealed ViewState has exactly four subclasses, so
         * each state makes exactly one flag true; LoadingState is an object, so == matches it just
         * as is would.
         */
        val isIdle = viewModel.state.map {
            it is DrareNexInfoViewModel.ViewState.IdleState
        }
        val isLoading = viewModel.state.map {
            it == DrareNexInfoViewModel.ViewState.LoadingState
        }
        val isLoaded = viewModel.state.map {
            it is DrareNexInfoViewModel.ViewState.LoadedState
        }
        val isError = viewModel.state.map {
            it is DrareNexInfoViewModel.ViewState.ErrorState
        }

    }

    /**
     * The result code and data are ignored: any return from the wizard, including a cancel,
     * reloads the screen.
     */
    private fun onConfirmActivityResult(result: ActivityResult) {
        viewModel.refresh()
    }

    companion object {
        /** Read, and not used, by AccountInfoSwitchBinding2's info button before it shows the sheet. */
        const val DEFAULT_FLAG = 0
    }
}
