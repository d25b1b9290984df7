/*
 * Adapts FavoritesClickHandler.onClickDocumentsSigning to a no-argument function.
 */
package app.personal.offers

class OnClickDocumentsSigningRef(private val controller: FavoritesClickHandler) : () -> Unit {
    override operator fun invoke() {
        controller.onClickDocumentsSigning()
    }
}
