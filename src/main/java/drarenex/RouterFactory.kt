package drarenex

/**
 * Builds a router for each confirmation id, so it can be passed as a function.
 */
class RouterFactory : (Int) -> CreatingResultRouter {

    override fun invoke(onConfirmed: Int) = CreatingResultRouter(onConfirmed)
}
