package results

/** The simple final screen's arguments as the cards list names them: its result type, title, description and result key. */
typealias SimpleNavigationDirections = ResultDetails
