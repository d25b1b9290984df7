/*
 * Loads currency exchange rates and shows them as a list. onCreate builds the repository and
 * starts the load, and LoadStateBinder writes each load state into ratesSource. ratesData keeps
 * the last successful QuoteBook, so earlier rates stay on screen while a reload runs or fails.
 * Each view gets a new ViewState that turns these two LiveData into a subtitle, loading flags, an
 * error text and a list adapter, all bound through RatesBindingBase.
 */
package ru.raldeto.businessmobile.common.entryinfoscreens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.Analytics
import app.settings.di.AppComponent
import app.format.DateFormatter
import app.livedata.LoadState
import app.livedata.LoadStateBinder
import app.message.ServiceError
import app.quotes.QuoteBook
import app.quotes.Trend
import app.quotes.TrendQuote
import app.ui.ActivityAttachable
import app.ui.BaseActivity
import app.ui2.Amount
import app.ui.binding4.RatesBindingBase
import com.idamobile.android.RaldeTo.R
import dagger.internal.Preconditions
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import rates.repository.CurrencyApi
import rates.repository.CurrencyRepository
import rates.repository.CurrencyRepositoryImpl
import java.text.DecimalFormat

class EntryRatesFragment : Fragment(), ActivityAttachable {

    /**
     * Assigned in onCreate before loadRates runs, because loadRates reads it.
     */
    lateinit var ratesRepository: CurrencyRepository

    var binding: RatesBindingBase? = null
    val dateFormatter = DateFormatter.of("dd.MM.yyyy")

    /**
     * DecimalFormat returns a copy of its symbols, so the changed copy is assigned back. For
     * example, 1234.5 is shown as "1 234,50".
     */
    val rateFormatter = DecimalFormat("#,###,##0.00").apply {
        decimalFormatSymbols = decimalFormatSymbols.apply {
            decimalSeparator = ','
            groupingSeparator = ' '
        }
    }

    val ratesSource = MutableLiveData<LoadState<QuoteBook>>()
    /**
     * Only Success states update this value, so Loading and Failure states leave the last good
     * QuoteBook in place.
     */
    val ratesData = MediatorLiveData<QuoteBook>().apply {
        addSource(ratesSource) { state ->
            (state as? LoadState.Success)?.value?.let { value = it }
        }
        (ratesSource.value as? LoadState.Success)?.value?.let { value = it }
    }

    inner class ViewState {
        val subtitle = MediatorLiveData<String>().apply {
            addSource(ratesData) { value = subtitleText(it) }
            value = subtitleText(ratesData.value)
        }
        /**
         * This is true only when a load is running and earlier data exists. isLoading covers the
         * same state when no data exists yet, so at most one of the two is ever true.
         */
        val isRefreshing = MediatorLiveData<Boolean>().apply {
            fun update() {
                value = ratesSource.value is LoadState.LoadingSubscription && ratesData.value != null
            }
            addSource(ratesSource) { update() }
            addSource(ratesData) { update() }
            update()
        }
        val isLoading = MediatorLiveData<Boolean>().apply {
            fun update() {
                value = ratesSource.value is LoadState.LoadingSubscription && ratesData.value == null
            }
            addSource(ratesSource) { update() }
            addSource(ratesData) { update() }
            update()
        }
        /**
         * This is recomputed from each load state. It is null while loading or after a non-empty
         * success, which hides the error view.
         */
        val errorMessage = MediatorLiveData<String?>().apply {
            addSource(ratesSource) { value = errorMessageFor(it) }
            ratesSource.value?.let { value = errorMessageFor(it) }
        }
        val isErrorVisible = MediatorLiveData<Boolean>().apply {
            addSource(errorMessage) { value = !it.isNullOrBlank() }
            value = !errorMessage.value.isNullOrBlank()
        }
        val isEmptyVisible = MediatorLiveData<Boolean>().apply {
            addSource(ratesData) { value = it?.quotes?.isNotEmpty() == true }
            value = ratesData.value?.quotes?.isNotEmpty() == true
        }
        /**
         * This adapter is rebuilt from scratch each time ratesData changes.
         */
        val items = MediatorLiveData<Amount<Any>?>().apply {
            addSource(ratesData) { value = it?.toItems() }
            ratesData.value?.let { value = it.toItems() }
        }
    }

    inner class RateItem(item: TrendQuote) {
        val currencyCode: String = item.currency?.code().orEmpty()
        val currencySymbol: String = item.currency?.symbol().orEmpty()
        val buyRateText: String = rateFormatter.format(item.buyRate)
        val sellRateText: String = rateFormatter.format(item.sellRate)
        /**
         * Any trend other than UP or DOWN gives 0, meaning no icon resource.
         */
        val buyIcon: Int = when (item.buyTrend) {
            Trend.UP -> R.mipmap.ic_entry_rates_up
            Trend.DOWN -> R.mipmap.ic_entry_rates_down
            else -> 0
        }
        val sellIcon: Int = when (item.sellTrend) {
            Trend.UP -> R.mipmap.ic_entry_rates_up
            Trend.DOWN -> R.mipmap.ic_entry_rates_down
            else -> 0
        }
    }

    object HeaderItem

    /**
     * The repository is built here by hand from the component's apiFactory. This runs before
     * super.onCreate so that loadRates, at the end, has a repository.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val component = Analytics.component(this)
        val apiFactory = (component as AppComponent).apiFactory()
        Preconditions.checkNotNullFromComponent(apiFactory)
        val api = apiFactory.create(CurrencyApi::class.java)
        Preconditions.checkNotNullFromProvides(api)
        ratesRepository = CurrencyRepositoryImpl(api)
        super.onCreate(savedInstanceState)
        loadRates()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return RatesBindingBase.inflate(
            inflater,
            container,
            false
        ).apply {
            binding = this
            // A new ViewState is created for each view. Its mediators read ratesSource and
            // ratesData, which live as long as the fragment, so a recreated view shows the current
            // state at once.
            setRates(ViewState())
            setLifecycleOwner(viewLifecycleOwner)
        }.root
    }

    /**
     * If a load is still in flight, its subscription is disposed so that no result arrives after
     * the fragment is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        (ratesSource.value as? LoadState.LoadingSubscription)?.dispose()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun attachActivity(activity: BaseActivity) {
        // If the view has been destroyed, binding is null and null is passed as the toolbar.
        activity.setSupportActionBar(binding?.toolbar)
    }

    /**
     * Each call starts a new request on the io scheduler and delivers its states to ratesSource on
     * the main thread.
     */
    fun loadRates() {
        LoadStateBinder.bind(
            ratesRepository.getRates()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()),
            ratesSource
        )
    }

    private fun subtitleText(quoteBook: QuoteBook?): String {
        val period = quoteBook?.period
        return if (period == null) {
            getString(R.string.entry_rates_subtitle)
        } else {
            getString(R.string.entry_rates_subtitle_template, period.format(dateFormatter))
        }
    }

    /**
     * On failure, a ServiceError's own message is shown; any other error falls back to the
     * connection error string. A success with null or empty quotes shows the empty-rates text.
     */
    private fun errorMessageFor(state: LoadState<QuoteBook>?): String? {
        return when (state) {
            is LoadState.Failure -> (state.error as? ServiceError)?.errorMessage
                ?: getString(R.string.err_conn)
            is LoadState.Success -> if (state.value.quotes.isNullOrEmpty()) {
                getString(R.string.entry_rates_empty)
            } else {
                null
            }
            else -> null
        }
    }

    /**
     * This needs viewLifecycleOwner, so it may run only while the view exists. The list always
     * starts with HeaderItem, followed by one RateItem per quote. An empty quote list therefore
     * gives just the header.
     */
    private fun QuoteBook.toItems(): Amount<Any> {
        val owner = viewLifecycleOwner
        val items = listOf<Any>(HeaderItem) + quotes.orEmpty().map { RateItem(it) }
        val adapter = Amount<Any>(11, owner, items)
        adapter.registerItemLayout(HeaderItem::class.java, R.layout.entry_rates_header_item, null)
        adapter.registerItemLayout(RateItem::class.java, R.layout.entry_rates_item, null)
        return adapter
    }

    companion object {
        const val NO_INDEX = 0
    }
}
