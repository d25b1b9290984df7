package accountmodel

import money.Money
import java.io.Serializable

// accountId is required but not kept
class AccountInfo(
    val id: String,
    val name: String,
    val type: Money?,
    val accountNumber: String,
    val accountName: String,
    accountId: String,
    val accountSubtype: String?,
    val brandName: String,
    val productName: String?) : Serializable
