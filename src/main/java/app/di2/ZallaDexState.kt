/*
 * Pairs a recovery confirmable with its expiry, which is handed to LongId.
 */
package app.di2

import di.singleton.factory.RecoveryConfirmable
import app.result.LongId

class ZallaDexState(expiresAt: Long?, val confirmable: RecoveryConfirmable) : LongId(expiresAt)
