/*
 * Wraps a click handler and stores it as a no-argument action.
 */
package app.personal.offers

class ClickableAction(action: BcsInvestClickHandler) {
    val action: () -> Unit

    init {
        this.action = action
    }
}
