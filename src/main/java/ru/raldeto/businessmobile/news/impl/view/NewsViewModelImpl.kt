package ru.raldeto.businessmobile.news.impl.view

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.factory2.LoadMoreRequest
import lb.f
import news.NewsLiveDataProvider
import app.torsafen.ioMainSingle

class NewsViewModelImpl(
		private val moreInteractor: LoadMoreRequest
) : ViewModel(), NewsLiveDataProvider, DefaultLifecycleObserver {

	private val compositeDisposable = io.reactivex.rxjava3.disposables.CompositeDisposable()

	private val bannersState = MutableLiveData<NewsViewState>()

	private val newsState = MutableLiveData<NewsSecondaryViewState>()

	override fun onCleared() {
		// Disposes every load subscription so no result arrives after the view model is gone.
		compositeDisposable.dispose()
	}

	override fun d3(owner: LifecycleOwner) {
		// A state of Empty means a load is already running, so this guard stops a second,
		// duplicate request. Any other state, including an error, starts a fresh load.
		if (bannersState.value != NewsViewState.Empty) {
			// Setting Empty before subscribing makes the loading flags show before any result can
			// arrive.
			bannersState.setValue(NewsViewState.Empty)
			compositeDisposable.add(
				ioMainSingle(moreInteractor.repository.getBanners())
					.f(
							NewsViewModelLoadError(this),
							NewsViewModelListLoaded(this)
					)
			)
		}
		if (newsState.value != NewsSecondaryViewState.Empty) {
			newsState.setValue(NewsSecondaryViewState.Empty)
			compositeDisposable.add(
				ioMainSingle(moreInteractor.repository.getNews())
					.f(
							NewsViewModelSecondaryError(this),
							NewsViewModelSecondaryLoaded(this)
					)
			)
		}
	}

	/**
	 * This returns the banner state, and getBannersData returns the news state. The fragment
	 * relies on this pairing.
	 */
	override fun getNewsData(): MutableLiveData<NewsViewState> {
		return bannersState
	}

	override fun getBannersData(): MutableLiveData<NewsSecondaryViewState> {
		return newsState
	}
}
