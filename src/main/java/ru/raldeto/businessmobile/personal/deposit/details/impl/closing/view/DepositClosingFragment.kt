/*
 * Shows the screen for closing a deposit: a list with the product card, a notice, the opening date
 * and the two payout accounts, plus a loading flag. onCreate builds the dependency graph by hand,
 * gets DepositClosingViewModelImpl through ViewModelProvider, registers it as a lifecycle observer
 * and reads the DepositDetails arguments. All three lateinit fields must be set there, because
 * ClosingState reads them in its initializers. onCreateView binds a fresh ClosingState; its
 * LiveData turn the view model's closing text into list rows, and its observers launch the
 * confirmation wizard or show error snackbars. When the wizard returns, the host activity is
 * finished.
 */
package ru.raldeto.businessmobile.personal.deposit.details.impl.closing.view

import androidx.activity.result.contract.ActivityResultContracts
import app.support.fragmentUserComponent
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelProvider
import app.component.FeatureComponent as CommonDependencies
import arguments.ArgumentsProviderFactory
import dagger.internal.DoubleCheck
import checks.NullChecks
import app.deposit.DepositDetails
import injection.ComponentHolder as BaseDependencyProvider
import closingdi.DepositClosingModule
import sberproductdi.SessionProvider as ExtraDependencyProvider
import sberproductdi.BiometricsProvider as ServiceDependencyProvider
import closinginteractors.InteractorProviderFactory
import deposit.closing.DepositClosingViewModel
import com.idamobile.android.RaldeTo.R
import api.confirm.ConfirmationWrapper as CommonModule
import api.confirm.ConfirmationWizardFactory
import confirmationapi.ConfirmationRepositoryFactory as CommonBindingFactory
import confirmationapi.ConfirmationServiceFactory as CommonDependencyFactory
import confirmation.ConfirmationInteractorFactory as CompositeProviderFactory
import app.deposit.binding.DepositClosingBaseBinding
import org.threeten.bp.format.DateTimeFormatter
import helpers.ViewUtils
import app.livedata.ScreenDensityResolver
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import app.livedata.map as mapValue
import app.livedata.observeInViewDirect
import app.livedata.observeInViewLifecycle
import merged.MergedProviderFactory
import confirmationremote.ConfirmationRemoteFactory as ModuleBindingFactory
import modulefactories.ModuleProviderFactory
import money.Money
import pairs.PairProviderFactory
import providerfactories.ModuleDependencyFactory
import ru.raldeto.businessmobile.common.confirmation.impl.view.ConfirmationWizardActivity
import biometricsdi.BiometricsRepositoryFactory as ServiceBindingFactory
import repository.RepositoryFactory as SingletonFactory
import biometricsdata.BiometricsRepositoryImplFactory as SourceFactory
import app.ui2.Amount
import app.ui2.DialogUtils
import app.divider.DividerItemDecoration
import wrappers.ProviderWrapperFactory

class DepositClosingFragment : Fragment() {

    /**
     * Resolves the product's background URL template; assigned in onCreate from the component and
     * read by ClosingState when it builds the product row.
     */
    lateinit var urlTemplateProcessor: ScreenDensityResolver

    lateinit var viewModel: DepositClosingViewModel

    lateinit var args: DepositDetails

    /**
     * Registered as a field initializer, so it exists before the fragment is created, as the
     * Activity Result API requires; whatever result the confirmation wizard returns, the host
     * activity is finished.
     */
    val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { activity?.finish() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Dependency graph of the screen, assembled by hand
        val component = fragmentUserComponent()
        // The view model store, lifecycle owner and arguments bundle below all come from the
        // fragment held by this module.
        val module = DepositClosingModule(this)
        val commonModule = CommonModule(0)
        val baseProvider = BaseDependencyProvider(component)
        // Each factory in this chain wraps the one before it; the chain ends in viewModelProvider,
        // which merges the interactor provider with the arguments provider.
        val dependencyFactory = ModuleDependencyFactory(module, baseProvider, 8)
        val wrappedFactory = ProviderWrapperFactory(dependencyFactory, 26)
        val moduleProvider = ModuleProviderFactory(module, wrappedFactory, 4)
        // Confirmation part of the graph. Every factory here except the biometrics source is built
        // on the shared commonModule, and the result is paired with moduleProvider below.
        val compositeProvider = CompositeProviderFactory.create(
            CommonBindingFactory.create(
                commonModule,
                MergedProviderFactory.create(
                    ModuleBindingFactory.create(
                        commonModule,
                        SingletonFactory.create(CommonDependencyFactory.create(commonModule, baseProvider))
                    ),
                    ExtraDependencyProvider(component)
                )
            ),
            ServiceBindingFactory.create(commonModule, SourceFactory.create(ServiceDependencyProvider(component)))
        )
        val pairProvider = PairProviderFactory(moduleProvider, compositeProvider, 16)
        val interactorProvider = InteractorProviderFactory(module, pairProvider, 5)
        val argumentsProvider = ArgumentsProviderFactory(12, module)
        val viewModelProvider = MergedProviderFactory(interactorProvider, argumentsProvider, 14)

        // The cast requires the fragment component to also implement FeatureComponent; if it does
        // not, a ClassCastException is thrown here.
        val processor = (component as CommonDependencies).urlTemplateProcessor
        NullChecks.checkFromComponent(processor)
        urlTemplateProcessor = processor

        // DoubleCheck.provider caches the first value it produces, so repeated get calls through
        // the factory return one instance.
        val factory = DaggerViewModelFactory(DoubleCheck.provider(viewModelProvider))
        val owner = module.fragment
        // ViewModelProvider returns the retained instance if one already exists for this owner, so
        // the factory is consulted only on first creation. A recreated fragment gets the earlier
        // view model along with its loaded state.
        val closingViewModel = ViewModelProvider(owner, factory).get(DepositClosingViewModelImpl::class.java)
        // This runs on every onCreate, so the view model's onCreate callback, which loads the
        // closing notice, runs again for each new fragment instance, including after recreation.
        owner.lifecycle.addObserver(closingViewModel)
        viewModel = closingViewModel

        val bundle = owner.requireArguments()
        // The non-null cast throws if the bundle yields null or another type, so the screen cannot
        // proceed without DepositDetails.
        val closingArgs = ViewUtils.readArgs(bundle) as DepositDetails
        NullChecks.checkFromProvider(closingArgs)
        args = closingArgs

        ViewUtils.trackScreen(this, R.string.appmetrica_screen_deposit_close)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = DepositClosingBaseBinding.inflate(
            inflater,
            container,
            false,
        )
        // With the view lifecycle owner, bound LiveData stop updating once the view is destroyed,
        // even while the fragment itself is still alive.
        binding.lifecycleOwner = viewLifecycleOwner
        // A new ClosingState is created for each view. Its initializers read viewModel, args and
        // urlTemplateProcessor, so onCreate must have run first.
        binding.viewModel = ClosingState()
        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }
        return binding.root
    }

    /**
     * Binding model for the screen. Its properties and init blocks run in declaration order, so
     * the observers in the last init block are registered after closingInfo is set up.
     */
    inner class ClosingState {
        /** The screen, for the binding's close click (its view model and arguments). */
        @JvmField val fragment: DepositClosingFragment = this@DepositClosingFragment

        val closingInfoFlag = viewModel.isLoading()

        /**
         * True only while the view model has published no closing text. The value is seeded from
         * the source's current value, so it is correct before any emission, because addSource
         * delivers only while the mediator is observed. After onCreate's load finishes, whether it
         * succeeds or fails, the value becomes false.
         */
        val hasNoErrors: MediatorLiveData<Boolean> = viewModel.getSuccessState().let { source ->
            MediatorLiveData<Boolean>().apply {
                addSource(source) { value = it == null }
                value = source.value == null
            }
        }

        init {
            urlTemplateProcessor.resolveTemplate(args.depositInfo.product.backgroundUrlTemplate)
        }

        val divider = DividerItemDecoration(context)

        /**
         * Maps each published closing text to a list adapter of five rows. An empty text, which
         * the view model publishes when loading fails, is replaced by the default notice string;
         * any other text is shown as received.
         */
        val closingInfo = mapValue(viewModel.getSuccessState()) { earlyClosingInfo: String ->
            val owner = viewLifecycleOwner
            val depositInfo = args.depositInfo

            // Day, full month name and four-digit year, formatted in the default locale.
            val dateFormat = DateTimeFormatter.ofPattern("dd MMMM yyyy")

            val product = depositInfo.product
            val backgroundUrl = urlTemplateProcessor.resolveTemplate(product.backgroundUrlTemplate)
            val productItem = ProductItem(
                product.name,
                product.amount,
                backgroundUrl,
            )

            val notice = if (earlyClosingInfo.isEmpty())
                getString(R.string.person_close_deposit_notice)
            else
                earlyClosingInfo
            val noticeLine = if (depositInfo.endDate.format(dateFormat) != null)
                getString(R.string.person_close_deposit_line1)
            else
                null
            val noticeItem = NoticeItem(notice, noticeLine)

            val openDateItem = DetailItem(
                getString(R.string.person_close_deposit_open_date),
                depositInfo.openDate.format(dateFormat)
            )

            // A missing payout account shows as an empty value; the row itself is still added.
            val depositPaymentItem = DetailItem(
                getString(R.string.person_close_deposit_account_deposit_payment),
                depositInfo.depositPaymentAccount?.displayName()
                    ?: ""
            )
            val interestPaymentItem = DetailItem(
                getString(R.string.person_close_deposit_account_interest_payment),
                depositInfo.interestPaymentAccount?.displayName()
                    ?: ""
            )

            // Each row class is bound to its own layout, so the three DetailItem rows share one
            // layout.
            Amount<Any>(
                11,
                owner,
                arrayListOf<Any>(productItem, noticeItem, openDateItem, depositPaymentItem, interestPaymentItem)
            ).apply {
                registerLayout(
                    ProductItem::class.java,
                    R.layout.deposit_close_item_product_widget,
                    null
                )

                registerLayout(
                    NoticeItem::class.java,
                    R.layout.deposit_close_item_notice,
                    null
                )

                registerLayout(
                    DetailItem::class.java,
                    R.layout.deposit_close_item_value_description,
                    null
                )
            }
        }

        init {
            // Each confirmation stage the view model emits opens the confirmation wizard, with the
            // stage and the wizard's dependency factory passed as extras. Nothing is launched when
            // the fragment has no context, and the wizard's result arrives at resultLauncher.
            observeInViewLifecycle(
                this@DepositClosingFragment,
                viewModel.getClosingEvents(),
            ) { confStage ->
                context?.let { c ->
                    resultLauncher.launch(Intent(c, ConfirmationWizardActivity::class.java)
                        .putExtra("dependenciesProvider", ConfirmationWizardFactory)
                        .putExtra("initialStage", confStage),
                    )
                }
            }

            // A null message, which the view model sets for errors that are not ServiceError,
            // falls back to the generic server error text.
            observeInViewDirect(this@DepositClosingFragment, viewModel.errorMessage) { message ->
                DialogUtils.showSnackbarWithAction(
                    this@DepositClosingFragment,
                    message ?: getString(R.string.err_server)
                )
            }
        }
    }

    /**
     * Row model for the product card: title, amount and resolved background image URL.
     */
    inner class ProductItem(
        val productTitle: String,
        val product: Money?,
        val backgroundUrl: String?,
    ) {
        val productNumber: String? = null

        // The card's values under the names its binding (app.deposit.binding.ClosingCardBinding)
        // reads as fields: the line under the title (shown only when set) and the card image.
        @JvmField val productName = productNumber
        @JvmField val cardImage = backgroundUrl
    }

    /**
     * Notice row: the closing notice as the title and an optional second line as the description.
     */
    inner class NoticeItem(
        val title: String?,
        val description: String?,
    )

    /**
     * Row model for a label and value pair, used for the opening date and both payout accounts.
     */
    inner class DetailItem(
        val label: String?,
        val value: String?,
    ) {
        val type: Int = 0

        /** [type] as the row's icon resource, as its binding (app.deposit.binding.ClosingStatusBinding) reads it (0: none). */
        @JvmField val icon = type
    }
}
