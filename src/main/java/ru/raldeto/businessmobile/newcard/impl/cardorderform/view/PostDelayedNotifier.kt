/*
 * Each call, whatever the position, posts loading = true to the handler 100 ms later. Repeated
 * calls queue separate posts.
 */
package ru.raldeto.businessmobile.newcard.impl.cardorderform.view

import android.os.Handler
import androidx.lifecycle.MutableLiveData

class PostDelayedNotifier(private val looper: Handler, private val loading: MutableLiveData<Boolean>) : (Int) -> Unit {
    override fun invoke(position: Int) {
        looper.postDelayed({ loading.setValue(true) }, 100)
    }
}
