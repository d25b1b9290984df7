package di.singleton.factory

import java.io.Serializable

/**
 * The fields entered on the first recovery step, spaces stripped; Serializable so it can be passed
 * on to the next screen.
 */
class ZallaDexRequest(
    val login: String?,
    val password: String?,
    val confirmation: String?
) : Serializable
