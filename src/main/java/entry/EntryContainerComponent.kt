package entry

import ru.raldeto.businessmobile.common.entry.container.EntryContainerFragment

/**
 * The entry container's component: it injects the container's navigator and view model.
 */
internal interface EntryContainerComponent {

    fun inject(fragment: EntryContainerFragment)
}
