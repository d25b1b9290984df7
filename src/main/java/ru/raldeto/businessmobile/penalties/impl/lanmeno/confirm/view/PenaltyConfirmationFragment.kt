/*
 * Shows the confirmation screen for paying penalties and turns the view model's state into values
 * for a data-binding layout. onCreate builds the view model from dependencies found for the
 * fragment, registers it as a lifecycle observer and only then calls super.onCreate. onCreateView
 * inflates the binding and gives it a fresh ConfirmationBindings. That object reads the arguments
 * and the view model when it is built, so it depends on onCreate having already run. Its fixed
 * texts come from the unpacked AmountRange, and its MediatorLiveData fields derive icon,
 * visibility and label values from viewModel.state.
 */
package ru.raldeto.businessmobile.penalties.impl.lanmeno.confirm.view

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.databinding.penalties.ConfirmationBinding
import app.livedata.MoneySpannable
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import app.livedata.map as map2
import app.livedata.observeDirect
import app.ui2.AlphaSpan
import amountrange.AmountRange
import app.utils.unpack as readArgs
import bindings.RepositoryBindingFactory
import dependencies.ApiServiceProvider
import dependencies.SessionProvider
import factories.ServiceFactory
import factories.ViewModelImplFactory
import app.support.findDependencies
import interactor.InteractorFactory
import modules.CommonModule
import money.Money
import providermap.ProviderMap
import providers.IndexedProvider
import repository.RepositoryFactory
import viewmodel.PenaltyConfirmationViewModel
import com.idamobile.android.RaldeTo.R

/**
 * Fragment for the confirmation screen; it builds its own view model and hands a
 * ConfirmationBindings presenter to the layout.
 */
class PenaltyConfirmationFragment : Fragment() {

    /**
     * Assigned in onCreate before super.onCreate, so it is set before onCreateView builds the
     * presenter that reads it; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: PenaltyConfirmationViewModel

    /**
     * Read on first use, which is when ConfirmationBindings is built; requireArguments throws if
     * the fragment has no arguments, and the cast throws if the unpacked value is not an
     * AmountRange.
     */
    val args by lazy { requireArguments().readArgs() as AmountRange }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The view model graph is assembled before the fragment state is restored
        val dependencies = findDependencies(this)
        val module = CommonModule(0)
        val viewModelImplProvider = ViewModelImplFactory.create(
            module,
            InteractorFactory.create(
                RepositoryBindingFactory.create(
                    module,
                    RepositoryFactory.create(ServiceFactory.create(module, ApiServiceProvider(dependencies)))
                )
            ),
            SessionProvider(dependencies)
        )
        val viewModelFactory = DaggerViewModelFactory(ProviderMap.create(IndexedProvider(viewModelImplProvider, 15)))
        // The provider is scoped to this fragment, so a stored instance is reused across
        // configuration changes and the factory runs only when none exists yet.
        val viewModelImpl = ViewModelProvider(this, viewModelFactory)
            .get(PenaltyConfirmationViewModelImpl::class.java)
        // Registers the view model with this fragment's lifecycle so it gets lifecycle events;
        // because the instance can outlive a recreated fragment, it is added to each new
        // fragment's lifecycle in turn.
        lifecycle.addObserver(viewModelImpl)
        viewModel = viewModelImpl

        super.onCreate(savedInstanceState)

        observeDirect(viewModel.state) {}
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = ConfirmationBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            // Binds LiveData expressions to the view's lifecycle rather than the fragment's, so
            // updates stop when the view is destroyed and resume for a new view.
            lifecycleOwner = viewLifecycleOwner
            // A new presenter is built for every view creation, so its fixed texts are read from
            // args and resources again each time.
            presenter = ConfirmationBindings()
        }

        binding.toolbar.setNavigationOnClickListener {
            // Toolbar navigation goes back to the previous navigation destination.
            findNavController().popBackStack()
        }

        return binding.root
    }

    /**
     * Presenter exposed to the layout; being inner, it reads the fragment's args, viewModel and
     * getString, so it must be built after onCreate and while the fragment is attached.
     */
    inner class ConfirmationBindings {

        // The screen itself, for the binding's click handlers (close finishes its activity, confirm calls its view model).
        @JvmField val fragment: PenaltyConfirmationFragment = this@PenaltyConfirmationFragment

        // The list's summary packs the confirmation source id first and the count of penalties
        // paid second (PenaltyListPresenterImpl's ConfirmationEvent.Summary), so the count is maxValue.
        val countText: String = getString(R.string.lanmeno_penalty_confirm_count, args.maxValue)
        /**
         * May be null when the range carries no minimum amount.
         */
        val penalty: Money? = args.minAmount

        /**
         * Built only when maxAmount is present, otherwise the layout gets null; the text is the
         * commission prefix, a space, then the amount as a MoneySpannable with the currency
         * symbol.
         */
        val commissionText: SpannableStringBuilder? = args.maxAmount?.let {
            SpannableStringBuilder(getString(R.string.lanmeno_penalty_confirm_commission_prefix))
                .append(' ')
                .append(MoneySpannable(it.toDouble(), it.currency.symbol, true, false).apply {
                    // AlphaSpan(0.4f) is passed as the style for the money text's suffix.
                    applySuffixStyle(AlphaSpan(0.4f))
                })
        }

        /**
         * Every when below has no else branch, so a new ConfirmationState subtype will not compile
         * until each mapping handles it; here only SuccessState shows the success picture.
         */
        val iconRes: MediatorLiveData<Int> = map2(viewModel.state) {
            when (it) {
                is ConfirmationState.SuccessState -> R.drawable.pic_lanmeno_penalty_pay_success

                is ConfirmationState.IdleState,
                is ConfirmationState.LoadingState,
                is ConfirmationState.ErrorState ->
                    R.drawable.pic_lanmeno_penalty_pay_splash
            }
        }

        /**
         * True only in IdleState.
         */
        val isCancelable: MediatorLiveData<Boolean> = map2(viewModel.state) {
            when (it) {
                is ConfirmationState.SuccessState -> false
                is ConfirmationState.IdleState -> true
                is ConfirmationState.ErrorState -> false
                is ConfirmationState.LoadingState -> false
            }
        }

        /**
         * The close control is hidden only while LoadingState is active.
         */
        val isCloseVisible: MediatorLiveData<Boolean> = map2(viewModel.state) {
            when (it) {
                is ConfirmationState.SuccessState -> true
                is ConfirmationState.IdleState -> true
                is ConfirmationState.ErrorState -> true
                is ConfirmationState.LoadingState -> false
            }
        }

        val isRetryVisible: MediatorLiveData<Boolean> = map2(viewModel.state) {
            when (it) {
                is ConfirmationState.SuccessState -> false
                is ConfirmationState.IdleState -> false
                is ConfirmationState.ErrorState -> false
                is ConfirmationState.LoadingState -> true
            }
        }

        /**
         * Uses the error's own message, falling back to the generic error string when it is null;
         * every other state yields an empty string.
         */
        val errorText: MediatorLiveData<String> = map2(viewModel.state) {
            when (it) {
                is ConfirmationState.ErrorState -> it.message
                    ?: getString(R.string.lanmeno_penalty_confirm_error)

                is ConfirmationState.SuccessState -> ""
                is ConfirmationState.IdleState -> ""
                is ConfirmationState.LoadingState -> ""
            }
        }

        val isSuccessful: MediatorLiveData<Boolean> = map2(viewModel.state) {
            when (it) {
                is ConfirmationState.SuccessState -> false
                is ConfirmationState.ErrorState -> true
                is ConfirmationState.LoadingState -> false
                is ConfirmationState.IdleState -> false
            }
        }

        /**
         * Visible only in SuccessState, which is also the one state where cancelText reads close.
         */
        val isCancelVisible: MediatorLiveData<Boolean> = map2(viewModel.state) {
            when (it) {
                is ConfirmationState.SuccessState -> true
                is ConfirmationState.IdleState -> false
                is ConfirmationState.ErrorState -> false
                is ConfirmationState.LoadingState -> false
            }
        }

        val cancelText: MediatorLiveData<String> = map2(viewModel.state) {
            when (it) {
                is ConfirmationState.SuccessState ->
                    getString(R.string.lanmeno_penalty_confirm_close)

                is ConfirmationState.IdleState,
                is ConfirmationState.ErrorState,
                is ConfirmationState.LoadingState ->
                    getString(R.string.lanmeno_penalty_confirm_cancel)
            }
        }

        /**
         * Hidden only after success, leaving it on screen for idle, loading and error.
         */
        val isConfirmVisible: MediatorLiveData<Boolean> = map2(viewModel.state) {
            when (it) {
                is ConfirmationState.SuccessState -> false
                is ConfirmationState.IdleState -> true
                is ConfirmationState.ErrorState -> true
                is ConfirmationState.LoadingState -> true
            }
        }

        /**
         * ErrorState relabels the button as retry; the SuccessState text is never seen, since
         * isConfirmVisible hides the button in that state.
         */
        val confirmText: MediatorLiveData<String> = map2(viewModel.state) {
            when (it) {
                is ConfirmationState.SuccessState ->
                    getString(R.string.lanmeno_penalty_confirm_confirm)

                is ConfirmationState.IdleState,
                is ConfirmationState.LoadingState ->
                    getString(R.string.lanmeno_penalty_confirm_confirm)

                is ConfirmationState.ErrorState ->
                    getString(R.string.lanmeno_penalty_confirm_retry)
            }
        }

    }

    companion object {
        const val INSTANCE = 0
    }
}
