/*
 * Shows one client notification. onCreate gets a fragment-scoped view model and registers it on
 * the fragment lifecycle so that it starts loading. onCreateView binds flags for loading, error
 * and content. onViewCreated renders the loaded data into the toolbar title and an HTML page in a
 * WebView. State flows from the view model's state LiveData, through StateLiveData's mapped fields
 * and a MediatorLiveData of loaded data, into the binding's title and contentHtml. Links tapped in
 * the page open outside the app, and all view access goes through a binding that exists only
 * between onCreateView and onDestroyView.
 */
package ru.raldeto.businessmobile.clientnotifications.impl.notification.view

import app.support.findComponent
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import utils.ViewUtils
import app.biometrics.view.ArgumentSupplier as ArgumentSupplierImpl
import app.di.factory.SecondarySwitchProvider
import app.di.factory.SwitchProvider
import app.di.interactor.FactoryImpl
import app.viewmodels.SwitchingProvider as ClientNotificationLoaderProvider
import dagger.internal.DoubleCheck
import app.format.DateFormatter
import app.injection.providers.FeatureComponentProvider
import app.injection.providers.NotificationHolder
import app.livedata.LambdaObserverAdapter
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import app.livedata.map
import app.notifications4.ViewModelProvider as ClientNotificationViewModelImplProvider
import app.notifications4.NotificationStateHandler
import app.notifications4.NotificationViewModel
import app.ui.click2.ClickListener
import app.transfers.data.ViewModelFactory as SwitchingProvider
import clientnotification.binding.NotificationDetailBinding
import com.idamobile.android.RaldeTo.R
import infodialog.InfoDialogData

internal class ClientNotificationFragment : Fragment() {

    /**
     * Set in onCreate and read by StateLiveData and onViewCreated, so both of those must run after
     * onCreate or the lateinit read throws.
     */
    lateinit var viewModel: NotificationViewModel

    private var binding: NotificationDetailBinding? = null

    private val dateFormatter = DateFormatter.create("dd.MM.yyyy")

    override fun onCreate(savedInstanceState: Bundle?) {
        // The view model's dependencies are wired by hand from the feature component
        val holder = NotificationHolder(this)
        // ViewModelProvider keeps one model per fragment store, so the factory chain only builds a
        // model when none exists yet; otherwise get returns the existing instance.
        val model = ViewModelProvider(
            holder.fragment,
            DaggerViewModelFactory(
                DoubleCheck.provider(
                    ClientNotificationViewModelImplProvider(
                        FactoryImpl(
                            holder,
                            ClientNotificationLoaderProvider(
                                SecondarySwitchProvider(
                                    holder,
                                    SwitchingProvider(
                                        SwitchProvider(
                                            holder,
                                            FeatureComponentProvider(findComponent(this)),
                                            4
                                        ),
                                        2
                                    ),
                                    4
                                ),
                                3
                            ),
                            5
                        ),
                        ArgumentSupplierImpl(1, holder),
                        0
                    )
                )
            )
        ).get(ClientNotificationViewModelImpl::class.java)
        // The model is registered on the fragment lifecycle, and its onCreate callback starts the load.
        holder.fragment.lifecycle.addObserver(model)
        // Assigned before super.onCreate so the field is ready before any view callback reads it.
        viewModel = model

        super.onCreate(savedInstanceState)
        ViewUtils.trackScreen(
            this,
            getString(R.string.appmetrica_screen_client_notification_content)
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding field is only assigned once inflation and the whole apply block succeed; on
        // any failure it stays null, the activity finishes and this method returns null.
        runCatching {
            binding = NotificationDetailBinding.inflate(inflater, container, false).apply {
                // With the view lifecycle as owner, bound LiveData stops updating once the view is
                // destroyed.
                lifecycleOwner = this@ClientNotificationFragment.viewLifecycleOwner
                // A new StateLiveData per view maps the view model's current state again.
                viewModel = StateLiveData()
                toolbar.setNavigationOnClickListener(ClickListener(2, this@ClientNotificationFragment))
            }
        }.onFailure {
            activity?.finish()
        }

        return binding?.root
    }

    override fun onDestroyView() {
        // Dropping the binding releases the destroyed view; every later access uses binding?. and
        // does nothing.
        binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Pauses and resumes the WebView together with the fragment; skipped when no view exists.
        binding?.webView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding?.webView?.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both overloads, the request form and the older string form, send the URL to an external
        // ACTION_VIEW intent.
        binding?.webView?.webViewClient = object : WebViewClient() {

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val intent = Intent(Intent.ACTION_VIEW)

                intent.data = request.url
                // If no app handles the URL, the exception is caught and the tap has no effect.
                try { startActivity(intent) } catch (e: ActivityNotFoundException) { }

                // Returning true stops the WebView from loading the URL itself.
                return true
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                val intent = Intent(Intent.ACTION_VIEW)

                intent.data = Uri.parse(url)
                try { startActivity(intent) } catch (e: ActivityNotFoundException) { }

                return true
            }
        }

        // Follows the data of the loaded notification, starting from the current state
        val state = viewModel.state
        // A new MediatorLiveData is built for each view, so observers from earlier views are not
        // reused.
        val contentData = MediatorLiveData<InfoDialogData>()
        contentData.addSource(state, LambdaObserverAdapter(NotificationStateHandler(contentData)))
        (state.value as? ViewState.Content)?.data?.let { contentData.setValue(it) }

        // The title is data.action formatted as dd.MM.yyyy; when action or its formatted result is
        // null, the default toolbar title is used.
        val onContent: (InfoDialogData) -> Unit = { data: InfoDialogData ->
            binding?.viewModel?.title?.setValue(
                data.action?.format(dateFormatter) ?: getString(R.string.client_notification_appbar_title)
            )

            binding?.viewModel?.contentHtml?.setValue(
                """<html style="max-width:100%;"><body style="max-width:100%; padding:16px;">
                        <span style="color:#3b424c; font-size:14px;">${data.text}</span><br><br>
                        </body></html>"""
            )
        }
        // Observing with viewLifecycleOwner removes this observer when the view is destroyed.
        contentData.observe(viewLifecycleOwner, Observer(onContent))
    }

    inner class StateLiveData {

        /**
         * ViewState has three subclasses, so for any given state exactly one of these three flags
         * is true.
         */
        @JvmField val isLoading: MediatorLiveData<Boolean> = viewModel.state.map { it is ViewState.Loading }
        @JvmField val isError: MediatorLiveData<Boolean> = viewModel.state.map { it is ViewState.Error }
        @JvmField val isContent: MediatorLiveData<Boolean> = viewModel.state.map { it is ViewState.Content }
        /**
         * For Error("X") this gives "X", for Error(null) the connection error string, and for
         * every other state an empty string.
         */
        @JvmField val errorText: MediatorLiveData<String> = viewModel.state.map { state ->
            val error = state as? ViewState.Error
            if (error == null) "" else error.message ?: getString(R.string.err_conn)
        }

        /**
         * Written by onContent in onViewCreated, not derived from state.
         */
        @JvmField val title = MutableLiveData<String>()
        @JvmField val contentHtml = MutableLiveData<String>()
    }

    companion object {
        /** Read, and not used, by R8's merged listener app.ui.click2.ClickListener (kind 2) before its cast. */
        const val INSTANCE = 0
    }
}
