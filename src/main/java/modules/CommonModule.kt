package modules

/**
 * The module object of the penalty payment confirmation's graph; the factories that take it build
 * the confirmation API, repository and interactor. The flag is the one its callers pass (unused).
 */
class CommonModule(val flag: Int = 0)
