/*
 * Ignores its Int argument and returns a new random UUID string on each call.
 */
package pincode.auth

import java.util.UUID

object RandomUuidGenerator : Function1<Int, String> {
    override fun invoke(v: Int): String = UUID.randomUUID().toString()
}
