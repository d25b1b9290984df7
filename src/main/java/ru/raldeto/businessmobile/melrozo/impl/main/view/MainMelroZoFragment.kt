/*
 * Shows the list of ConfirmationDetails documents and drives it from MainMelroZoViewModelImpl.
 * onCreate builds the view model through nested provider wrappers and sets the locale.
 * onCreateView binds a ListBindings whose loading and error fields are mapped from the view model
 * state. onViewCreated feeds that state into a MediatorLiveData of DocumentItem rows, which
 * ListUpdateHandler hands to the adapter. Each onResume asks the view model to load again.
 */
package ru.raldeto.businessmobile.melrozo.impl.main.view

import requests.RequestsModule
import payments.PaymentsModule
import products.ProductSourceHolder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelProvider
import app.databinding.melrozo.MainMelroZoBinding
import app.factory2.ViewModelFactory as SecondarySwitchProvider
import localization.LocaleProvider as LocaleComponent
import app.docs.signing.MelroZoActionHandler
import app.docs.signing.MelroZoStateHandler
import app.docs.signing.MelroZoViewModel
import app.docs.signing.DocumentNavigator
import app.melrozo.nav.FragmentHolder
import app.melrozo.nav.ProductStoreProvider
import app.support.findComponent as getFeatureComponent
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import app.livedata.map
import app.livedata.observeDirect
import app.util3.AppUtils
import app.ui.decor.HistoryDividerDecoration
import app.ui2.Amount
import com.idamobile.android.RaldeTo.R
import confirmation.details.ConfirmationDetails
import app.di.factory.SecondarySwitchProvider as BindingProvider
import di.provider2.ModuleProviderDispatcher
import di.provider2.ProviderDispatcher
import dagger.internal.DoubleCheck
import app.transfers.data.ViewModelFactory as ProviderWrapper
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

class MainMelroZoFragment : Fragment() {

    lateinit var viewModel: MelroZoViewModel
    private lateinit var locale: Locale

    /**
     * Set in onCreateView and cleared in onDestroyView. ListUpdateHandler reads it and must cope
     * with null.
     */
    var binding: MainMelroZoBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Builds the view model factory and the locale from the feature component
        val fragmentHolder = FragmentHolder(this)
        val component = getFeatureComponent(this)
        val productStoreProvider = ProductStoreProvider(component)
        val moduleDispatcher = ModuleProviderDispatcher(RequestsModule(), productStoreProvider, 18)
        val moduleProvider = ProviderWrapper(moduleDispatcher, 8)
        val dispatcher = ProviderDispatcher(PaymentsModule(), moduleProvider, 14)
        val provider = ProviderWrapper(dispatcher, 9)
        val bindingProvider = BindingProvider(ProductSourceHolder(), provider, 15)
        val switchProvider = SecondarySwitchProvider(bindingProvider, 7)
        // DoubleCheck memoizes the provider chain, so the factory reuses a single instance built
        // from it.
        val factory = DaggerViewModelFactory(DoubleCheck.provider(switchProvider))
        val owner = fragmentHolder.fragment
        // Scoped to this fragment, so recreation returns the same instance. It also observes the
        // fragment lifecycle.
        viewModel = ViewModelProvider(owner, factory)
            .get(MainMelroZoViewModelImpl::class.java)
            .also { owner.lifecycle.addObserver(it) }
        locale = (component as LocaleComponent).getLocale()
            .also { AppUtils.setLocale(it) }

        super.onCreate(savedInstanceState)
        observeDirect(viewModel.getActions(), MelroZoActionHandler(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = MainMelroZoBinding
            .inflate(inflater, container, false)
            .also { this.binding = it }
        binding.run {
            // Binding to the view lifecycle makes the mapped LiveData fields stop updating when
            // the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            // The binding variable named viewModel receives ListBindings. Its initializers read
            // this.viewModel, so onCreate must already have run.
            viewModel = ListBindings()
            toolbar.setNavigationOnClickListener { activity?.finish() }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume. The view model ignores the call while its state is Loading.
        viewModel.clearState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val state = viewModel.getState()
        val documentList = MediatorLiveData<List<DocumentItem>>()

        if (state != null) {
            documentList.addSource(state, MelroZoStateHandler(documentList, this))
        }
        // Seeds the list from the current value. Only a Loaded state produces rows; Loading, Error
        // or no value give an empty list.
        documentList.setValue((state?.value as? MainMelroZoState.Loaded)?.items?.toDocumentItems()
            ?: emptyList())
        // Uses the view lifecycle owner, so updates stop together with the view and its binding.
        documentList.observe(viewLifecycleOwner, ListUpdateHandler(this))
    }

    internal inner class DocumentItem(
        @JvmField val document: ConfirmationDetails,
        val documentTitle: String,
        val documentDescription: String,
        @JvmField val date: String,
        @JvmField val onItemClick: (ConfirmationDetails) -> Unit
    )

    /**
     * Keeps input order and presizes the result to the input size. Dates are formatted as day and
     * full month in the screen locale, so 5 March becomes "05 March" in an English locale. A null
     * date gives an empty string.
     */
    internal fun List<ConfirmationDetails>.toDocumentItems(): ArrayList<DocumentItem> {
        return ArrayList<DocumentItem>(size).apply {
            this@toDocumentItems.forEach { item ->
                val dateFormatter = DateTimeFormatter.ofPattern("dd MMMM", locale)
                add(
                    DocumentItem(
                        item,
                        item.name,
                        item.information,
                        item.date?.format(dateFormatter).orEmpty(),
                        DocumentNavigator(this@MainMelroZoFragment)
                    )
                )
            }
        }
    }


    inner class ListBindings {
        /**
         * Registers DocumentItem rows with their layout. The list starts empty until
         * ListUpdateHandler sets its items.
         */
        @JvmField val adapter = Amount<Any>(
            11,
            this@MainMelroZoFragment,
            emptyList()
        ).apply {
            addItemType(
                DocumentItem::class.java,
                R.layout.main_docs_singing_list_item,
                null
            )
        }
        @JvmField val emptyView = HistoryDividerDecoration(context, 0)

        @JvmField val loadingVisible = viewModel.getState().map {
            it is MainMelroZoState.Loading
        }
        @JvmField val errorVisible = viewModel.getState().map {
            it is MainMelroZoState.Error
        }

        /**
         * Only Error yields text, falling back to R.string.err_conn when the message is null.
         */
        @JvmField val errorText = viewModel.getState().map { state ->
            when (state) {
                is MainMelroZoState.Loading -> ""
                is MainMelroZoState.Error -> state.errorMessage ?: getString(R.string.err_conn)
                is MainMelroZoState.Loaded -> ""
            }
        }
    }
}
