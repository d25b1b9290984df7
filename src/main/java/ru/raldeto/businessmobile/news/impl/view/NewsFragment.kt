/*
 * Shows a news screen with a paged banner carousel above a news list, both fed from the view
 * model's two LiveData streams. onCreate builds the view model through a DaggerViewModelFactory,
 * registers it on the fragment lifecycle, and takes the URL-template resolver and locale from the
 * feature component. These must be set before onCreateView and onViewCreated run, because
 * NewsBindings reads viewModel and the item mappers read urlTemplateProcessor and dateFormatter.
 * NewsBindings turns each stream's state into the flags, messages and adapters the binding reads.
 * onViewCreated maps loaded states into item lists, and onDestroyView clears the binding and the
 * handler.
 */
package ru.raldeto.businessmobile.news.impl.view

import app.support.findComponent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.ui2.Amount
import app.ui2.BindingPagerAdapter
import analytics.ViewUtils
import com.idamobile.android.RaldeTo.R
import app.component.FeatureComponent
import core.CoreDependencies
import app.ui.news.NewsScreenBindingBase
import dates.getCentralOfficeDate
import app.ui.decor.HistoryDividerDecoration
import dto.Banner
import dto.FeedItem
import factories.FactoryProvider
import app.livedata.ScreenDensityResolver
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import app.livedata.map
import app.news.ui.NewsFragmentHolder
import app.modules.ApiProvider as ServiceProvider
import news.NewsArticleClickHandler
import news.NewsBannerClickHandler
import news.NewsBannersConsumer
import news.NewsItemsConsumer
import news.NewsLiveDataProvider
import news.NewsPageChangeListener
import app.modules.ServiceProvider as ModuleProvider
import providers.ServiceProvider as WrappingProvider
import java.util.Locale

class NewsFragment : Fragment() {
	lateinit var viewModel: NewsLiveDataProvider
	private lateinit var urlTemplateProcessor: ScreenDensityResolver
	private lateinit var locale: Locale

	/**
	 * Holds a value only between onCreateView and onDestroyView; the runnable reads it through
	 * safe calls, so once it is null the scroll loop finds no adapter and stops reposting.
	 */
	var binding: NewsScreenBindingBase? = null
	lateinit var handler: Handler
	val refreshDelay: Long = 5000
	/**
	 * Lazy because locale is only assigned in onCreate; building the formatter at construction
	 * would read an uninitialized lateinit and throw.
	 */
	private val dateFormatter by lazy { org.threeten.bp.format.DateTimeFormatter.ofPattern("dd.MM.yyyy", locale) }

	// Scrolls the banner pager forward, wrapping to the first page after the last one
	val autoScrollRunnable = object : Runnable {
		override fun run() {
			val pager = binding?.pager
			val adapter = pager?.adapter

			// An empty or missing adapter ends the loop without reposting. For example, with 3
			// pages, current 2 goes to 0 and current 0 goes to 1.
			if (adapter != null && adapter.count != 0) {
				val currentItem = binding?.pager?.currentItem
				val lastPosition = adapter.count - 1

				when {
					currentItem == null -> {
					}
					currentItem == lastPosition -> {
						binding?.pager?.setCurrentItem(0, true)
					}
					else -> {
						binding?.pager?.setCurrentItem(currentItem + 1, true)
					}
				}

				// Reposts itself, so scrolling continues every refreshDelay milliseconds until
				// callbacks are removed or the adapter is gone.
				handler.postDelayed(this, refreshDelay)
			}
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		val featureComponent: FeatureComponent = findComponent(this)
		val holder = NewsFragmentHolder(this)
		val serviceProvider = ServiceProvider(featureComponent)
		val viewModelFactory = DaggerViewModelFactory(
			dagger.internal.DoubleCheck.provider(FactoryProvider(WrappingProvider(ModuleProvider(holder, serviceProvider, 22), 2), 14))
		)
		val fragment = holder.fragment
		// Scoped to the fragment, so the same NewsViewModelImpl is returned while the fragment's
		// ViewModelStore lives.
		val createdViewModel = ViewModelProvider(fragment, viewModelFactory).get(NewsViewModelImpl::class.java)
		// The view model's onCreate, which starts both loads, fires when this lifecycle dispatches
		// ON_CREATE.
		fragment.lifecycle.addObserver(createdViewModel as LifecycleObserver)
		viewModel = createdViewModel as NewsLiveDataProvider
		val dependencies = featureComponent as CoreDependencies
		val processor = dependencies.urlTemplateProcessor()
		// Fails fast if the component returned null, so urlTemplateProcessor and locale are never
		// null afterwards.
		dagger.internal.Preconditions.checkNotNullFromComponent(processor)
		urlTemplateProcessor = processor
		val componentLocale = dependencies.locale()
		dagger.internal.Preconditions.checkNotNullFromComponent(componentLocale)
		locale = componentLocale
		super.onCreate(savedInstanceState)
		Looper.getMainLooper()?.let { handler = Handler(it) }
		ViewUtils.reportScreenOpened(this, R.string.appmetrica_screen_news)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		val binding = NewsScreenBindingBase.inflate(
			inflater,
			container,
			false
		)

		binding.lifecycleOwner = viewLifecycleOwner
		// A new NewsBindings is built for each view, so its MediatorLiveData sources are attached
		// afresh every time the view is recreated.
		binding.setViewModel(NewsBindings())
		binding.pager.adapter = binding.viewModel?.bannerAdapter
		// Gives the tab strip one tab per banner page, following the pager's position.
		binding.tabLayout.setupWithViewPager(binding.pager)
		this.binding = binding
		// Adds the listener through the field, so it is attached only after the binding has been
		// stored.
		this.binding?.pager?.addOnPageChangeListener(NewsPageChangeListener(this))
		binding.toolbar?.setNavigationOnClickListener {
			findNavController().popBackStack()
		}
		return this.binding?.root
	}

	override fun onDestroyView() {
		super.onDestroyView()
		binding = null
		// Drops any pending autoScrollRunnable post, so it cannot run against a destroyed view.
		handler.removeCallbacksAndMessages(null)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		viewModel.newsData.let { source ->
			val target = MediatorLiveData<List<BannerItem>>()
			target.addSource(source, NewsItemsConsumer(target, this)::invoke)
			// Seeds the mediator with the current value so a state that is already loaded is
			// delivered without waiting for the next emission; any state other than Loaded seeds
			// an empty list.
			source.value?.let { value ->
				target.setValue(
					if (value is NewsViewState.Loaded) toBannerItems(value.items) else emptyList()
				)
			}
			target.observe(viewLifecycleOwner, NewsFragmentItemsObserver(this)::invoke)
		}
		viewModel.bannersData.let { source ->
			val target = MediatorLiveData<List<NewsItem>>()
			target.addSource(source, NewsBannersConsumer(target, this)::invoke)
			source.value?.let { value ->
				target.setValue(
					if (value is NewsSecondaryViewState.Loaded) toNewsItems(value.items) else emptyList()
				)
			}
			target.observe(viewLifecycleOwner, NewsFragmentListSink(this)::invoke)
		}
	}

	/**
	 * A null list yields an empty list; each banner's imageUrl is passed through the resolver
	 * before it is stored in the item.
	 */
	fun toBannerItems(list: List<Banner>?): List<BannerItem> {
		return list?.map { banner ->
			BannerItem(
					banner,
					urlTemplateProcessor.resolveTemplate(banner.imageUrl),
					NewsBannerClickHandler(this)
			)
		} ?: emptyList()
	}

	/**
	 * Each item's date goes through getCentralOfficeDate and is then formatted as dd.MM.yyyy in
	 * the component's locale.
	 */
	fun toNewsItems(list: List<FeedItem>?): List<NewsItem> {
		return list?.map { item ->
			NewsItem(
					item,
					item.topic,
					getCentralOfficeDate(
							item.date
					)
							.format(dateFormatter),
					NewsArticleClickHandler(this)
			)
		} ?: emptyList()
	}

	/**
	 * Reads viewModel in its initializers, so it can only be built after onCreate has assigned it.
	 */
	inner class NewsBindings {
		val bannerAdapter = BindingPagerAdapter<BannerItem>(11, this@NewsFragment, emptyList()).apply {
			registerLayout(BannerItem::class.java, R.layout.banner_view, null)
		}
		/**
		 * True while newsData holds Empty, the state the view model sets at the start of a load;
		 * it is set once from the current value and then follows each emission.
		 */
		val isBannersLoading = viewModel.newsData.let { liveData ->
			MediatorLiveData<Boolean>().apply {
				liveData?.let { addSource(liveData) { value -> setValue(value is NewsViewState.Empty) } }
				setValue(liveData?.value is NewsViewState.Empty)
			}
		}
		/**
		 * Maps an error's messageType to one of two strings; a state that is not ErrorState yields
		 * an empty string.
		 */
		val bannersMessage = viewModel.newsData.map {
			(it as? NewsViewState.ErrorState)?.let { state ->
				when (state.messageType) {
					ActionType.DEFAULT_VALUE -> getString(R.string.banners_loading_failed)
					ActionType.LOCK_SCREEN -> getString(R.string.no_banners)
				}
			} ?: ""
		}
		val isBannersError = viewModel.newsData.let { liveData ->
			MediatorLiveData<Boolean>().apply {
				liveData?.let { addSource(liveData) { value -> setValue(value is NewsViewState.ErrorState) } }
				setValue(liveData?.value is NewsViewState.ErrorState)
			}
		}
		val bannersVisibility = viewModel.newsData.map {
			if (it is NewsViewState.Loaded)
				29
			else
				View.INVISIBLE
		}
		val hasBanners = viewModel.newsData.let { liveData ->
			MediatorLiveData<Boolean>().apply {
				liveData?.let { addSource(liveData) { value -> setValue(value is NewsViewState.Loaded) } }
				setValue(liveData?.value is NewsViewState.Loaded)
			}
		}
		val newsAdapter = Amount<NewsItem>(
				11,
				this@NewsFragment,
				emptyList()
		).apply {
			registerLayout(
					NewsItem::class.java,
					R.layout.news_item,
					null
			)
		}
		val newsDecoration =
				HistoryDividerDecoration(
						this@NewsFragment.context,
						0
				)
		/**
		 * Built from bannersData, the NewsSecondaryViewState stream that carries the feed list.
		 */
		val isNewsLoading = viewModel.bannersData.let { liveData ->
			MediatorLiveData<Boolean>().apply {
				liveData?.let { addSource(liveData) { value -> setValue(value is NewsSecondaryViewState.Empty) } }
				setValue(liveData?.value is NewsSecondaryViewState.Empty)
			}
		}
		val isNewsError = viewModel.bannersData.let { liveData ->
			MediatorLiveData<Boolean>().apply {
				liveData?.let { addSource(liveData) { value -> setValue(value is NewsSecondaryViewState.ErrorState) } }
				setValue(liveData?.value is NewsSecondaryViewState.ErrorState)
			}
		}
		val newsMessage = viewModel.bannersData.map {
			(it as? NewsSecondaryViewState.ErrorState)?.let { state ->
				when (state.messageType) {
					ActionType.DEFAULT_VALUE -> getString(R.string.news_loading_failed)
					ActionType.LOCK_SCREEN -> getString(R.string.no_news)
				}
			} ?: ""
		}

		val hasNews = viewModel.bannersData.let { liveData ->
			MediatorLiveData<Boolean>().apply {
				liveData?.let { addSource(liveData) { value -> setValue(value is NewsSecondaryViewState.Loaded) } }
				setValue(liveData?.value is NewsSecondaryViewState.Loaded)
			}
		}

		// NewsScreenBindingImpl's names for the values above, paired by view and declaration
		// order: the banner area's message line and its visibility, the app bar's scroll flags
		// (29 = scroll|enterAlways|enterAlwaysCollapsed|snap while banners are loaded), the news
		// list's adapter and divider, its container, and its empty/error line.
		@JvmField val title = bannersMessage
		@JvmField val isTitleVisible = isBannersError
		@JvmField val scrollFlags = bannersVisibility
		@Suppress("UNCHECKED_CAST")
		@JvmField val adapter = newsAdapter as Amount<Any>
		@JvmField val itemDecoration = newsDecoration
		@JvmField val isContentVisible = hasNews
		@JvmField val emptyMessage = newsMessage
		@JvmField val isEmptyMessageVisible = isNewsError
	}

	class BannerItem(
		val banner: Banner,
		val url: String?,
		val onClick: (Banner) -> Unit
	)

	class NewsItem(
			val item: FeedItem,
			val topic: String,
			val formattedDate: String,
			val onClick: (FeedItem) -> Unit
	)

	companion object {
		/** Read, and not used, by R8's merged listener app.ui.click2.ClickListener before its cast. */
		const val INSTANCE = 0
	}
}
