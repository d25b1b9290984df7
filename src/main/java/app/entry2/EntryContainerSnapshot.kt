package app.entry2

import java.io.Serializable
import ru.raldeto.businessmobile.common.entry.container.EntryContainerFragment

/**
 * Snapshot handed across a serialization boundary; the key is transient, so it is null after
 * deserialization despite its non-null type.
 */
class EntryContainerSnapshot(
    @Transient val key: String
) : Serializable {

    val provider: BiometricAuthEntryFactory = EntryContainerFragment.BiometricCallbacksProvider

}
