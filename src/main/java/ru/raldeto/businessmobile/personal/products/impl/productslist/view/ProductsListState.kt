/*
 * Models the product screen as loading, a loaded product list, or an error. The error kind is
 * generic, an empty list, or a service message.
 */
package ru.raldeto.businessmobile.personal.products.impl.productslist.view

import product.Product

sealed class ProductsListState {
    class Loaded(val products: List<Product>) : ProductsListState()
    object Loading : ProductsListState()
    class Error(val type: ErrorType) : ProductsListState()

    sealed class ErrorType {
        object Generic : ErrorType()
        object Empty : ErrorType()
        class Message(val message: String?) : ErrorType()
    }
}
