package app.savingaccount

import io.reactivex.rxjava3.functions.Function

object CreateAccountResultMapper : Function<SavingAccountApi.CreateAccountResponse, String?> {
    /**
     * A response without createId yields null rather than an error.
     */
    override fun apply(it: SavingAccountApi.CreateAccountResponse): String? {
        return it.createId
    }
}
