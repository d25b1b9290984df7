package ru.raldeto.businessmobile.personal.payments.api.categories

import payment.forms.FormParameter
import java.io.Serializable

/**
 * The product form to open: the product's id and title, and what the form starts from (a payment
 * to repeat, prefilled fields, an option chosen in advance, an amount limit), each null when not
 * given.
 */
class ProductDetails(
    val productId: String,
    val title: String?,
    val initialId: String?,
    val prefilledItems: List<FormParameter>?,
    val preselectedKey: String?,
    val amountLimit: Double?
) : Serializable
