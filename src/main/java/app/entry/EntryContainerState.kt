package app.entry

import ru.raldeto.businessmobile.common.entry.container.EntryContainerFragment

interface EntryContainerState {

    /**
     * Key and navigator are read together from one state object.
     */
    val key: EntryKey

    val navigator: EntryContainerFragment.ZallaDexCallbacks
}
