/*
 * Builds the enter-password screen: onCreate wires a chain of providers into a factory, obtains
 * the view model, reads the session arguments from the fragment's bundle and sends every state
 * change to StateRenderer. onCreateView inflates the binding, hands the layout a StateBindings
 * object and wires the back and submit buttons. onCreate must run before onCreateView, because
 * StateBindings reads the lateinit viewModel when it is constructed.
 */
package ru.raldeto.businessmobile.registration.impl.enterpass.view

import app.support.findComponent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import utils.ViewUtils as ArgsBundles
import dagger.internal.DoubleCheck
import com.idamobile.android.RaldeTo.R
import app.registration.enterpass.EnterPassViewModel
import app.databinding3.RegistrationEnterPassBinding
import enterpassdi.AppInfoInteractorProvider
import enterpassdi.CheckerProvider
import enterpassdi.ClientProvider
import enterpassdi.RegistrationEnterPassModule
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory as ProviderViewModelFactory
import app.livedata.map
import app.livedata.observeNonNull
import moduleproviders.ModuleProviderFactory as LinkedProvider
import providers.ServiceProvider as MappedProvider
import app.di4.ModuleProviderFactory as ModuleBoundProvider
import moduleproviders.ModuleProviderFactory as ModuleChainedProvider
import moduleprovision.ModuleValueProvider
import app.models.LoginSession
import androidx.navigation.fragment.NavHostFragment as NavigationLookup
import app.notification2.ScreenViewModelProvider as ViewModelSupplier
import app.viewmodels.SwitchingProvider as WrappedProvider

class RegistrationEnterPassFragment : Fragment() {
    companion object {
        const val ZERO = 0
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists, and
     * StateRenderer must null-check it.
     */
    var binding: RegistrationEnterPassBinding? = null

    /**
     * Assigned in onCreate; reading it any earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: EnterPassViewModel

    /**
     * StateRenderer reads the login from here when it builds the next screen's credentials.
     */
    lateinit var args: LoginSession

    /**
     * Inner class, so each property reads the fragment's viewModel at the moment the instance is
     * constructed in onCreateView.
     */
    inner class StateBindings {

        /**
         * The exact inverse of isLoading, because both are mapped from the same state stream.
         */
        val notLoading = viewModel.state.map { state ->
            state !is ScreenState.Loading
        }

        /**
         * The same MutableLiveData instance as the view model's, so a value written through this
         * property immediately triggers the view model's validity check.
         */
        val firstText: MutableLiveData<String?> = viewModel.password

        val secondText: MutableLiveData<String?> = viewModel.confirmPassword

        val isLoading = viewModel.state.map { state ->
            state is ScreenState.Loading
        }

        val isValid: LiveData<Boolean> = viewModel.isSubmitEnabled

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Wires the screen's dependencies and creates the view model
        val module = RegistrationEnterPassModule(this)
        val dependencies = findComponent(this)
        val clientProvider = ClientProvider(dependencies)
        val boundProvider = ModuleBoundProvider(module, clientProvider, 24)
        val wrappedProvider = WrappedProvider(boundProvider, 28)
        val linkedProvider = LinkedProvider(module, wrappedProvider, 16)
        val mappedProvider = MappedProvider(linkedProvider, 29)
        val interactorProvider = ModuleChainedProvider(module, mappedProvider, 19)
        val checkerProvider = CheckerProvider(dependencies)
        val appInfoInteractorProvider = AppInfoInteractorProvider(dependencies)
        val argsProvider = ModuleValueProvider(17, module)
        val viewModelSupplier = ViewModelSupplier(interactorProvider, checkerProvider, appInfoInteractorProvider, argsProvider, 2)
        // DoubleCheck caches the first object the supplier returns, so later calls on this
        // provider reuse it.
        val factory = ProviderViewModelFactory(DoubleCheck.provider(viewModelSupplier))
        val fragment = module.fragment
        // The factory runs only when the fragment's ViewModelStore has no instance yet, so the
        // same view model survives a configuration change.
        val viewModelImpl = ViewModelProvider(fragment, factory).get(RegistrationEnterPassViewModelImpl::class.java)
        // Without this registration the view model's onStart and onStop never fire, and a rendered
        // error would be shown again on return.
        fragment.lifecycle.addObserver(viewModelImpl)
        this.viewModel = viewModelImpl
        val arguments = fragment.requireArguments()
        // The cast throws ClassCastException if the bundle decodes to anything other than a
        // LoginSession.
        args = ArgsBundles.fromBundle(arguments) as LoginSession
        super.onCreate(savedInstanceState)
        observeNonNull(viewModel.state, StateRenderer(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        val dataBinding = RegistrationEnterPassBinding.inflate(inflater, container, false)
        this.binding = dataBinding
        // Uses the view's lifecycle, so the layout's LiveData observers stop when the view is
        // destroyed even if the fragment lives on.
        dataBinding.setLifecycleOwner(viewLifecycleOwner)
        dataBinding.viewState = StateBindings()
        // The template receives the minimum length from resources, so the title and the limit come
        // from the same value.
        dataBinding.titleView.text = getString(R.string.change_password_message_template, resources.getInteger(R.integer.password_min_length))

        this.binding?.let { dataBinding ->
            dataBinding.toolbar.setNavigationOnClickListener { NavigationLookup.findNavController(this).navigateUp() }
            dataBinding.submitButton.setOnClickListener { viewModel.submit() }
        }

        // The view returned is contentLayout, not the binding root.
        return dataBinding.contentLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // StateRenderer skips field errors once this is null.
        this.binding = null
    }

}
