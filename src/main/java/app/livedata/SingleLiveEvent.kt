package app.livedata

/**
 * The one-shot event LiveData that view models declare as SingleLiveEvent: each value reaches
 * the current observer once, which is what SingleObserverLiveData does.
 */
typealias SingleLiveEvent<T> = SingleObserverLiveData<T>
