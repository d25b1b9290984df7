package app.map

/** The map screen's arguments, as the More screen names them. */
typealias MapBundleFactory = app.map.args.MapArgs
