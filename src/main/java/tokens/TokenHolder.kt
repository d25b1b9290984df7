package tokens

import java.io.Serializable

class TokenHolder(
        val token: Token
) : Serializable
