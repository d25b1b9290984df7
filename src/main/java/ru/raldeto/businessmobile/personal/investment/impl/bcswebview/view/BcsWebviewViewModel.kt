/*
 * Contract the fragment binds to: state drives the loading flag, content carries the page URL and
 * body, and three calls report page load, close and intercepted links.
 */
package ru.raldeto.businessmobile.personal.investment.impl.bcswebview.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

interface BcsWebviewViewModel {
    val state: LiveData<ViewState>
    val content: MutableLiveData<PageData>

    fun showData()

    fun close()

    fun loadUrl(url: String)

    class PageData(val url: String, val bytes: ByteArray?, headers: Map<String, String>?)

    enum class ViewState {
        Loading, Data, Error
    }
}
