package results

/** The simple final screen's arguments as the confirmation screens name them (SimpleFinalScreenFragment reads them). */
typealias SimpleFinalScreenArgs = ResultDetails
