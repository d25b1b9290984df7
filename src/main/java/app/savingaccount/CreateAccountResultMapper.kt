package app.savingaccount

import io.reactivex.rxjava3.functions.Function

object CreateAccountResultMapper : Function<SavingAccountApi.CreateAccountResponse, String> {
    /**
     * A response without createId fails the flow (RxJava takes no null value).
     */
    override fun apply(it: SavingAccountApi.CreateAccountResponse): String {
        return it.createId!!
    }
}
