/*
 * Lets an implementation attach itself to a given RecyclerView through a single call.
 */
package app.ui4

import androidx.recyclerview.widget.RecyclerView

interface RecyclerAttachListener {
    fun attachTo(recyclerView: RecyclerView)
}
