/*
 * Hosts a WebView that renders HTML sent by a TdsConfirmationViewModel and reports every finished
 * page URL back to it. onCreate builds the view model from the fragment arguments before calling
 * super, then listens for ShowRedirectForm events. onCreateView builds the binding, whose
 * StateFlags turn the view model's state into loading and completed flags. The binding exists only
 * between onCreateView and onDestroyView, so event handling reaches it through a nullable
 * reference.
 */
package app.confirmation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelProvider
import confirmation.TdsConfirmationFragmentArgs as TDSConfirmationFragmentArgs
import dagger.internal.DoubleCheck
import app.binding9.WebViewBinding as ConfirmationTdsFragmentBinding
import app.utils.unpack as getArgs
import viewmodel.factory.TdsConfirmationViewModelFactory
import modules.ModuleValueProvider
import providers.IndexedModuleProvider
import ru.raldeto.businessmobile.common.confirmation.impl.viewmodel.TDSConfirmationViewModelImpl
import ru.raldeto.businessmobile.common.confirmation.impl.viewmodel.TdsConfirmationViewModel
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import app.livedata.observeNonNull
import wiring.TdsConfirmationModule
import confirmation.wiring.ViewEventProvider
import confirmation.wiring.ViewStateProvider

class TdsConfirmationFragment : Fragment() {
    private lateinit var viewModel: TdsConfirmationViewModel
    private var binding: ConfirmationTdsFragmentBinding? = null

    private val webViewClient = object : WebViewClient() {
        // Every finished page is passed on, and the view model decides which URLs matter.
        override fun onPageFinished(view: WebView, url: String) {
            viewModel.onRedirectUrl(url)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Builds the view model from the dependencies passed in the fragment arguments
        val module = TdsConfirmationModule(
            this,
            (requireArguments().getArgs<Any?>() as TDSConfirmationFragmentArgs).confirmation,
            (requireArguments().getArgs<Any?>() as TDSConfirmationFragmentArgs).tdsParams
        )
        // The arguments are cast to TDSConfirmationFragmentArgs on each read, so any other args
        // type throws ClassCastException here and above.
        val dependencies = (requireArguments().getArgs<Any?>() as TDSConfirmationFragmentArgs)
            .dependenciesFactory.createScreen(this)
        // DoubleCheck memoizes the factory's result, so repeated requests through this provider
        // get one instance.
        val viewModelProvider = DoubleCheck.provider(
            TdsConfirmationViewModelFactory(
                ViewEventProvider(dependencies),
                IndexedModuleProvider(1, module),
                ModuleValueProvider(2, module),
                ViewStateProvider(dependencies),
                0
            )
        )
        val factory = DaggerViewModelFactory(viewModelProvider)
        val fragment = module.fragment
        // Scoped to module.fragment, so an existing view model for that owner is returned and the
        // factory runs only when none is stored.
        val impl = ViewModelProvider(fragment, factory).get(TDSConfirmationViewModelImpl::class.java)
        // Registering the impl as an observer lets it follow the fragment lifecycle.
        fragment.lifecycle.addObserver(impl)
        // Set before onCreateView, because StateFlags and the WebView client both read viewModel.
        viewModel = impl

        super.onCreate(savedInstanceState)

        // Observed with the fragment as owner. If an event arrives while no view exists, binding
        // is null and the HTML is not loaded.
        observeNonNull(this, viewModel.events) { event ->
            if (event is TdsConfirmationViewModel.ViewEvent.ShowRedirectForm) {
                binding?.webView?.loadData(
                    event.html,
                    "text/html", "UTF-8"
                )
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ConfirmationTdsFragmentBinding.inflate(inflater, container, false).apply {
            // Lets the LiveData in StateFlags drive the layout only while the view is alive.
            lifecycleOwner = viewLifecycleOwner
            model = StateFlags()

            webView.run {
                webViewClient = this@TdsConfirmationFragment.webViewClient
                // JavaScript and automatic window opening are enabled so scripts in the loaded
                // HTML can run.
                settings.javaScriptEnabled = true
                settings.javaScriptCanOpenWindowsAutomatically = true
            }
        }

        return binding?.root
    }

    override fun onDestroyView() {
        // Clears the reference so the fragment holds no destroyed views, and later events skip
        // loading.
        binding = null

        super.onDestroyView()
    }

    inner class StateFlags {
        /**
         * True for LoadingState or SentState. The first value comes from the current state, so the
         * layout has a value before any emission. A null state gives false.
         */
        val isLoading = MediatorLiveData<Boolean>().also { result ->
            val state = viewModel.state
            if (state != null) {
                result.addSource(state) {
                    result.value = it is TdsConfirmationViewModel.TdsViewState.LoadingState ||
                        it is TdsConfirmationViewModel.TdsViewState.SentState
                }
            }
            val current = state?.value
            result.value = current is TdsConfirmationViewModel.TdsViewState.LoadingState ||
                current is TdsConfirmationViewModel.TdsViewState.SentState
        }
        /**
         * True only for SendingState, computed the same way as isLoading, including false for a
         * null state.
         */
        val isCompleted = MediatorLiveData<Boolean>().also { result ->
            val state = viewModel.state
            if (state != null) {
                result.addSource(state) {
                    result.value = it is TdsConfirmationViewModel.TdsViewState.SendingState
                }
            }
            result.value = state?.value is TdsConfirmationViewModel.TdsViewState.SendingState
        }
    }
}
