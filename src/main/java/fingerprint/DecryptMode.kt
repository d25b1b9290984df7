/*
 * The key alias constant, and the cipher direction chosen for each authentication flow.
 */
package fingerprint

internal const val KEY_NAME = "raldeto_fingerprint_key"

enum class DecryptMode {
Encrypt,
Decrypt
}
