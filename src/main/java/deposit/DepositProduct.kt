package deposit

import java.io.Serializable

/** A deposit product as the rate choice reads it: all its rates, by period and threshold side. */
data class DepositProduct(val rates: List<DepositRate>) : Serializable
