/*
 * No-argument callback that forwards each call to the controller's onClickNewProductButton.
 */
package app.personal.offers

class NewProductClickHandler(
    private val controller: FavoritesClickHandler,
) : Function0<Unit> {

    override fun invoke() {
        controller.onClickNewProductButton()
    }
}
