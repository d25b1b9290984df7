package cardswiring

import cardsdata.CardsImpl
import javax.inject.Provider

/**
 * The provider of the [CardsImpl] binding, written from its callers: ProviderDispatcher.createCardsImplProvider takes it as the
 * upstream provider of the implementation's case; each call builds a new implementation, as an unscoped binding does.
 */
class CardsImplProvider : Provider<CardsImpl> {
    override fun get(): CardsImpl = CardsImpl()
}
