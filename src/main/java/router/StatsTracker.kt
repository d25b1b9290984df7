package router

/** The statistics tracker, as the operation details sheet names it: the user component's StatsTracker. */
typealias StatsTracker = app.stats.StatsTracker
