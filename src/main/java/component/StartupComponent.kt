package component

/**
 * The signed-in user's component as the credit request result screen casts it to reach its startup
 * router: app.component.FeatureComponent (getStartupRouter).
 */
typealias StartupComponent = app.component.FeatureComponent
