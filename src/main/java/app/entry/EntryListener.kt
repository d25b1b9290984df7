/*
 * Serializable callback that receives each EntryResult of the entry flow.
 */
package app.entry

import java.io.Serializable

fun interface EntryListener : Serializable {
    fun onEntryResult(result: EntryResult)
}
