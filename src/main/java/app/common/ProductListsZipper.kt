package app.common

import accounts.AccountBankProduct
import app.card2.CardDetails
import app.livedata.Result
import app.tariffs.TariffDetails
import currency.ConversionSource
import io.reactivex.rxjava3.functions.Function4
import java.io.Serializable
import ru.raldeto.businessmobile.conversions.ConversionsWrapperFragment

/**
 * Joins the conversions screen's four loads into its lists: the rates, and the products money can
 * be converted between (accounts, then cards, then deposits). A load that failed fails the whole
 * result with its error.
 */
class ProductListsZipper(private val fragment: ConversionsWrapperFragment) :
    Function4<Result<List<ConversionSource>>, Result<List<AccountBankProduct>>, Result<List<CardDetails>>,
        Result<List<TariffDetails>>, ConversionsWrapperFragment.ProductLists> {

    override fun apply(
        rates: Result<List<ConversionSource>>,
        accounts: Result<List<AccountBankProduct>>,
        cards: Result<List<CardDetails>>,
        deposits: Result<List<TariffDetails>>
    ): ConversionsWrapperFragment.ProductLists {
        val products = ArrayList<Serializable>()
        products.addAll(accounts.getOrThrow())
        products.addAll(cards.getOrThrow())
        products.addAll(deposits.getOrThrow())
        return fragment.ProductLists(products, rates.getOrThrow())
    }
}
