/*
 * Shows a bottom sheet for entering a card. onCreate builds the dialog's dependencies by hand from
 * the app component and gets AddCardDialogViewModelImpl through a ViewModelProvider. It then wires
 * the view model's commands and the router's commands to each other. onCreateView inflates the
 * layout and gives the binding a CardFormBindings object. That object copies view-model values
 * into LiveData the layout edits and sends edits back through setters. Error messages from the
 * view model open a confirm dialog.
 */
package ru.raldeto.businessmobile.personal.transfers.impl.addcarddialog.view

import app.cashback.deposit.TransferDirectionAdapter as AddCardArgs
import app.savedcards.ui.AddCardBinding
import addcarddi.AddCardArgsProvider
import app.cards.view.AddCardDialogHolder as AddCardDialogModule
import injection.ComponentHolder as AppComponentProvider
import carddate.cvv.CardNavigatorOutputHandler
import addcardviewmodel.AddCardDependencyFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.support.findComponent
import bindings.ModuleBindingFactory
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.idamobile.android.RaldeTo.R
import dagger.internal.DoubleCheck
import app.di.factory.ArgumentProvider as ModuleProvisionFactory
import app.selection2.ViewModelSwitchFactory as CombinedFactory
import utils.ViewUtils.Companion.readArgs as parseArgs
import app.api.ApiFactory as ModuleDependencyFactory
import app.input.mask.CardMaskFilter
import app.biometrics.view.ArgumentSupplier as ModuleFactory
import app.providers4.ViewModelFactory as NavigatorFactory
import app.transfers.data.ViewModelFactory as WrappingFactory
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import app.livedata.map
import app.livedata.observeForeverNonNull
import app.livedata.observeNonNull
import app.ui2.FormattedTextInput
import app.ui2.showConfirmDialog
import wiring.ModuleWiringFactory

class AddCardDialogFragment : BottomSheetDialogFragment() {

    lateinit var viewModel: AddCardDialogViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws ClassCastException if the arguments hold a different type.
        val args = parseArgs(requireArguments()) as AddCardArgs
        val appComponent = findComponent(this)

        // Dependency graph for the dialog, assembled by hand
        val module = AddCardDialogModule(this)
        val argsProvider = AddCardArgsProvider(args)
        val componentProvider = AppComponentProvider(appComponent)
        val dependencyFactory = ModuleDependencyFactory(module, componentProvider, 21)
        val wrappingFactory = WrappingFactory(dependencyFactory, 21)
        val bindingFactory = ModuleBindingFactory(module, wrappingFactory, 10)
        val addCardFactory = AddCardDependencyFactory(argsProvider, bindingFactory)
        val wiringFactory = ModuleWiringFactory(module, addCardFactory, 20)
        val moduleFactory = ModuleFactory(18, module)
        val viewModelProvider = CombinedFactory(wiringFactory, moduleFactory, 21)
        val provisionFactory = ModuleProvisionFactory<Any>(9, module)
        // DoubleCheck.provider keeps the first instance, so every get() returns the same router.
        val navigatorProvider = DoubleCheck.provider(NavigatorFactory(provisionFactory, 9))
        // DoubleCheck.lazy delays building the view-model factory chain until the factory first
        // needs it.
        val viewModelFactory = DaggerViewModelFactory(DoubleCheck.lazy(viewModelProvider))

        val navigator = navigatorProvider.get() as AddCardDialogRouter
        val fragment = module.fragment
        // The instance is scoped to the fragment, so a re-created fragment gets the existing view
        // model. The factory runs only when there is none.
        val impl = ViewModelProvider(fragment, viewModelFactory).get(AddCardDialogViewModelImpl::class.java)
        fragment.lifecycle.addObserver(impl as LifecycleObserver)
        // Removes observers this fragment already has on commands, so the router handler below is
        // attached once.
        impl.commands.removeObservers(fragment)
        fragment.observeNonNull(impl.commands, navigator.commandHandler)
        // Router output is fed back into the view model. This observer has no lifecycle owner and
        // is not removed here.
        navigator.commands.observeForeverNonNull(CardNavigatorOutputHandler(impl))
        // Must be set before onCreateView, because CardFormBindings reads viewModel when it is
        // constructed.
        viewModel = impl
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return AddCardBinding.inflate(inflater, container, false).also { binding ->
            binding.lifecycleOwner = viewLifecycleOwner
            binding.viewModel = CardFormBindings()
        }.root
    }

    /** The cancel button closes the sheet. */
    fun dismissDialog() = dismiss()

    inner class CardFormBindings {
        /** The binding reaches the dialog through it (cancel, submit, the scan icon). */
        @JvmField val fragment = this@AddCardDialogFragment
        @JvmField val isAvailable: Boolean = viewModel.isDebit
        @JvmField val cardNumberInput = MutableLiveData<String>()
        @JvmField val cardNumber = FormattedTextInput(CardMaskFilter(false))
        @JvmField val holderName = MutableLiveData<String>()
        @JvmField val cvv = MutableLiveData<String>()
        @JvmField val expiry = MutableLiveData<String>()
        @JvmField val isHolderValid = viewModel.saveCard
        // True only while the view model's state is LoadingState.
        @JvmField val isLoading = viewModel.state.map { it is AddCardDialogViewModel.State.LoadingState }
        @JvmField val isSaveEnabled = viewModel.submitEnabled

        init {
            // Each pair below copies a view-model value into a LiveData and sends edits from that
            // LiveData back through a setter.
            observeNonNull(viewModel.number) { cardNumberInput.value = it }
            observeNonNull(cardNumberInput) { viewModel.setNumber(it) }

            observeNonNull(viewModel.cardName) { expiry.value = it }
            observeNonNull(expiry) { viewModel.setCardName(it) }

            observeNonNull(viewModel.cvv) { cvv.value = it }
            observeNonNull(cvv) { viewModel.setCvv(it) }

            observeNonNull(viewModel.expiry) { holderName.value = it }
            observeNonNull(holderName) { viewModel.setExpiry(it) }

            observeNonNull(viewModel.errors) {
                // A null or empty message falls back to the unknown_error string.
                showConfirmDialog(this@AddCardDialogFragment, if (it.isNullOrEmpty()) getString(R.string.unknown_error) else it)
            }
        }
    }
}
