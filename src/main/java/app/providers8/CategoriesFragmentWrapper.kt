/*
 * Wraps a categories fragment, exposed as a plain Java field.
 */
package app.providers8

import ru.raldeto.businessmobile.personal.payments.impl.categories.view.SberCategoriesFragment

class CategoriesFragmentWrapper(@JvmField val fragment: SberCategoriesFragment)
