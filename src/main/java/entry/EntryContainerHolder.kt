/*
 * Holds a reference to a single EntryContainerFragment, exposed as fragment.
 */
package entry

import ru.raldeto.businessmobile.common.entry.container.EntryContainerFragment

internal class EntryContainerHolder(val fragment: EntryContainerFragment)
