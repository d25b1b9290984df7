/*
 * Serializable cashback tier holding its rules, condition text and cashback text.
 */
package app.cashback2

import java.io.Serializable

class CashbackTier(
        val rules: List<TierCondition>,
        val condition: String,
        val cashback: String
):Serializable
