package ru.raldeto.businessmobile.news.impl.view

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.factory2.LoadMoreRequest
import io.reactivex.rxjava3.kotlin.subscribeBy
import news.NewsLiveDataProvider
import app.torsafen.ioMainSingle

/**
 * Loads banners and news through the repository of moreInteractor and publishes each result as a
 * view state. Loading starts from the lifecycle onCreate callback, and subscriptions are held
 * until onCleared. newsData exposes bannersState, and bannersData exposes newsState.
 */
class NewsViewModelImpl(
		private val moreInteractor: LoadMoreRequest
) : ViewModel(), NewsLiveDataProvider, DefaultLifecycleObserver {

	private val compositeDisposable = io.reactivex.rxjava3.disposables.CompositeDisposable()

	val bannersState = MutableLiveData<NewsViewState>()

	val newsState = MutableLiveData<NewsSecondaryViewState>()

	override fun onCleared() {
		// Disposes in-flight loads, so their result handlers are no longer called after the view
		// model is cleared.
		compositeDisposable.dispose()
	}

	override fun onCreate(owner: LifecycleOwner) {
		// Empty marks a load in flight, so a second onCreate during loading starts no duplicate
		// request. A Loaded or error state is reset to Empty and fetched again.
		if (bannersState.value != NewsViewState.Empty) {
			bannersState.setValue(NewsViewState.Empty)
			compositeDisposable.add(
				ioMainSingle(moreInteractor.repository.getBanners())
					.subscribeBy(
							NewsViewModelLoadError(this),
							NewsViewModelListLoaded(this)
					)
			)
		}
		if (newsState.value != NewsSecondaryViewState.Empty) {
			newsState.setValue(NewsSecondaryViewState.Empty)
			compositeDisposable.add(
				ioMainSingle(moreInteractor.repository.getNews())
					.subscribeBy(
							NewsViewModelSecondaryError(this),
							NewsViewModelSecondaryLoaded(this)
					)
			)
		}
	}

	override val newsData: MutableLiveData<NewsViewState> get() {
		return bannersState
	}

	override val bannersData: MutableLiveData<NewsSecondaryViewState> get() {
		return newsState
	}
}
