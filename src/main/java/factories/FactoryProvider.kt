package factories

import androidx.lifecycle.ViewModel
import app.factory2.LoadMoreRequest
import javax.inject.Provider
import ru.raldeto.businessmobile.news.impl.view.NewsViewModelImpl

/**
 * One of the screens' hand-numbered switching providers that build a view model: [caseIndex]
 * picks which, from what [provider] gives.
 */
class FactoryProvider(
    val provider: Provider<*>,
    val caseIndex: Int
) : Provider<ViewModel> {

    override fun get(): ViewModel = when (caseIndex) {
        14 -> NewsViewModelImpl(provider.get() as LoadMoreRequest)
        else -> throw AssertionError(caseIndex)
    }
}
