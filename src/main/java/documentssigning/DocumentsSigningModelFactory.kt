package documentssigning

import app.personal.offers.OnClickDocumentsSigningRef
import cards.CardTitleModel

/**
 * Makes the favorites list's documents signing widget (layout favorites_item_documents_signing,
 * bound by CardTitleBinding) from the number of documents waiting to be signed. Written from its
 * caller, app.personal.offers.FavoritesAdapter.
 */
interface DocumentsSigningModelFactory {
    fun create(docsQuantity: String, callback: OnClickDocumentsSigningRef): CardTitleModel
}
