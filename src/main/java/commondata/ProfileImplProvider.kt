package commondata

import profiledata.ProfileImpl
import javax.inject.Provider

/**
 * The provider of the [ProfileImpl] binding, written from its callers: ModuleProviderDispatcher.createProfileImplProvider takes it as the
 * upstream provider of the implementation's case; each call builds a new implementation, as an unscoped binding does.
 */
class ProfileImplProvider : Provider<ProfileImpl> {
    override fun get(): ProfileImpl = ProfileImpl()
}
