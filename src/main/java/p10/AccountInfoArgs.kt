/*
 * Wraps an AccountInfo as Serializable so it can be placed in fragment arguments.
 */
package p10

import app.account.info.AccountInfo
import java.io.Serializable

class AccountInfoArgs(val accountInfo: AccountInfo) : Serializable
