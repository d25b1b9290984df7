/*
 * Pairs a count with a nullable account list; nothing ties the count to the list's size.
 */
package accountmodel

class AccountList(
    val count : Int,
    accounts: ArrayList<AccountInfo>?) {
    val accounts: List<AccountInfo>? = accounts
}
