/*
 * Holds one VelreLixFragment so it can be handed over as a single value.
 */
package app.di.providers6

import ru.raldeto.businessmobile.common.velrelix.VelreLixFragment

class VelreLixFragmentHolder(
    val fragment: VelreLixFragment
)
