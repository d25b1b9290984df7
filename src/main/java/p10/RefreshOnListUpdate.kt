/*
 * Refreshes the account info view model whenever a list arrives and ignores the list's contents,
 * so even an empty list triggers a refresh.
 */
package p10

import kotlin.jvm.internal.Lambda
import ru.raldeto.businessmobile.personal.account.details.impl.info.view.AccountInfoViewModelImpl

class RefreshOnListUpdate(private val viewModel: AccountInfoViewModelImpl) : Lambda<Unit>(1), Function1<List<*>, Unit> {

    override fun invoke(items: List<*>) {
        viewModel.refresh()
    }
}
