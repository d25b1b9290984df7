package currency

import java.io.Serializable

/** A currency by its code and name, as the deposit offer names the currency of its cards. */
data class CurrencyInfo(val code: String?, val name: String?) : Serializable
