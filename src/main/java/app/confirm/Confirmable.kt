/*
 * Serializable confirmation details: login, request and code ids, and optional expiry.
 */
package app.confirm

import java.io.Serializable

class Confirmable(
        @JvmField val login: String,
        @JvmField val requestId: String, val codeId: String, val expiresAt: Long?) : Serializable
