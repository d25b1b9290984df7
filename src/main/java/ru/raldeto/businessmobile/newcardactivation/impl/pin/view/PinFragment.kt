/*
 * Hosts the PIN-setting step of card activation. onCreate assembles the dependency graph by hand,
 * obtains PinViewModelImpl from a ViewModelProvider and connects the view model's command stream
 * to navigation. onCreateView then binds the layout to that view model. The viewModel field is
 * lateinit and is set only in onCreate, so PinBindings, which is built in onCreateView, depends on
 * onCreate having run first. Commands flow from the view model through PinEffectObserver and
 * PinEffectHandler into PinActivationHandler. That handler also holds the view model as its
 * pinRouter, so it can send card actions back.
 */
package ru.raldeto.businessmobile.newcardactivation.impl.pin.view

import app.support.fragmentUserComponent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.idamobile.android.RaldeTo.R

import dagger.internal.DoubleCheck
import dagger.internal.Preconditions

import analytics.reportScreen
import app.pinlogin.ArgumentProvider
import confirmation.ConfirmationInteractorFactory as BiometricConfirmation
import biometricsdi.BiometricsRepositoryFactory as ConfirmationProvider
import app.cardactivation.binding.PinBinding
import confirmationdata.ConfirmationRepositoryImplFactory as DataSourceFactory
import confirmationapi.ConfirmationServiceFactory
import confirmationremote.ConfirmationRemoteFactory
import confirmationapi.ConfirmationRepositoryFactory
import app.selection2.ViewModelSwitchFactory
import api.confirm.ConfirmationWrapper
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory as ViewModelFactory
import app.provider4.CardProductInteractorProvider
import app.provider4.ErrorClassifierProvider as ConfirmationDependencyProvider
import app.provider4.ProductsSourceProvider as DataSourceDependencyProvider
import app.provider4.PinFragmentHolder
import app.provider4.ServiceFactoryProvider as ProductProvider
import app.pin.navigation.PinActivationHandler
import app.pin.navigation.PinEffectHandler
import app.pin.navigation.PinViewModel
import app.velrelix.ViewModelFactory as ViewModelSource
import biometricsdata.BiometricsRepositoryImplFactory as ConfirmationRepository
import repository.RepositoryFactory
import app.component.FeatureComponent as ProductIntentFactoryOwner
import pindata.PinRepositoryImplFactory
import app.di.factory.SecondarySwitchProvider
import app.di.factory.SwitchProvider

class PinFragment : Fragment() {

    lateinit var viewModel: PinViewModel

    override fun onCreate(savedInstanceState: Bundle?) {

        // The holder wraps this fragment. Its fragment property is what the view model, the
        // lifecycle observer and the command observer are tied to below.
        val module = PinFragmentHolder(this)
        val fragmentUserComponent = fragmentUserComponent()
        val confirmationWrapper = ConfirmationWrapper(1)
        val cardProductIdProvider = ArgumentProvider(10, module)
        val productProvider = ProductProvider(fragmentUserComponent)
        val switchProvider = SwitchProvider(module, productProvider, 29)
        val serviceProvider = PinRepositoryImplFactory(switchProvider)
        val secondarySwitchProvider = SecondarySwitchProvider(module, serviceProvider, 25)

        // Builds the confirmation repository chain from the inside out: service, remote, data
        // source, then repository, each sharing the same confirmationWrapper.
        val confirmViewModel = ConfirmationRepositoryFactory.create(confirmationWrapper,
            DataSourceFactory.create(ConfirmationRemoteFactory.create(confirmationWrapper,
                RepositoryFactory.create(ConfirmationServiceFactory.create(confirmationWrapper, productProvider))),
                DataSourceDependencyProvider(fragmentUserComponent)))
        val confirmationRepository = ConfirmationRepository.create(ConfirmationDependencyProvider(fragmentUserComponent))
        // Combines that repository with the biometric-side repository into the confirmation object
        // that the view-model switch factory receives.
        val confirmation = BiometricConfirmation.create(confirmViewModel,
            ConfirmationProvider.create(confirmationWrapper, confirmationRepository))
        val viewModelSwitchFactory = ViewModelSwitchFactory(secondarySwitchProvider, confirmation, 11)
        // The holder's binding of the interactor hands it on as it is (the tree's ProviderDispatcher case 26 is
        // another module's binding, so the interactor's provider is taken directly).
        val pinInteractorProvider = viewModelSwitchFactory
        val cardProductInteractorProvider = CardProductInteractorProvider(fragmentUserComponent)
        // DoubleCheck caches the result of the first get() on the wrapped source and returns it on
        // every later call.
        val viewModelSource = DoubleCheck.provider(
            ViewModelSource(cardProductIdProvider, pinInteractorProvider, cardProductInteractorProvider, 2))
        val viewModelFactory = ViewModelFactory(viewModelSource)

        val fragment = module.fragment
        // Both checks throw if the provided fragment or the component's product router is null, so
        // the failure happens before any handler is built.
        Preconditions.checkNotNullFromProvides(fragment)
        val productIntentFactory = (fragmentUserComponent as ProductIntentFactoryOwner).getProductRouter()
        Preconditions.checkNotNullFromComponent(productIntentFactory)
        val activationHandler = PinActivationHandler(fragment, productIntentFactory)
        // The view model is scoped to the fragment's ViewModelStore. Across configuration changes
        // the same PinViewModelImpl comes back, and the factory is used only when none exists yet.
        val pinViewModel = ViewModelProvider(fragment, viewModelFactory).get(PinViewModelImpl::class.java)
        fragment.lifecycle.addObserver(pinViewModel)
        val routerCommands = pinViewModel.commands()
        // The handler routes card actions back through this view model, whose onCardAction turns
        // them into new commands.
        activationHandler.pinRouter = pinViewModel
        val effectHandler = PinEffectHandler(activationHandler)
        // With the fragment as owner, commands are delivered only while the fragment is at least
        // started, and the observer is removed when the fragment is destroyed.
        routerCommands.observe(fragment, PinActivationHandler.PinEffectObserver(effectHandler))
        viewModel = pinViewModel
        super.onCreate(savedInstanceState)

        reportScreen(this, R.string.appmetrica_screen_card_activation_pin_setting)
    }

    companion object {
        const val INITIAL_POSITION = 0
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)


        val mBinding = DataBindingUtil.inflate<PinBinding>(inflater, R.layout.pin_fragment, container, false)
        // The view lifecycle owner stops bound LiveData from updating views once the view is
        // destroyed, even while the fragment itself lives on.
        mBinding.lifecycleOwner = viewLifecycleOwner
        // PinBindings reads viewModel in its property initializers, so it must be created after
        // onCreate has assigned that field.
        mBinding.setViewModel(PinBindings())

        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    //
    //Bindings.
    //
    inner class PinBindings {

        /**
         * This is the view model's own LiveData instance, so values set here reach the view
         * model's observer directly.
         */
        @JvmField
        val pinNumber: MutableLiveData<String> = viewModel.pinNumber()
        /**
         * True only when exactly four characters have been entered.
         */
        @JvmField
        val pinValid: LiveData<Boolean> = viewModel.isPinValid()

        @JvmField
        val isPinEmpty: MediatorLiveData<Boolean>
        @JvmField
        val isPinFilled: MediatorLiveData<Boolean>

        /**
         * Both flags are seeded from the state's current value before any emission. With no state
         * yet, getValue() is null, so isPinEmpty starts false and isPinFilled starts true; once
         * the state becomes Valid, the two swap. The mediators follow their source only while they
         * have active observers.
         */
        init {
            val state: LiveData<PinState>? = viewModel.getState()
            val pinEmpty = MediatorLiveData<Boolean>()
            if (state != null) {
                pinEmpty.addSource(state, Observer { pinEmpty.setValue(it is PinState.Valid) })
            }
            pinEmpty.setValue(state?.getValue() is PinState.Valid)
            isPinEmpty = pinEmpty

            val filledState: LiveData<PinState>? = viewModel.getState()
            val pinFilled = MediatorLiveData<Boolean>()
            if (filledState != null) {
                pinFilled.addSource(filledState, Observer { pinFilled.setValue(it !is PinState.Valid) })
            }
            pinFilled.setValue(filledState?.getValue() !is PinState.Valid)
            isPinFilled = pinFilled
        }

        /** The enter button of the screen's binding (app.cardactivation.binding.PinBindingImpl): submits the PIN. */
        fun _onEnterClicked() = viewModel.submitPin()
    }
}
