package product

import app.livedata.ScreenDensityResolver
import app.message.DepositType
import app.message.PaymentMode
import io.reactivex.rxjava3.core.Single

/**
 * The products list's source (app.notifications4.ViewModelProvider 15): the products [api] answers, each with its
 * background's URL template resolved for the screen ([urlTemplateProcessor]). A product of a kind the app doesn't
 * know is left out (the list opens each product by its kind); an unknown card type is none, an unknown deposit
 * subtype [DepositType.Unknown].
 */
class ProductRepositoryImpl(
    val api: ProductApi,
    val urlTemplateProcessor: ScreenDensityResolver
) : products.ProductRepository {

    override fun getProducts(): Single<List<Product>> = api.getProducts().map { products -> products.mapNotNull { it.toProduct() } }

    private fun ProductDto.toProduct(): Product? {
        val productType = ProductType.values().firstOrNull { it.name == type } ?: return null
        return Product(
            name = name.orEmpty(),
            backgroundUrl = urlTemplateProcessor.resolveTemplate(backgroundUrl),
            buttonText = buttonText.orEmpty(),
            show = show ?: false,
            isNewClient = isNewClient ?: false,
            percent = percent,
            type = productType,
            cardType = PaymentMode.values().firstOrNull { it.name == cardType },
            depositSubType = DepositType.values().firstOrNull { it.value == depositSubType } ?: DepositType.Unknown,
            creditCardGracePeriodDays = creditCardGracePeriodDays
        )
    }
}
