/*
 * Pairs a token string with a flag saying whether it is valid.
 */
package app.token.model

class TokenState(
        val token: String,
        val valid: Boolean
)
