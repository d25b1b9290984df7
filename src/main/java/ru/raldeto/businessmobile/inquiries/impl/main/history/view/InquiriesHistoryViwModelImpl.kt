/*
 * A view model that also observes a lifecycle, with a start callback that does nothing when the
 * owner starts.
 */
package ru.raldeto.businessmobile.inquiries.impl.main.history.view

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

internal class InquiriesHistoryViwModelImpl : ViewModel(), DefaultLifecycleObserver {

    override fun onCleared() {
        throw NullPointerException()
    }

    override fun onStart(owner: LifecycleOwner) {
    }
}
