package app.livedata

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData

/** Runs [action] with each non-null value of [data] while this fragment's view lives (observeNonNull on the view's lifecycle). */
fun <T> Fragment.doOnValue(data: LiveData<T>, action: (T) -> Unit) = viewLifecycleOwner.observeNonNull(data, action)
