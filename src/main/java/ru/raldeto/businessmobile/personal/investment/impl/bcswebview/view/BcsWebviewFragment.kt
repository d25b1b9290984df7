/*
 * Hosts a web view screen whose view model is built in onCreate through a hand-assembled chain of
 * providers. The view model's commands are routed to CommandHandler, and the view model is
 * registered as a lifecycle observer so that its onCreate starts the token request. The layout
 * binds to Bindings, which derives the title, body bytes, web callbacks and loading flag from the
 * view model's content and state. PageLoadedCallback and UrlNavigationHandler hold this fragment
 * and read its viewModel and pageLoaded fields, so those two fields are state shared with the web
 * callbacks.
 */
package ru.raldeto.businessmobile.personal.investment.impl.bcswebview.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import analytics.trackScreen
import app.bcs.databinding.BcsWebviewBinding
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import app.livedata.map
import app.livedata.observeNonNull
import bcswebviewdi.BcsWebviewModule
import bcswebviewdi.ComponentApiProvider
import bcswebviewdi.ComponentDataProvider
import bcswebviewdi.PaymentAction
import app.selection2.ViewModelSwitchFactory as CombiningProviderFactory
import app.support.findComponent as findFragmentComponent
import factories.ModuleProviderFactory
import modulebindings.ModuleBindingFactory
import moduleproviders.ModuleDependencyFactory
import dagger.internal.DoubleCheck
import app.viewmodels.SwitchingProvider as ViewModelProviderFactory
import app.bcs.model.WebViewModel
import wrapping.WrappingProviderFactory
import com.idamobile.android.RaldeTo.R

class BcsWebviewFragment : Fragment() {
    /**
     * Set true by PageLoadedCallback. Until then, UrlNavigationHandler returns false for ordinary
     * links instead of opening them in another app.
     */
    var pageLoaded = false
    /**
     * Assigned in onCreate. Bindings and both web callbacks read it, so it must be set before
     * onCreateView, which the fragment lifecycle ensures.
     */
    lateinit var viewModel: BcsWebviewViewModel

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.bcs_account_webview_menu, menu)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // wires the screen's dependencies by hand and resolves the view model through them
        val component = findFragmentComponent(this)
        val module = BcsWebviewModule(this)
        val apiProvider = ComponentApiProvider(component)
        val moduleProvider = ModuleProviderFactory(module, apiProvider, 7)
        val wrappedProvider = WrappingProviderFactory(moduleProvider, 21)
        val dependencyProvider = ModuleDependencyFactory(module, wrappedProvider, 8)
        val dataProvider = ComponentDataProvider(component)
        val combinedProvider = CombiningProviderFactory(dependencyProvider, dataProvider, 18)
        val bindingProvider = ModuleBindingFactory(module, combinedProvider, 15)
        val viewModelProvider = ViewModelProviderFactory(bindingProvider, 23)
        // DoubleCheck resolves the provider chain at most once and then reuses the result, so
        // repeated factory calls share one provider.
        val factory = DaggerViewModelFactory(DoubleCheck.provider(viewModelProvider))
        val fragment = module.fragment
        // ViewModelProvider returns the instance kept for this owner if one survived recreation;
        // the factory is used only when none exists.
        val impl = ViewModelProvider(fragment, factory).get(BcsWebviewViewModelImpl::class.java)
        // Commands are delivered while the owner is active; PaymentAction.DEFAULT becomes
        // CommandHandler's intentFactory.
        fragment.observeNonNull(impl.commands, CommandHandler(fragment, PaymentAction.DEFAULT))
        // This makes the view model's onCreate run. Its guard on an already-set state stops a
        // recreated fragment from requesting a second token.
        fragment.lifecycle.addObserver(impl)
        viewModel = impl

        trackScreen(R.string.appmetrica_screen_bcs)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return BcsWebviewBinding.inflate(inflater, container, false).apply {
            // viewLifecycleOwner stops LiveData updates to the binding once the view is destroyed,
            // even while the fragment itself lives on.
            lifecycleOwner = viewLifecycleOwner
            // This is the layout's variable, not the fragment field; the new Bindings reads the
            // fragment's viewModel, so it needs the earlier onCreate.
            viewModel = Bindings()
        }.root
    }

    override fun onStart() {
        super.onStart()
        // The close item appears only once the fragment has started.
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.bcs_account_menu_close -> {
                // Close is not done here: the view model emits CloseCommand, and CommandHandler
                // finishes the activity.
                viewModel.close()
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Every field is a LiveData mapped from the view model, exposed as plain fields for the
     * layout; the title shows the page URL.
     */
    inner class Bindings {
        @JvmField val title = viewModel.content.map { content -> content.url }
        @JvmField val content = viewModel.content.map { content -> content.bytes }
        /**
         * Each new content value produces a fresh WebViewModel with new callbacks; the value
         * itself is ignored.
         */
        @JvmField val webViewModel = viewModel.content.map {
            WebViewModel(
                PageLoadedCallback(this@BcsWebviewFragment),
                UrlNavigationHandler(this@BcsWebviewFragment)
            )
        }
        /**
         * True only in Loading; both Data and Error hide the indicator.
         */
        @JvmField val loading = viewModel.state.map { state -> state == BcsWebviewViewModel.ViewState.Loading }
    }

    private companion object {
        private const val DEFAULT_VALUE = 0
    }
}
