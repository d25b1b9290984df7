package maps

/** The map screen's arguments, as the pre-approved credit form names them. */
typealias MapScreenArgs = app.map.args.MapArgs
