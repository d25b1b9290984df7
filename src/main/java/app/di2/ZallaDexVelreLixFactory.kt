/*
 * Creates a new VelreLixScreen for each fragment it is given. All of these screens share the one
 * user identifier passed in when the factory was built.
 */
package app.di2

import di.singleton.factory.UserIdentifier
import velrelix.VelreLixComponentFactory
import velrelix.VelreLixDependencies
import ru.raldeto.businessmobile.common.velrelix.VelreLixFragment

internal class ZallaDexVelreLixFactory(
    private val userIdentifier: UserIdentifier
) : VelreLixComponentFactory {
    override fun createComponent(fragment: VelreLixFragment): VelreLixDependencies {
        return VelreLixScreen(fragment, userIdentifier)
    }

}
