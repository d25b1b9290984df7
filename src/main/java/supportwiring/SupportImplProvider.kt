package supportwiring

import supportdata.SupportImpl
import javax.inject.Provider

/**
 * The provider of the [SupportImpl] binding, written from its callers: ProviderDispatcher.createSupportImplProvider takes it as the
 * upstream provider of the implementation's case; each call builds a new implementation, as an unscoped binding does.
 */
class SupportImplProvider : Provider<SupportImpl> {
    override fun get(): SupportImpl = SupportImpl()
}
