/*
 * Keeps a field's clear-text watcher in a view tag so a later call can remove it.
 */
package app.ui4

import android.text.TextWatcher

internal class ClearTextHolder(watcher: ClearTextWatcher) {
    val watcher: TextWatcher = watcher
}
