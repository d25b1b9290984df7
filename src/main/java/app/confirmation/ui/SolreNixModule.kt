package app.confirmation.ui

/** The SolreNix screens' name for their module, [solrenix.SolreNixHost]. */
typealias SolreNixModule = solrenix.SolreNixHost
