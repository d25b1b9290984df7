/*
 * Loads a list of news entries and shows it with its loading, empty and error states. In onCreate,
 * loadNews picks personal news when a session exists and general news otherwise, then hands the Rx
 * stream to bind, which fills newsResult. newsList keeps the last successful list. ViewState turns
 * these two LiveData into flags, a message and an item adapter for the layout binding, and
 * NewsItem wraps each entry for its row. onDestroy disposes a load that is still pending.
 */
package ru.raldeto.businessmobile.common.entryinfoscreens

import app.support.getAppComponent
import app.ui2.Amount
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.ui.binding4.NewsListBindingBase as NewsListBinding
import com.idamobile.android.RaldeTo.R
import app.livedata.LoadState
import app.livedata.LoadStateBinder.bind
import app.settings.di.AppComponent
import app.message.ServiceError
import app.quotes.HtmlSection
import org.threeten.bp.format.DateTimeFormatter
import rates.repository.NewsApi
import rates.repository.NewsRepository
import rates.repository.NewsRepositoryImpl
import app.factory2.SessionManager
import core.reportScreen as sendScreen
import app.ui.ActivityAttachable
import app.ui.BaseActivity

class EntryNewsListFragment : Fragment(), ActivityAttachable {
    lateinit var newsRepository: NewsRepository

    lateinit var authManager: SessionManager

    val dateFormatter: DateTimeFormatter =
        DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm")

    /**
     * Latest load state from loadNews; onDestroy also reads it to find a pending subscription.
     */
    val newsResult = MutableLiveData<LoadState<List<HtmlSection>>>()

    // Last successfully loaded list; only updated when a load succeeds
    val newsList: LiveData<List<HtmlSection>> = MediatorLiveData<List<HtmlSection>>().apply {
        addSource(newsResult) {
            if (it is LoadState.Success) value = it.value
        }
        // At construction newsResult is still null, so newsList stays unset until the first
        // Success arrives.
        newsResult.value.let {
            if (it is LoadState.Success) value = it.value
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The repository and session manager are set before loadNews runs below; reading them
        // first would throw UninitializedPropertyAccessException.
        val component = getAppComponent(this) as AppComponent
        newsRepository =
            NewsRepositoryImpl(component.serviceFactory.createService(NewsApi::class.java))
        authManager = component.sessionManager
        super.onCreate(savedInstanceState)
        sendScreen(R.string.appmetrica_screen_entry_news_list)
        loadNews()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: NewsListBinding = NewsListBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // A new ViewState is built for each view, while newsResult and newsList stay on the
        // fragment, so a recreated view picks up data that is already loaded.
        binding.newsList = ViewState()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only a state that is still LoadingSubscription needs disposing; Success and Failure have
        // no running stream.
        newsResult.value.let {
            when (it) {
                is LoadState.LoadingSubscription -> it.dispose()
                else -> {}
            }
        }
    }

    override fun attachActivity(activity: BaseActivity) {
        // Before onCreateView has run, view is null and a null toolbar is passed.
        activity.setToolbar(view?.findViewById<Toolbar>(R.id.toolbar))
    }

    fun loadNews() {
        val observable =
            if (authManager.session != null) newsRepository.getPersonalNews() else newsRepository.getNews()
        // The stream runs on the io scheduler and delivers on the main thread, where newsResult is
        // updated.
        bind(
            observable.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()),
            newsResult
        )
    }

    inner class ViewState {
        /** The screen, whose loadNews the binding's pull to refresh calls. */
        @JvmField val fragment = this@EntryNewsListFragment

        val contentVisible: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
            // Each source recomputes the flag from its own new value and the other source's
            // current value, so a change in either one updates it.
            addSource(newsResult) {
                this.value = it is LoadState.LoadingSubscription && newsList.value != null
            }
            addSource(newsList) {
                this.value = newsResult.value is LoadState.LoadingSubscription && it != null
            }
            // Seeds the value so it is not null before the mediator is first observed.
            value = newsResult.value is LoadState.LoadingSubscription && newsList.value != null
        }

        val emptyVisible: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
            addSource(newsResult) {
                this.value = it is LoadState.LoadingSubscription && newsList.value == null
            }
            addSource(newsList) {
                this.value = newsResult.value is LoadState.LoadingSubscription && it == null
            }
            value = newsResult.value is LoadState.LoadingSubscription && newsList.value == null
        }

        val errorMessage: LiveData<String?> = MediatorLiveData<String?>().apply {
            // Failure gives the ServiceError message, or the connection text when the error is of
            // another type or has no message. Success with an empty list gives the empty-news
            // text, a non-empty list gives null, and any other state gives null.
            fun errorFor(resource: LoadState<List<HtmlSection>>?): String? = when (resource) {
                is LoadState.Failure -> (resource.error as? ServiceError)?.errorMessage
                    ?: getString(R.string.err_conn)
                is LoadState.Success -> if (resource.value.isEmpty()) {
                    getString(R.string.entry_news_empty)
                } else {
                    null
                }
                else -> null
            }

            addSource(newsResult) {
                value = errorFor(it)
            }
            newsResult.value?.let { value = errorFor(it) }
        }

        val errorVisible: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
            addSource(errorMessage) {
                // True only for non-blank text, so an empty Success also shows the error area with
                // its message.
                value = !(it.isNullOrBlank())
            }
            value = !(errorMessage.value.isNullOrBlank())
        }

        val hasItems: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
            addSource(newsList) {
                this.value = !(it.isNullOrEmpty())
            }
            value = !(newsList.value.isNullOrEmpty())
        }

        val items: LiveData<Amount<NewsItem>?> = MediatorLiveData<Amount<NewsItem>?>().apply {
            // A null list gives null; otherwise each HtmlSection becomes a NewsItem, bound to the
            // entry_news_item layout.
            fun toAmount(newsList: List<HtmlSection>?): Amount<NewsItem>? = newsList?.map { NewsItem(it) }
                ?.let { Amount<NewsItem>(11, viewLifecycleOwner, it) }
                ?.also {
                    it.bindItem(NewsItem::class.java, R.layout.entry_news_item, null)
                }
            addSource(newsList) {
                value = toAmount(it)
            }
            // Fills the items at once when a list is already loaded, for example after the view is
            // recreated.
            newsList.value?.let { value = toAmount(it) }
        }
    }

    inner class NewsItem(item: HtmlSection) {
        /** The screen, whose navigation the binding opens the news entry with. */
        @JvmField val fragment = this@EntryNewsListFragment
        val newsEntry: HtmlSection = item

        /**
         * Formatted as day.month.year hour:minute with dateFormatter.
         */
        val formattedDate: String = item.publishDateTime.format(dateFormatter)

        val title = item.title
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
