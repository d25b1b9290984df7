package app.stats

/**
 * What the user component's createStatsTracker (app.di3.FeatureComponent) makes, a new one each
 * time; no file calls that or a member of it, so it has none.
 */
class StatsTracker
