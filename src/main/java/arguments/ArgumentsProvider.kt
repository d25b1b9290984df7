package arguments

/** The switch that reads a screen's arguments from its module's fragment (case 16: registration confirm). */
typealias ArgumentsProvider = app.fragment.host.FragmentArgumentProvider
