package drarenex

/**
 * Builds a router for each confirmation id, so it can be passed as a function (one shared instance: the
 * condition details graph reads RouterFactory.INSTANCE).
 */
object RouterFactory : (Int) -> CreatingResultRouter {

    override fun invoke(onConfirmed: Int) = CreatingResultRouter(onConfirmed)
}
