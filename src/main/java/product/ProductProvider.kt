/*
 * Exposes a NewCardNavigator instance through a read-only source property.
 */
package product

import app.di3.NewCardNavigator

interface ProductProvider {

    val source: NewCardNavigator
}
