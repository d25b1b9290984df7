package home.widgets

import io.reactivex.rxjava3.functions.Function
import payment2.PaymentRequest

/**
 * Types the frequent payments that `CategoriesSource.getCategories` emits (its mapper already made
 * the list of payment requests, handed on untyped) as that list. Written from its caller,
 * `payment2.PaymentsListPresenter`.
 */
class ListMapper : Function<Any, List<PaymentRequest>> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(categories: Any): List<PaymentRequest> = categories as List<PaymentRequest>
}
