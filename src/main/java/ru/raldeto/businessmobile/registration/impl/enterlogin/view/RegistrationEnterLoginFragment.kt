/*
 * Hosts the login-entry screen. onCreate wires providers into a view-model factory, obtains the
 * view model, registers it as a lifecycle observer, and reads the OfferIdHolder passed by the
 * confirmation screen. It then sends state to EnterLoginStateHandler. onCreateView binds the
 * layout to ViewBindings and sets the toolbar and button listeners. onResume makes the view
 * focusable and attaches a key listener.
 */
package ru.raldeto.businessmobile.registration.impl.enterlogin.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import bindings.BindingProvider
import click.ButtonClickListener
import app.databinding3.RegistrationEnterLoginBinding
import app.support.getAppComponent
import app.ui.listener2.ClickListener
import logindi.LoginApiProvider
import logindi.RegistrationEnterLoginModule
import loginui.EnterLoginKeyListener
import app.registration.login.EnterLoginViewModel
import mappers.MapperProvider
import app.models.OfferIdHolder
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory as ViewModelFactory
import app.livedata.map
import app.livedata.observeNonNull
import remote.RemoteProvider
import dagger.internal.DoubleCheck
import sources.SourceProvider
import usecases.UseCaseProvider
import app.util3.AppUtils
import utils.ViewUtils

class RegistrationEnterLoginFragment : Fragment() {

    companion object {
        const val DEFAULT_ARG = 0
    }

    internal lateinit var viewModel: EnterLoginViewModel

    lateinit var args: OfferIdHolder

    private var binding: RegistrationEnterLoginBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        val module = RegistrationEnterLoginModule(this)
        val appComponent = getAppComponent(this)
        val apiProvider = LoginApiProvider(appComponent)
        val remoteProvider = RemoteProvider(module, apiProvider, 24)
        val bindingProvider = BindingProvider(remoteProvider, 26)
        val sourceProvider = SourceProvider(module, bindingProvider, 18)
        val mapperProvider = MapperProvider(sourceProvider, 27)
        val useCaseProvider = UseCaseProvider(module, mapperProvider, 17)
        val viewModelInstanceProvider = BindingProvider(useCaseProvider, 27)
        // DoubleCheck.provider memoizes the last provider in the chain, so the factory reuses one
        // instance across get() calls.
        val factory = ViewModelFactory(DoubleCheck.provider(viewModelInstanceProvider))
        val hostFragment = module.fragment
        val createdViewModel = ViewModelProvider(hostFragment, factory).get(RegistrationEnterLoginViewModelImpl::class.java)
        hostFragment.lifecycle.addObserver(createdViewModel)
        viewModel = createdViewModel

        // requireArguments throws if no bundle was passed. The cast on the next line throws if the
        // bundle does not decode to an OfferIdHolder.
        val bundle = hostFragment.requireArguments()
        val arguments = ViewUtils.fromBundle(bundle) as OfferIdHolder
        AppUtils.checkProvidesReturn(arguments)
        // args must be set before the observer is registered, because the handler reads
        // args.offerId on LoginAccepted.
        args = arguments

        super.onCreate(savedInstanceState)

        observeNonNull(this, viewModel.state, EnterLoginStateHandler(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflated = RegistrationEnterLoginBinding.inflate(inflater, container, false)
        binding = inflated
        inflated.lifecycleOwner = viewLifecycleOwner
        inflated.setViewState(ViewBindings())

        binding?.apply {
            toolbar.setNavigationOnClickListener(ClickListener(16, this@RegistrationEnterLoginFragment))
            loginButton.setOnClickListener(ButtonClickListener(15, this@RegistrationEnterLoginFragment))
        }

        // The fragment's view is contentLayout, not the binding root, so onResume's view refers to
        // that layout.
        return inflated.contentLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // The view is made focusable in touch mode and focused so it receives key events. Each
        // resume installs a new key listener, replacing the previous one.
        view?.apply {
            isFocusableInTouchMode = true
            requestFocus()
            setOnKeyListener(EnterLoginKeyListener(this@RegistrationEnterLoginFragment))
        }
    }

    inner class ViewBindings {
        /**
         * login is the view model's hint LiveData itself, the same object onSubmit reads the login
         * text from.
         */
        val login = viewModel.hint
        /**
         * Comparing with == matches Loading by identity, giving the same result as the is check on
         * the next line.
         */
        val loading = viewModel.state.map { it == ViewState.Loading }
        val buttonEnabled = viewModel.state.map { it !is ViewState.Loading }
    }
}
