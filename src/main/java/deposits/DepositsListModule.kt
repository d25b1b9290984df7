package deposits

import app.component.FeatureComponent

/**
 * The deposits list screen's module (DepositsListFragment builds it over the user component): the component the
 * screen's graph reads its bindings from (provision.ComponentProvider). Written from the screen's calls.
 */
class DepositsListModule(val component: FeatureComponent)
