/*
 * Serializable pair of condition text and cashback text, used in tier rules.
 */
package app.cashback2

import java.io.Serializable

class TierCondition(
        val condition: String,
        val cashback: String
):Serializable
