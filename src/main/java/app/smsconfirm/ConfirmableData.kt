/*
 * Pairs a Confirmable with the SessionData built by ConfirmationMapper.
 */
package app.smsconfirm

import app.confirm.Confirmable
import core.SessionData

class ConfirmableData(
        val confirmable: Confirmable,
        val timeRange: SessionData)
