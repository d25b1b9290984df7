package ru.raldeto.businessmobile.features.creditdetails.view

import tariffs.TariffItem as ProductCreditModel

/**
 * Обработчик нажатия на кнопку "пополнить": запускает экран, созданный фабрикой переходов продукта
 */
class ReplenishClickHandler(private val fragment: CreditDetailsFragment) : (ProductCreditModel) -> Unit {

    /**
     * requireContext throws if the fragment is not attached, so this may only be invoked while it
     * is.
     */
    override fun invoke(product: ProductCreditModel) {
        val intentFactory = fragment.productRouterIntentFactory
        val intent = intentFactory.createMainIntent(fragment.requireContext(), product)
        fragment.startActivity(intent)
    }
}
