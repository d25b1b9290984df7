/*
 * Holds an optional title and a required description for a token.
 */
package app.token.model

class TokenInfo(
        val title: String?,
        val description: String
)
