/*
 * Adapts a listener and a key into EntryContainerState, returning the two constructor values
 * unchanged from its two properties.
 */
package ru.raldeto.businessmobile.common.entry.container

import app.entry.EntryContainerState
import app.entry.EntryKey
import app.entry.EntryListener

internal class EntryContainerArgs(
    private val owner: EntryListener,
    private val data: EntryKey
) : EntryContainerState {

    override val key: EntryKey
        get() = data

    override val navigator: EntryListener
        get() = owner
}
