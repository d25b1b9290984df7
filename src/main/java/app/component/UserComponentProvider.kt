package app.component

/**
 * Implemented by the application: hands out the signed-in user's component, which screens reach
 * through their context (see app.support.fragmentUserComponent).
 */
interface UserComponentProvider {
    val messageHandler: FeatureComponent
}
