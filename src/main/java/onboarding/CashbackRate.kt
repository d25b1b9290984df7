/*
 * Serializable cashback terms: a rate, limit and bonus for a period in days and an amount range.
 */
package onboarding

import java.io.Serializable

class CashbackRate(
        val rateId: Int,
        val periodDays: Int,
        val rate: Double,
        val limit: Double,
        val bonus: Double,
        val minAmount: Int,
        val maxAmount: Int
): Serializable
