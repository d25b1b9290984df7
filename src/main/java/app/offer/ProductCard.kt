/*
 * Detail block whose options list holds the product variants to choose from. Each Option is plain
 * data, and its money term and card brand fee may be null.
 */
package app.offer

import app.message.CardBrand
import money.Money

/** Карточка продукта с множеством вариантов: подтитул, заголовок и опции. */
class ProductCard(
    override val primaryText: String?,
    override val secondaryText: String?,
    val options: List<Option>
) : DetailItem() {

    class Option(
        val id: Int,
        val term: Money?,
        val code: String?,
        val productName: String,
        val description: String?,
        val accountType: Int,
        val fee: CardBrand?
    )
}
