/*
 * A single callback, onRetryClick, through which a retry click is handled.
 */
package app.entry.error

interface EntryRetryListener {

    fun onRetryClick()
}
