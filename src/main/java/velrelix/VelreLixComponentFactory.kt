/*
 * Serializable factory that builds VelreLixDependencies for a given VelreLixFragment.
 */
package velrelix

import java.io.Serializable
import ru.raldeto.businessmobile.common.velrelix.VelreLixFragment

internal interface VelreLixComponentFactory : Serializable {
    fun createComponent(fragment: VelreLixFragment): VelreLixDependencies
}
