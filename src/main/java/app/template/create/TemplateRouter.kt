/*
 * Receives a message to display, as built by the template create handlers.
 */
package app.template.create

import app.payments.product.ObjectPool

interface TemplateRouter {
    fun showMessage(string: ObjectPool)
}
