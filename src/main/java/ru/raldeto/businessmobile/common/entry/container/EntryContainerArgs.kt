package ru.raldeto.businessmobile.common.entry.container

import app.entry.EntryContainerState
import app.entry.EntryKey

/**
 * Bundles an entry key with the callbacks that receive navigation from the entry container.
 */
internal class EntryContainerArgs(
    private val owner: EntryContainerFragment.ZallaDexCallbacks,
    private val data: EntryKey
) : EntryContainerState {

    override val key: EntryKey
        get() = data

    override val navigator: EntryContainerFragment.ZallaDexCallbacks
        get() = owner
}
