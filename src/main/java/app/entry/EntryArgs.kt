package app.entry

import java.io.Serializable

class EntryArgs(provider: ContainerFactory?) : Serializable {
    /**
     * This assignment compiles only because ZallaDexProvider is a ContainerFactory; a null
     * provider leaves the state null.
     */
    val state: ContainerFactory? = provider
}
