/*
 * Describes a list section with an optional title and an adapter exposed as a plain
 * RecyclerView.Adapter; each SectionItem derives its visible flag from its loading flag through a
 * MediatorLiveData.
 */
package app.ui3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.solrenix.adapter.DocSignAdapter
import app.solrenix.adapter.DocSignItemClickAction

class RecyclerSection(val title: String?, adapter: DocSignAdapter) {
    val adapter: RecyclerView.Adapter<*> = adapter
    val hasTitle = title != null

    class SectionItem(
        val name: String,
        val subtitle: String?,
        loading: MutableLiveData<Boolean>,
        action: DocSignItemClickAction?
    ) {
        val loading: LiveData<Boolean> = loading
        val action: (() -> Unit)? = action

        val hasSubtitle = subtitle != null

        // Visible while the item is not loading
        val visible = MediatorLiveData<Boolean>()

        init {
            visible.addSource(loading, Observer(InvertedBooleanHandler(visible)))
            // Seeded here because a MediatorLiveData reads its sources only while observed; a
            // loading value of null or false gives true, and true gives false.
            visible.value = loading.value != true
        }
    }
}
