package bindings

import app.operation.dto.OperationDataSource
import card.api2.CardDataSourceImpl
import cards.CardsRepositoryImpl
import javax.inject.Provider

/**
 * A screen module's binding, chosen by id as in the tree's other switch factories; written from
 * its callers: 10 hands on the add-card dialog's card data source (CardDataSource), 12 the saved
 * cards screen's repository (CardsRepository), 19 the SBP operation pre-details dialog's operation
 * source (OperationDataSource).
 */
class ModuleBindingFactory(
    private val module: Any,
    private val provider: Provider<*>,
    private val id: Int
) : Provider<Any> {
    override fun get(): Any = when (id) {
        10 -> provider.get() as CardDataSourceImpl
        12 -> provider.get() as CardsRepositoryImpl
        19 -> provider.get() as OperationDataSource
        else -> throw IllegalArgumentException("No binding $id")
    }
}
