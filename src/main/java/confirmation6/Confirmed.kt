/*
 * A source's confirmation state, where isConfirmed() is false unless a subclass overrides it.
 */
package confirmation6

import java.io.Serializable

abstract class Confirmed(val source: SourceConfirmable) : Serializable {
    open fun isConfirmed(): Boolean {
        return false
    }
}
