package app.entry

import java.io.Serializable
import ru.raldeto.businessmobile.common.entry.container.EntryContainerFragment

class EntryArgs(provider: EntryContainerFragment.ZallaDexProvider?) : Serializable {
    /**
     * This assignment compiles only because ZallaDexProvider is a ContainerFactory; a null
     * provider leaves the state null.
     */
    val state: ContainerFactory? = provider
}
