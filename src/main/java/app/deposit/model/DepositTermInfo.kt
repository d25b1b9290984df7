package app.deposit.model

import java.io.Serializable

/**
 * One term a deposit can be opened for, in months.
 */
data class DepositTermInfo(val months: Int) : Serializable
