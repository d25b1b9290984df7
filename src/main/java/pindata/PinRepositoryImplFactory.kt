package pindata

import javax.inject.Provider
import pinapi.PinApi

/**
 * The card PIN screen's graph link that builds the PIN repository over the PIN service its provider gives (the
 * screen's SwitchProvider case 29, a raw provider, so the value is cast as the graph's switch classes cast theirs);
 * a new repository on each call, as the generated factories give.
 */
class PinRepositoryImplFactory(private val api: Provider<*>) : Provider<PinRepositoryImpl> {

    override fun get(): PinRepositoryImpl = PinRepositoryImpl(api.get() as PinApi)
}
