package sberproductdi

import ru.raldeto.businessmobile.personal.payments.impl.product.view.PelmeFenFragment

/** The Sber payment form's module: it holds the screen's fragment (PelmeFenFragment builds it). */
class PelmeFenModule(@JvmField val fragment: PelmeFenFragment)
