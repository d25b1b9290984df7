/*
 * Holds a list of models with a start index, a total count and an optional lifecycle owner. Each
 * constructor argument is copied into a read-only property.
 */
package app.ui4

import androidx.lifecycle.LifecycleOwner

class ModelsHolder(models: List<Any>, index: Int, totalCount: Int, owner: LifecycleOwner?) {
    val items: List<Any>
    val startIndex: Int
    val total: Int
    val lifecycleOwner: LifecycleOwner?
    init{
        items = models
        startIndex = index
        total = totalCount
        lifecycleOwner = owner
    }
}
