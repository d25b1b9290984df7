/*
 * Declares one call that returns accounts data directly, with no reactive wrapper.
 */
package accounts

import model.AccountsData

interface AccountsSource {

    fun getAccounts(): AccountsData

}
