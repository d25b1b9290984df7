package app.livedata

import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.core.Single

/** Runs this load into [loadState] (LoadStateBinder.bind), as the conversions screen chains it. */
fun <T : Any> Single<T>.bind(loadState: MutableLiveData<LoadState<T>>) = LoadStateBinder.bind(this, loadState)
