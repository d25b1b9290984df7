/*
 * A Serializable holder that exposes one Token as a plain Java field.
 */
package tokens

import java.io.Serializable

class TokenHolder(
        @JvmField val token: Token
) : Serializable
