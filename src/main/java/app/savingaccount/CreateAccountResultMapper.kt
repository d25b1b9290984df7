package app.savingaccount

import ua.o_2

object CreateAccountResultMapper : o_2<SavingAccountApi.CreateAccountResponse, String?> {
    /**
     * A response without createId yields null rather than an error.
     */
    override fun apply(it: SavingAccountApi.CreateAccountResponse): String? {
        return it.createId
    }
}
