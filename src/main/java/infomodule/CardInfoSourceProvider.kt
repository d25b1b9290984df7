package infomodule

import app.card.tariff.CardTariffApi
import app.cardinfo2.CardInfoSource
import app.cardinfo2.RepositoryCardInfoSource
import app.component.FeatureComponent
import cashback.convert.ConvertInfoRepositoryImpl
import javax.inject.Provider

/**
 * The card's tariff source: the tariff repository over the signed-in user's card tariff API, as the
 * ProviderSwitch cases 23 and 24 chain them.
 */
class CardInfoSourceProvider(private val component: FeatureComponent) : Provider<CardInfoSource> {

    override fun get(): CardInfoSource =
        RepositoryCardInfoSource(
            ConvertInfoRepositoryImpl(component.getServiceFactory().createService(CardTariffApi::class.java))
        )
}
