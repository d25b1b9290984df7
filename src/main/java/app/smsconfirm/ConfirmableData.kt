package app.smsconfirm

import app.confirm.Confirmable
import core.TokenInfo

/**
 * Pairs the confirmation ids with the token and its validity.
 */
class ConfirmableData(
        val confirmable: Confirmable,
        val timeRange: TokenInfo)
