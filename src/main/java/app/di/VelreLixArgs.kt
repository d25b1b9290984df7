/*
 * Pairs a user identifier with its VelreLix fragment as one argument.
 */
package app.di

import di.singleton.factory.UserIdentifier
import ru.raldeto.businessmobile.common.velrelix.VelreLixFragment

class VelreLixArgs(
    val userIdentifier: UserIdentifier,
    val fragment: VelreLixFragment
)
