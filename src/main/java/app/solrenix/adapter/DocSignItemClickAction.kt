/*
 * Click callback bound to one holder: invoking it hands that holder to the adapter's
 * clickListener.
 */
package app.solrenix.adapter

import app.solrenix.model.SolreNixDocumentHolder

class DocSignItemClickAction(
    val adapter: DocSignAdapter,
    val item: SolreNixDocumentHolder
) : () -> Unit {
    override fun invoke() {
        adapter.clickListener(item)
    }
}
