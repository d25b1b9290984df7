/*
 * Plain wrapper around a non-null token string; unlike Token, it is not Serializable.
 */
package address2

class TokenHolder(val token: String)
