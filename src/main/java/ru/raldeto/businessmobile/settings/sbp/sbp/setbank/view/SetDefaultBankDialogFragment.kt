/*
 * Bottom sheet that asks the user to confirm the default bank. onCreate builds the dependency
 * chain by hand from the user component and the component carried in the arguments. It then gets
 * SetDefaultBankViewModelImpl from ViewModelProvider, registers it as a lifecycle observer, and
 * wires state to cancellability and commands to dismissal and result reporting. onCreateView
 * inflates the data-bound layout with a SetDefaultBankBindings, whose init reads viewModel.state.
 * That is why viewModel must be assigned in onCreate before any view is created.
 */
package ru.raldeto.businessmobile.settings.sbp.sbp.setbank.view

import app.support.fragmentUserComponent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelProvider
import app.binding3.SetDefaultBankDialogBinding
import app.di.factories2.ConfigProviderFactory
import app.di.factories2.EntityProviderFactory
import app.di.factories2.SbpResultListener
import app.di.factories2.VelroTraNavigation
import app.di.factories2.SetDefaultBankFragmentHolder
import app.api.ApiFactory as FragmentProviderFactory
import app.di.viewmodels.ViewModelFactory as ViewModelImplFactory
import app.encoding.proto.LazyFactory
import app.items.source.EvteDexViewModelProvider as InteractorProviderFactory
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import app.livedata.observeDirect
import app.livedata.observeNonNull
import app.ui2.ExpandedBottomSheetDialogFragment
import utils.ViewUtils
import com.idamobile.android.RaldeTo.R
import dagger.internal.DoubleCheck
import di.modules.ImplFactory
import di.modules.ModuleFactory

class SetDefaultBankDialogFragment : ExpandedBottomSheetDialogFragment() {

    /**
     * An inner class, so it reaches this fragment's viewModel; the layout binding uses it as its
     * item.
     */
    inner class SetDefaultBankBindings {
        /** The screen whose view model and navigation the binding uses. */
        val fragment: SetDefaultBankDialogFragment get() = this@SetDefaultBankDialogFragment


        /**
         * True exactly while state is LoadingBankState, so the layout can show loading without
         * knowing the sealed types.
         */
        @JvmField
        val loading: MediatorLiveData<Boolean> = MediatorLiveData()

        init {
            val state = viewModel.state
            loading.addSource(state) { value ->
                loading.value =
                    value is SetDefaultBankViewModel.SetDefaultBankViewState.LoadingBankState
            }
            // Seeds the value now, because the source callback only runs while loading has active
            // observers.
            loading.value =
                state.value is SetDefaultBankViewModel.SetDefaultBankViewState.LoadingBankState
        }
    }

    /**
     * Read lazily on first use in onCreate; requireArguments throws if the fragment was created
     * without arguments.
     */
    private val args: VelroTraNavigation by lazy { ViewUtils.readArgs(requireArguments()) }
    lateinit var viewModel: SetDefaultBankViewModel
    private lateinit var resultHandler: SbpResultListener

    override fun onCreate(savedInstanceState: Bundle?) {
        // Build the screen's dependency graph and obtain the view model
        val velroTraComponent = fragmentUserComponent()

        // The arguments' component yields configComponent, which feeds both the view model
        // configuration and resultHandler.
        val configComponent = args.component.createPresenter(this)

        // The holder wraps this fragment; its fragment becomes the ViewModelStoreOwner below.
        val holder = SetDefaultBankFragmentHolder(this)
        val configProvider = ConfigProviderFactory(configComponent)
        val entityProvider = EntityProviderFactory(velroTraComponent)
        val viewModelProvider = FragmentProviderFactory(holder, entityProvider, 20)
        val interactorProvider = InteractorProviderFactory(viewModelProvider, 3)

        val implProvider = ImplFactory(holder, interactorProvider, 1)
        val implInteractorProvider = InteractorProviderFactory(implProvider, 4)
        val moduleProvider = ModuleFactory(holder, implInteractorProvider, 1)

        val viewModelProviders = ViewModelImplFactory(configProvider, moduleProvider, 14)

        // DoubleCheck.provider memoizes the provider chain, so its graph is built at most once.
        val factory = DaggerViewModelFactory(DoubleCheck.provider(viewModelProviders))
        val fragment = holder.fragment

        // ViewModelProvider returns the stored instance after recreation, so the factory only
        // builds it the first time. The observer is added again for each new fragment lifecycle.
        viewModel = ViewModelProvider(fragment, factory)
            .get(SetDefaultBankViewModelImpl::class.java)
            .also {
                fragment.getLifecycle().addObserver(it)
            }

        // Result handler that the two closing commands below report to.
        resultHandler = configComponent.provideDetails()

        super.onCreate(savedInstanceState)

        // While the request is loading, the sheet cannot be dismissed by the user.
        observeDirect(viewModel.state) {
            isCancelable = it !is SetDefaultBankViewModel.SetDefaultBankViewState.LoadingBankState
        }

        observeNonNull(viewModel.commands) {
            when (it) {
                is SetDefaultBankViewModel.SetDefaultBankCommand.ConfirmBankCommand -> {
                    // The sheet is dismissed before the result is reported, for both success and
                    // error.
                    dismiss()
                    resultHandler.onSuccess(it.confirmable)
                }
                is SetDefaultBankViewModel.SetDefaultBankCommand.SetDefaultBankErrorCommand -> {
                    dismiss()
                    resultHandler.onError(it.message)
                }
                is SetDefaultBankViewModel.SetDefaultBankCommand.OpenBankUriCommand -> {
                    // The sheet stays open while the bank's page is shown.
                    LazyFactory.openUri(requireContext(), it.uri)
                }
            }
        }

        ViewUtils.reportScreen(
            this,
            R.string.appmetrica_screen_sbp_default_bank_choice
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog attaches the returned root itself.
        val binding = DataBindingUtil.inflate<SetDefaultBankDialogBinding>(
            inflater, R.layout.sbp_settings_set_default_bank_dialog,
            container, false
        )
        // The lifecycle owner lets the layout observe LiveData such as loading.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.item = SetDefaultBankBindings()
        return binding.root
    }
}
