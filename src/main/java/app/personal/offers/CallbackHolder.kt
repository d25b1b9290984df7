/*
 * Exposes a NewProductClickHandler as a plain no-argument function through onClick.
 */
package app.personal.offers

class CallbackHolder(onClick: NewProductClickHandler) {
    val onClick: Function0<Unit> = onClick
}
