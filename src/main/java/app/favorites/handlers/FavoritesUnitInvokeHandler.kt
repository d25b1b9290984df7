package app.favorites.handlers

/**
 * Error callback that drops every throwable without reporting it.
 */
internal object FavoritesUnitInvokeHandler : Function1<Throwable, Unit> {

    override fun invoke(throwable: Throwable) {
        // the error is ignored
    }
}
