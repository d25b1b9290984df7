/*
 * A no-argument callback that forwards each call to the controller's onClickBcsInvestment.
 */
package app.personal.offers

class BcsInvestClickHandler(
    private val controller: FavoritesClickHandler,
) : Function0<Unit> {

    override fun invoke() {
        controller.onClickBcsInvestment()
    }
}
