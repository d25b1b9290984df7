package app.ui2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * A progress button's state, as ProgressButtonBinding reads it: its text (events), whether it
 * shows progress (loading) and whether it is enabled (state). The screens name these title,
 * actionEnabled and isVisible; each pair is one value under two names, and a holder gives one of
 * each pair.
 */
interface ViewStateHolder {
    val state: MutableLiveData<out Boolean?> get() = isVisible
    fun reset()

    val events: MutableLiveData<String> get() = title
    val loading: LiveData<Boolean> get() = actionEnabled

    /** The button's text: the same value as [events]. */
    val title: MutableLiveData<String> get() = events

    /** Whether the button shows progress: the same value as [loading]. */
    val actionEnabled: LiveData<Boolean> get() = loading

    /** Whether the button is enabled: the same value as [state]. */
    val isVisible: MutableLiveData<out Boolean?> get() = state
}
